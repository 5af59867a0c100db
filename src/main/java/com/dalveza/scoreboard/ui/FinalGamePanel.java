package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.GameDataFinal;

import java.awt.FlowLayout;

public class FinalGamePanel extends GamePanel {
	private FinalPanel finalPanel;
	private ScorePanel scorePanel;

	/**
	 * Panel for games that are final
	 * @param gameData Data retrieved for the game that has ended
	 * @param height height of this panel
	 */
	public FinalGamePanel(GameDataFinal gameData, int height) {
		setBackground(Constants.BACKGROUND_COLOR);
		// Children sit left to right with a 7 pixel gap between them and no vertical gap.
		setLayout(new FlowLayout(FlowLayout.LEFT, 7, 0));

		finalPanel = new FinalPanel(gameData.getStatus(), gameData.getInning());
		scorePanel = new ScorePanel(gameData.getAwayTeam(), gameData.getAwayRuns(), gameData.getHomeTeam(), gameData.getHomeRuns(), gameData.getGameDayLink());
		add(finalPanel);
		add(scorePanel);
	}
	
	/**
	 * Detaches both child panels. Calling it again does nothing more, because removing a component
	 * that is no longer a child has no effect.
	 */
	@Override
	public void remove() {
		if (finalPanel != null) {
			remove(finalPanel);
		}
		
		if (scorePanel != null) {
			remove(scorePanel);
		}
	}
}
