package com.dalveza.mlb.ui;

import com.dalveza.mlb.events.GameDataInProgress;

import java.awt.FlowLayout;

public class InProgressGamePanel extends GamePanel {
	private InningPanel inningPanel;
	private OutsPanel outsPanel;
	private RunnersStatusPanel runnersPanel;
	private ScorePanel scorePanel;

	/**
	 * Panel for games that are in progress
	 * @param gameData Data retrieved for the game in progress
	 * @param height height of this panel
	 */
	public InProgressGamePanel(GameDataInProgress gameData, int height) {
		setBackground(Constants.BACKGROUND_COLOR);
		// Children sit left to right with a 7 pixel gap between them and no vertical gap.
		setLayout(new FlowLayout(FlowLayout.LEFT, 7, 0));
		
		// Only the inning panel receives the height.
		inningPanel = new InningPanel(gameData.getInning(), gameData.getTopInning(), gameData.getStatus(), gameData.getIndicator(), height);
		scorePanel = new ScorePanel(gameData.getAwayTeam(), gameData.getAwayRuns(), gameData.getHomeTeam(), gameData.getHomeRuns(), gameData.getGameDayLink());
		outsPanel = new OutsPanel(gameData.getOuts());
		runnersPanel = new RunnersStatusPanel(gameData.getRunners(), gameData.getGameDayLink());
		// The add order fixes the row order: inning, score, outs, runners.
		add(inningPanel);
		add(scorePanel);
		add(outsPanel);
		add(runnersPanel);
	}
	
	/**
	 * Any child panel added in the constructor must also be detached here.
	 */
	@Override
	public void remove() {
		if (inningPanel != null) {
			remove(inningPanel);
		}
		
		if (scorePanel != null) {
			remove(scorePanel);
		}
		
		if (outsPanel != null) {
			remove(outsPanel);
		}
		
		if (runnersPanel != null) {
			remove(runnersPanel);
		}
	}
}
