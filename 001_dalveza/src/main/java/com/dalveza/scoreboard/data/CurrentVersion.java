package com.dalveza.mlb.data;

import com.dalveza.mlb.util.XmlReader;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The version fields are static so refreshVersion can update them from the refresh thread without
 * an instance.
 */
@Singleton
public class CurrentVersion {
	
	private static final String VERSION_URL = "http://www.softworks.example/mlbscoreboard/version.xml";
	private static final String MLB_SCOREBOARD_TAG = "mlbscoreboard";
	
	private static String version;
	private static XmlReader xmlReader;
	
	@Inject
	public CurrentVersion(XmlReader xmlReader) {
		
		CurrentVersion.xmlReader = xmlReader;
		
		// A failed fetch is only logged; getVersion then returns null until a later refresh
		// succeeds.
		try {
			refreshVersion();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public String getVersion() {
		return version;
	}
	
	public static void refreshVersion() throws IOException {
		Document versionDocument = xmlReader.getDocument(new URL(VERSION_URL));
		NodeList scoreboardNodes = versionDocument.getElementsByTagName(MLB_SCOREBOARD_TAG);
		// Takes the first attribute of the first mlbscoreboard element, whatever that attribute is
		// named.
		version = scoreboardNodes.item(0).getAttributes().item(0).getNodeValue();
	}
	
}
