package com.dalveza.scoreboard.util;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens a URL in the desktop's browser as soon as it is built.
 */
public class BrowserLink {

    /**
     * A desktop that can't open the URL is only reported, with the URL.
     * A space, as in a team name, is encoded.
     */
    public BrowserLink(String url) {
        try {
            Desktop.getDesktop().browse(new URI(url.replace(" ", "%20")));
        } catch (Exception e) {
            System.err.println("Can't open " + url + " in a browser: " + e);
        }
    }
}
