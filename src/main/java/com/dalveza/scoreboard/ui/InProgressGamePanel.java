package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.GameDataInProgress;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class InProgressGamePanel extends GamePanel {

	/**
	 * Panel for games that are in progress
	 * @param gameData Data retrieved for the game in progress
	 * @param height height of this panel
	 */
	public InProgressGamePanel(GameDataInProgress gameData, int height) {
		setBackground(Constants.BACKGROUND_COLOR);
		// Children sit left to right with a 7 pixel gap between them and no vertical gap.
		setLayout(new FlowLayout(FlowLayout.LEFT, 7, 0));
		
		// The add order of the subclass's panels fixes the row order.
		for (JPanel panel : getPanels(gameData, height)) {
			add(panel);
		}
	}

	protected abstract ArrayList<JPanel> getPanels(GameDataInProgress gameData, int height);

	protected abstract void removePanels();
	
	/**
	 * Any child panel added in the constructor must also be detached here.
	 */
	@Override
	public void remove() {
		removePanels();
	}
}
