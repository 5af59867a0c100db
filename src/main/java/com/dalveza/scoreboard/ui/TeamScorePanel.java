/*
 * Builds one row with a team name on the left and its run total on the right, both in the shared
 * text color.
 */
package com.dalveza.scoreboard.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TeamScorePanel extends JPanel {
	public TeamScorePanel(String teamName, String teamRuns) {
		setLayout(new BorderLayout());
		setBackground(Constants.BACKGROUND_COLOR);
		JLabel teamLabel = new JLabel(teamName, SwingConstants.LEFT);
		teamLabel.setForeground(Constants.TEXT_COLOR);
		JLabel spacer = new JLabel();
		// This 5-pixel empty label sits in CENTER, which takes any extra width, so it keeps a gap
		// between name and score and pushes the score to the right edge.
		spacer.setPreferredSize(new Dimension(5, 0));
		JLabel scoreLabel = new JLabel(teamRuns, SwingConstants.RIGHT);
		scoreLabel.setForeground(Constants.TEXT_COLOR);
		add(teamLabel, BorderLayout.WEST);
		add(spacer, BorderLayout.CENTER);
		add(scoreLabel, BorderLayout.EAST);
	}
}
