/*
 * Turns a daily scoreboard XML document into events on the shared bus and works out how soon it
 * should be read again. parse walks every game element, keeps only games where either team is
 * followed in Settings, numbers them from 1 in document order, and posts one pre-game, final or
 * in-progress event per game. It then posts a no-game event if none matched, a resize event when
 * the count differs from the previous call, and a repaint event in every case. displayGames
 * carries that count between calls, so the resize check depends on the same parser instance being
 * reused.
 */
package com.dalveza.mlb.data;

import com.dalveza.mlb.events.GameDataFinal;
import com.dalveza.mlb.events.GameDataInProgress;
import com.dalveza.mlb.events.GameDataNoGame;
import com.dalveza.mlb.events.GameDataPreGame;
import com.dalveza.mlb.events.RepaintScoreboardPanel;
import com.dalveza.mlb.events.ResizeScoreboardFrame;
import com.dalveza.mlb.settings.Settings;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ScoreboardParser {

	/**
	 * Delays in milliseconds: 1,800,000 is 30 minutes, 300,000 is 5 and 60,000 is 1.
	 */
	private static final int THIRTY_MINUTES = 1800000;
	private static final int FIVE_MINUTES = 300000;
	private static final int ONE_MINUTE = 60000;

	private final EventBus eventBus;
	private final Settings settings;
	/**
	 * Count of games shown after the last parse; because it starts at 0, the first parse that
	 * finds any followed game posts a resize.
	 */
	private int displayGames = 0;

	@Inject
	public ScoreboardParser(EventBus eventBus, Settings settings) {
		this.eventBus = eventBus;
		this.settings = settings;
	}

	public int parse(Document document) {
		boolean noGame = true; 

		// Starts at the longest delay and only shrinks, so with no followed games the next read is
		// 30 minutes away.
		int refreshRate = THIRTY_MINUTES;

		int gameIndex = 0;

		NodeList games = document.getElementsByTagName("game");

		for (int ii = 0; ii < games.getLength(); ii++) {

			Element game = (Element) games.item(ii);

			String awayTeam = game.getAttribute("away_name_abbrev");
			String homeTeam = game.getAttribute("home_name_abbrev");

			if (settings.isTeamFollowed(awayTeam)	|| settings.isTeamFollowed(homeTeam)) {

				noGame = false;
				// The index is 1-based: the first followed game gets 1.
				gameIndex++;

				GameStatus gameStatus = GameStatus.fromValue(game
						.getAttribute("status").toLowerCase());

				String awayRuns = game.getAttribute("away_team_runs");
				String homeRuns = game.getAttribute("home_team_runs");

				String inning = game.getAttribute("inning");
				String time = game.getAttribute("time");
				String ampm = game.getAttribute("ampm");
				String indicator = game.getAttribute("ind").toLowerCase();
				String gameDayLink = game.getAttribute("gameday_link");
				// The most urgent game wins: for example, one final game (30 minutes) and one
				// warming up (1 minute) give 60000.
				refreshRate = Math.min(refreshRate, getRefreshRate(gameStatus));

				// Tested first, so any game whose inning is 0, even a postponed one, is posted as
				// pre-game rather than final.
				if ("0".equals(inning) || GameStatus.PREGAME.equals(gameStatus) || GameStatus.WARMUP.equals(gameStatus) || GameStatus.PREVIEW.equals(gameStatus)) {

					eventBus.post(new GameDataPreGame(gameIndex, gameStatus, awayTeam, homeTeam, time, ampm, indicator, gameDayLink));

				} else if (GameStatus.FINAL.equals(gameStatus) || "fr".equals(indicator) || GameStatus.GAMEOVER.equals(gameStatus) || GameStatus.POSTPONED.equals(gameStatus)) {

					// Postponed games and an indicator of "fr" also land here, reported with
					// whatever runs and inning the element carries.
					eventBus.post(new GameDataFinal(gameIndex, gameStatus, awayRuns, awayTeam, homeRuns, homeTeam, inning, indicator, gameDayLink));
				} else {
					// Only this branch reads half-inning, outs and base runners; every state not
					// caught above, including delayed, suspended and unknown, falls here.
					String topInning = game.getAttribute("top_inning").toLowerCase();
					String outs = game.getAttribute("outs");
					String runners = game.getAttribute("runner_on_base_status");

					eventBus.post(new GameDataInProgress(gameIndex, gameStatus, awayRuns, awayTeam, homeRuns, homeTeam, inning, topInning, time, ampm, indicator, gameDayLink, outs, runners));
				}

			}

		}
		
		if (noGame) {
			eventBus.post(new GameDataNoGame());
		}

		// Posts only on a change: for example, going from 3 followed games to 2 posts one resize
		// with 2, while an unchanged count posts none.
		if (gameIndex != displayGames) {
			displayGames = gameIndex;
			eventBus.post(new ResizeScoreboardFrame(displayGames));
		}
		
		eventBus.post(new RepaintScoreboardPanel());

		return refreshRate;
	}

	private int getRefreshRate(GameStatus gameStatus) {
		int refreshRate;

		if (GameStatus.FINAL.equals(gameStatus) || GameStatus.PREVIEW.equals(gameStatus) || GameStatus.CANCELLED.equals(gameStatus) || GameStatus.GAMEOVER.equals(gameStatus)) {
			refreshRate = THIRTY_MINUTES;
		} else if (GameStatus.PREGAME.equals(gameStatus)) {
			refreshRate = FIVE_MINUTES;
		} else if (GameStatus.WARMUP.equals(gameStatus)) {
			refreshRate = ONE_MINUTE;
		} else {
			// In-progress, delayed, suspended, postponed and unknown games use the user's rate
			// from Settings.
			refreshRate = settings.getRefreshRateMilliSeconds();
		}

		return refreshRate;
	}

}
