package com.dalveza.mlb.ui;

import com.dalveza.mlb.data.GameStatus;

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
		
		// Postponed takes precedence, so the inning is ignored.
		if (GameStatus.POSTPONED.equals(status)) { 
			inningLabel.setText("P");
		} else {
			// A regulation game shows just "F". Any other inning is appended, e.g. "10" gives
			// "F10" and "7" gives "F7".
			inningLabel.setText("F" + ("9".equals(inning) ? "" : inning));
		}
		
		inningLabel.setBackground(Constants.BACKGROUND_COLOR);
		inningLabel.setForeground(Constants.TEXT_COLOR);
		add(inningLabel);
	}
}
