/*
 * Stacks the away team name above the home team name in a two-row grid, both at one shared width,
 * and turns the whole panel into a hand-cursor click target that passes the game link to
 * BrowserLink.
 */
package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TeamsPanel extends JPanel {
    public TeamsPanel(String awayTeam, String homeTeam, final String gameDayLink) {
        setLayout(new GridBagLayout());
        final GridBagConstraints constraints = new GridBagConstraints();
        setBackground(Constants.BACKGROUND_COLOR);
        JLabel awayTeamLabel = new JLabel(awayTeam, SwingConstants.LEFT);
        awayTeamLabel.setForeground(Constants.TEXT_COLOR);
        JLabel homeTeamLabel = new JLabel(homeTeam, SwingConstants.LEFT);
        homeTeamLabel.setForeground(Constants.TEXT_COLOR);
        // Both labels take the wider natural width, e.g. 40 and 62 pixels give 62, so the names
        // line up as one column.
        int maxWidth = Math.max(awayTeamLabel.getPreferredSize().width, homeTeamLabel.getPreferredSize().width);
        awayTeamLabel.setPreferredSize(new Dimension(maxWidth, awayTeamLabel.getPreferredSize().height));
        homeTeamLabel.setPreferredSize(new Dimension(maxWidth, homeTeamLabel.getPreferredSize().height));
        // One constraints object is reused, with only gridy changed: away goes in row 0, home in
        // row 1, and ipady adds height to each.
        constraints.ipady = 1;
        constraints.gridy = 0;
        add(awayTeamLabel, constraints);
        constraints.gridy = 1;
        add(homeTeamLabel, constraints);

    	// A click anywhere on the panel opens that game's page, gameDayLink as given.
    	addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseClicked(MouseEvent mouseEvent) {
    			new BrowserLink(gameDayLink);
    		}
    	});
    	setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
