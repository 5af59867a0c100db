/*
 * Supplies the base CurrentVersion check with the MLB version URL and the XML tag name to read,
 * and leaves the reading of that XML to the base class through the injected XmlReader.
 */
package com.dalveza.mlb.data;

import com.dalveza.scoreboard.data.CurrentVersion;
import com.dalveza.scoreboard.util.XmlReader;
import com.google.inject.Inject;
import com.google.inject.Singleton;

@Singleton
public class MLBCurrentVersion extends CurrentVersion {
	
	private static final String VERSION_URL = "http://www.updates.example/mlbscoreboard/version.xml";
	private static final String MLB_SCOREBOARD_TAG = "mlbscoreboard";
	
	@Inject
	public MLBCurrentVersion(XmlReader xmlReader) {
		super(xmlReader);
	}

	@Override
	protected String getVersionTagName() {
		return MLB_SCOREBOARD_TAG;
	}

	@Override
	protected String getVersionURL() {
		return VERSION_URL;
	}
	
}
