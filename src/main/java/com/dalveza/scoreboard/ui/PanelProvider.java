package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.GameDataInProgress;

/**
 * Makes the row of an in-progress game, so that each sport lays out its own.
 */
public interface PanelProvider {
    InProgressGamePanel getInProgressGamePanel(GameDataInProgress gameData, int height);
}
