/*
 * Holds the latest published version string: the constructor fetches it once, and refreshVersion
 * reads the XML at the subclass's URL and keeps the value of the first attribute on the first
 * element with the subclass's tag name. If the first fetch fails with an IOException, the trace is
 * printed and the version stays null until a later refresh succeeds.
 */
package com.dalveza.scoreboard.data;

import com.dalveza.scoreboard.util.XmlReader;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * One instance, shared by the refresh thread and the menu's update check, holds the version.
 */
public abstract class CurrentVersion {
	
	private String version;
	private XmlReader xmlReader;
	
	@Inject
	public CurrentVersion(XmlReader xmlReader) {
		
		this.xmlReader = xmlReader;
		
		try {
			// Runs subclass getters from the constructor, before any subclass fields are
			// initialised, so those getters have to return constants.
			refreshVersion();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public String getVersion() {
		return version;
	}
	
	protected abstract String getVersionTagName();

	protected abstract String getVersionURL();

	public void refreshVersion() throws IOException {
		Document versionDocument = xmlReader.getDocument(new URL(getVersionURL()));
		NodeList scoreboardNodes = versionDocument.getElementsByTagName(getVersionTagName());
		// If no element has the tag, item(0) is null and this throws NullPointerException, not
		// IOException.
		version = scoreboardNodes.item(0).getAttributes().item(0).getNodeValue();
	}
	
}
