package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.data.GameStatus;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class FinalPanel extends JPanel {

	/**
	 * Panel for the final inning of the game. Will contain the inning if it's something other than 9,
	 * or a "P" if the game was postponed.
	 * @param status Status of the game
	 * @param inning Current inning number of the game
	 */
	public FinalPanel(GameStatus status, String inning) {
		setBackground(Constants.BACKGROUND_COLOR);
		JLabel inningLabel = new JLabel();
		
		// The parser already gives the text to show: "F", "F10" or "P".
		inningLabel.setText(inning);
		
		inningLabel.setBackground(Constants.BACKGROUND_COLOR);
		inningLabel.setForeground(Constants.TEXT_COLOR);
		add(inningLabel);
	}
}
