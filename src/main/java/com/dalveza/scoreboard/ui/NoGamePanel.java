package com.dalveza.scoreboard.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** No Game panel used when there is no game available for a team.
 */
public class NoGamePanel extends GamePanel {
	/**
	 * Presents a "No Games" message when a team does not have a game
	 * @param height height of this panel
	 */
	public NoGamePanel(int height) {
		this.setBackground(Constants.BACKGROUND_COLOR);
		JLabel teamLabel = new JLabel("No Games", SwingConstants.LEFT);
		teamLabel.setForeground(Constants.TEXT_COLOR);
		add(teamLabel, BorderLayout.WEST);
		// Keeps the width computed from the label and fixes only the height.
		setPreferredSize(new Dimension(getPreferredSize().width, height));
	}

	/**
	 * There are no child fields to detach. ScoreboardPanel removes this panel itself.
	 */
	@Override
	public void remove() {}
}
