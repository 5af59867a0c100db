package com.dalveza.mlb.data;

import com.dalveza.mlb.events.GameDataFinal;
import com.dalveza.mlb.events.GameDataInProgress;
import com.dalveza.mlb.events.GameDataNoGame;
import com.dalveza.mlb.events.GameDataPreGame;
import com.dalveza.mlb.events.RepaintScoreboardPanel;
import com.dalveza.mlb.events.ResizeScoreboardFrame;
import com.dalveza.mlb.settings.Settings;
import com.dalveza.mlb.util.XmlReader;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ScoreboardParser
{
	private static final int THIRTY_MINUTES = 30 * 60 * 1000;
	private static final int FIVE_MINUTES = 5 * 60 * 1000;
	private static final int ONE_MINUTE = 60 * 1000;
	private static final String MLB_LINESCORE_URL = "http://gdx.mlb.com/%s/linescore.xml";

	private final EventBus eventBus;
	private final Settings settings;
	private XmlReader xmlReader;
	private int displayGames = 0;

	@Inject
	public ScoreboardParser(EventBus eventBus, Settings settings,
			XmlReader xmlReader) {
		this.eventBus = eventBus;
		this.settings = settings;
		this.xmlReader = xmlReader;
	}

	/**
	 * Posts one event per followed game, numbered from 1 in document order, and returns the
	 * shortest refresh delay any of them needs.
	 */
	public int parse(Document document)
	{
		boolean noGame = true;
		// Starts at the 30-minute ceiling, so with no followed games, or only final ones, the next
		// poll is 30 minutes away and the result never goes above it.
		int refreshRate = THIRTY_MINUTES;
		int gameIndex = 0;

		NodeList games = document.getElementsByTagName("game");
		for (int ii = 0; ii < games.getLength(); ii++)
		{
			Element game = (Element)games.item(ii);

			String awayTeam = game.getAttribute("away_name_abbrev");
			String homeTeam = game.getAttribute("home_name_abbrev");

			// check for followed team codes
			if(settings.isTeamFollowed(awayTeam)
			|| settings.isTeamFollowed(homeTeam))
			{
				// a game is on
				noGame = false;
				gameIndex++;

				GameStatus gameStatus = GameStatus.fromValue(game.getAttribute("status").toLowerCase());

				// all games...
				String awayRuns = game.getAttribute("away_team_runs");
				String homeRuns = game.getAttribute("home_team_runs");
				String inning = game.getAttribute("inning");
				String time = game.getAttribute("time");
				String ampm = game.getAttribute("ampm");
				String indicator = game.getAttribute("ind").toLowerCase();
				String gameDayLink = game.getAttribute("gameday_link");

				// determine next refresh rate
				refreshRate = Math.min(refreshRate, getRefreshRate(gameStatus));

				// check for a pregame
				if(!"0".equals(inning)
				&& !GameStatus.PREGAME.equals(gameStatus)
				&& !GameStatus.WARMUP.equals(gameStatus)
				&& !GameStatus.PREVIEW.equals(gameStatus)
				&& !GameStatus.SCHEDULED.equals(gameStatus))
				{
					// check for a game over
					if(!GameStatus.FINAL.equals(gameStatus)
					&& !"fr".equals(indicator)
					&& !GameStatus.GAMEOVER.equals(gameStatus)
					&& !GameStatus.POSTPONED.equals(gameStatus))
					{
						// still in progress
						String topInning = game.getAttribute("top_inning").toLowerCase();
						String outs = game.getAttribute("outs");

						// get the runner..
						String runners = game.getAttribute("runner_on_base_status");
						// The linescore is fetched only when the scoreboard gives no runner
						// status; if the fetch fails, runners stays empty and the game is still
						// posted.
						if(runners.isEmpty())
						{
							String gameDataDir = game.getAttribute("game_data_directory");
							try
							{
								Document linescore = xmlReader.getDocument(new URL(String.format(MLB_LINESCORE_URL, gameDataDir)));
								NodeList runnerGame = linescore.getElementsByTagName("game");
								Element gameElement = (Element)runnerGame.item(0);
								runners = getRunnersValue(gameElement);

							}
							catch (IOException | NumberFormatException e)
							{
								e.printStackTrace();
							}
						}

						// Post in progress data
						eventBus.post(new GameDataInProgress(gameIndex, gameStatus, awayRuns, awayTeam, homeRuns, homeTeam,
								inning, topInning, time, ampm, indicator, gameDayLink, outs, runners));
					}
					// check for final, game over, etc
					else
					{
						// post the final
						eventBus.post(new GameDataFinal(gameIndex, gameStatus, awayRuns, awayTeam, homeRuns, homeTeam, inning, indicator,
								gameDayLink));
					}
				}
				else
				{
					// post the pregame
					eventBus.post(new GameDataPreGame(gameIndex, gameStatus, awayTeam, homeTeam, time, ampm, indicator,
							gameDayLink));
				}
			}
		}

		// Inform listeners that there is no game
		if(noGame)
		{
			eventBus.post(new GameDataNoGame());
		}

		// Check for number of iterations made
		if(gameIndex != displayGames)
		{
			displayGames = gameIndex;
			eventBus.post(new ResizeScoreboardFrame(displayGames));
		}

		// repaint scoreboard
		eventBus.post(new RepaintScoreboardPanel());

		return refreshRate;
	}

	private String getRunnersValue(Element gameElement)
	{
		String runner1b = gameElement.getAttribute("runner_on_1b");
		String runner2b = gameElement.getAttribute("runner_on_2b");
		String runner3b = gameElement.getAttribute("runner_on_3b");
		Integer runners = Integer.valueOf(gameElement.getAttribute("runner_on_base_status"));

		Integer runner =  0;
		// more than one runner on base (a status above 3) adds one to the bases' sum
		if(runners>3)
			runner++;
		if(!runner1b.isEmpty())
			runner++;
		if(!runner2b.isEmpty())
			runner = runner + 2;
		if(!runner3b.isEmpty())
			runner = runner + 3;
		return runner.toString();
	}

	/**
	 * Get the refresh rate in milliseconds
	 */
	private int getRefreshRate(GameStatus gameStatus)
	{
		if(GameStatus.FINAL.equals(gameStatus)
		|| GameStatus.PREVIEW.equals(gameStatus)
		|| GameStatus.SCHEDULED.equals(gameStatus)
		|| GameStatus.CANCELLED.equals(gameStatus)
		|| GameStatus.GAMEOVER.equals(gameStatus))
			return THIRTY_MINUTES;

		// determine the number of seconds to refresh this information if it's in the pre-game
		if(GameStatus.PREGAME.equals(gameStatus))
			return FIVE_MINUTES;

		// determine the number of seconds to refresh this information if it's in the warmup
		if(GameStatus.WARMUP.equals(gameStatus))
			return ONE_MINUTE;

		return settings.getRefreshRateMilliSeconds();
	}
}
