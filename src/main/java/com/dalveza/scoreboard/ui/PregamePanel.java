package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.GameDataPreGame;
import com.dalveza.scoreboard.header.daypicker.DayPicker;

import java.awt.FlowLayout;

public class PregamePanel extends GamePanel {
	private TimePanel timePanel;
	private TeamsPanel teamsPanel;
	
	/**
	 * Panel for games that are in pre-game status
	 * @param gameData Data retrieved for the game that has not started yet
	 * @param dayPicker day picker
	 * @param height height of this panel
	 */
	public PregamePanel(GameDataPreGame gameData, DayPicker dayPicker, int height) {
		setBackground(Constants.BACKGROUND_COLOR);
		setLayout(new FlowLayout(FlowLayout.LEFT, 7, 0));
		
		teamsPanel = new TeamsPanel(gameData.getAwayTeam(), gameData.getHomeTeam(), gameData.getGameDayLink());
		// The teams and the time both open the same Game Day link.
		timePanel = new TimePanel(gameData.getTime(), gameData.getGameDayLink());
		// The add order fixes the row order: the teams on the left, the time on the right.
		add(teamsPanel);
		add(timePanel);
	}

	/**
	 * Any child panel added in the constructor must also be detached here.
	 */
	@Override
	public void remove() {
		if (teamsPanel != null) {
			remove(teamsPanel);
		}
		
		if (timePanel != null) {
			remove(timePanel);
		}
	}
}
