/*
 * Singleton team picker panel built on the shared TeamListPanel, which gets its event bus and
 * settings through Guice and draws its choices from the MLB team map in TeamConstants.
 */
package com.dalveza.mlb.settings;

import com.dalveza.mlb.data.TeamConstants;
import com.dalveza.scoreboard.settings.Settings;
import com.dalveza.scoreboard.settings.TeamListPanel;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;
import com.google.inject.Singleton;

@Singleton
public class MLBTeamListPanel extends TeamListPanel {

    @Inject
    public MLBTeamListPanel(EventBus eventBus, Settings settings) {
        super(eventBus, settings);
    }

    @Override
    protected ImmutableMap<String, String> getTeamsMap() {
        return TeamConstants.teamsMap;
    }
}
