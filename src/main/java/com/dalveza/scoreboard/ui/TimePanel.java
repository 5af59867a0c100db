/*
 * Shows one game's start time as a single label in the panel's default flow layout, and makes the
 * whole panel a link to that game's page.
 */
package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TimePanel extends JPanel {
	
    /*
     * The time passed in is already local "h:mm", as the parser gives it.
     */
    public TimePanel(String gameTimeString, final String gameDayLink) {
        setBackground(Constants.BACKGROUND_COLOR);

        JLabel gameTimeLocal = new JLabel();
        gameTimeLocal.setBackground(Constants.BACKGROUND_COLOR);
        gameTimeLocal.setForeground(Constants.TEXT_COLOR);

        // The string is shown unchanged, with no formatting or time-zone conversion done here.
        gameTimeLocal.setText(gameTimeString);

        add(gameTimeLocal);
    	// A click anywhere on the panel passes gameDayLink to a new BrowserLink, which is not
    	// kept.
    	addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseClicked(MouseEvent mouseEvent) {
    			new BrowserLink(gameDayLink);
    		}
    	});
    	setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
