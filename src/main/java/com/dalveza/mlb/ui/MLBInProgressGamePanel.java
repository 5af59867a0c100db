/*
 * MLB version of InProgressGamePanel. getPanels builds four sub-panels from one GameDataInProgress
 * snapshot, inning, score, outs and runners in that order, and keeps each one in a field.
 * removePanels later uses those fields to take exactly those panels out of this container.
 */
package com.dalveza.mlb.ui;

import com.dalveza.scoreboard.events.GameDataInProgress;
import com.dalveza.scoreboard.ui.InProgressGamePanel;
import com.dalveza.scoreboard.ui.ScorePanel;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import javax.swing.JPanel;

public class MLBInProgressGamePanel extends InProgressGamePanel {

    /**
     * Set only in getPanels; removePanels reads them to find the children to remove.
     */
    private InningPanel inningPanel;
    private OutsPanel outsPanel;
    private RunnersStatusPanel runnersPanel;
    private ScorePanel scorePanel;

    public MLBInProgressGamePanel(GameDataInProgress gameData, int height) {
        super(gameData, height);
    }

    @Override
    protected ArrayList<JPanel> getPanels(GameDataInProgress gameData, int height) {
        inningPanel = new InningPanel(gameData.getInning(), gameData.getTopInning(), gameData.getStatus(), gameData.getIndicator(), height);
        scorePanel = new ScorePanel(gameData.getAwayTeam(), gameData.getAwayRuns(), gameData.getHomeTeam(), gameData.getHomeRuns(), gameData.getGameDayLink());
        outsPanel = new OutsPanel(gameData.getOuts());
        runnersPanel = new RunnersStatusPanel(gameData.getRunners(), gameData.getGameDayLink());

        // The list order is the order in which the base class receives the panels.
        ArrayList<JPanel> panels = Lists.newArrayList();
        panels.add(inningPanel);
        panels.add(scorePanel);
        panels.add(outsPanel);
        panels.add(runnersPanel);
        return panels;
    }

    @Override
    protected void removePanels() {
        // The null checks cover a call made before getPanels has built any panel.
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
