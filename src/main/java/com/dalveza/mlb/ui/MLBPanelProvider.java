/*
 * PanelProvider for MLB that builds a new MLBInProgressGamePanel on each call, passing the game
 * data and height through unchanged.
 */
package com.dalveza.mlb.ui;

import com.dalveza.scoreboard.events.GameDataInProgress;
import com.dalveza.scoreboard.ui.InProgressGamePanel;
import com.dalveza.scoreboard.ui.PanelProvider;

public class MLBPanelProvider implements PanelProvider {

    public MLBPanelProvider() {}

    @Override
    public InProgressGamePanel getInProgressGamePanel(GameDataInProgress gameData, int height) {
        return new MLBInProgressGamePanel(gameData, height);
    }
}
