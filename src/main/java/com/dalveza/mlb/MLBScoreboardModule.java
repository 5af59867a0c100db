/*
 * Wires the MLB implementations into the shared scoreboard framework through Guice, so that code
 * asking for the generic scoreboard types gets the MLB classes. It also fixes the event bus that
 * all components share and supplies the version and title strings for injection points annotated
 * with AppVersion and AppTitle.
 */
package com.dalveza.mlb;

import com.dalveza.mlb.buttons.MLBButton;
import com.dalveza.mlb.data.MLBCurrentVersion;
import com.dalveza.mlb.data.MLBScoreboardRefreshThread;
import com.dalveza.mlb.settings.MLBSettings;
import com.dalveza.mlb.settings.MLBTeamListPanel;
import com.dalveza.mlb.ui.MLBPanelProvider;
import com.dalveza.scoreboard.buttons.AppButton;
import com.dalveza.scoreboard.data.CurrentVersion;
import com.dalveza.scoreboard.data.ScoreboardRefreshThread;
import com.dalveza.scoreboard.settings.AppTitle;
import com.dalveza.scoreboard.settings.AppVersion;
import com.dalveza.scoreboard.settings.Settings;
import com.dalveza.scoreboard.settings.TeamListPanel;
import com.dalveza.scoreboard.ui.PanelProvider;
import com.google.common.eventbus.EventBus;
import com.google.inject.AbstractModule;

/**
 * Guice injection bindings.
 * 
 */
public class MLBScoreboardModule extends AbstractModule {
	@Override
	protected void configure() {
		// singleton instance of the event bus
		bind(EventBus.class).asEagerSingleton();

		// bind implementations
		bind(ScoreboardRefreshThread.class).to(MLBScoreboardRefreshThread.class);
		bind(PanelProvider.class).to(MLBPanelProvider.class);
		bind(Settings.class).to(MLBSettings.class);
		bind(AppButton.class).to(MLBButton.class);
		bind(TeamListPanel.class).to(MLBTeamListPanel.class);
		bind(CurrentVersion.class).to(MLBCurrentVersion.class);

		// bind string constants
		bindConstant().annotatedWith(AppVersion.class).to(MLBScoreboard.VERSION);
		// Constants go through the annotation, so only injection points marked AppTitle receive
		// this string, not every String.
		bindConstant().annotatedWith(AppTitle.class).to(MLBScoreboard.TITLE);
	}
}
