/*
 * Turns one day's schedule data into UI events on the shared event bus and works out when the next
 * refresh should happen. The parse method walks the games of the first date, skips games in which
 * neither team is followed, and posts a postponed, pregame, in-progress or final event for each
 * remaining game. For an in-progress game it also fetches that game's live feed to learn which
 * bases are occupied. After the loop it posts a no-game, resize or repaint event as needed and
 * returns the shortest refresh delay across the shown games.
 */
package com.dalveza.mlb.data;

import com.dalveza.mlb.settings.MLBSettings;
import com.dalveza.scoreboard.data.GameStatus;
import com.dalveza.scoreboard.data.pojos.Dates;
import com.dalveza.scoreboard.data.pojos.First;
import com.dalveza.scoreboard.data.pojos.Game;
import com.dalveza.scoreboard.data.pojos.GameData;
import com.dalveza.scoreboard.data.pojos.LiveFeed;
import com.dalveza.scoreboard.data.pojos.Offense;
import com.dalveza.scoreboard.data.pojos.Second;
import com.dalveza.scoreboard.data.pojos.Team;
import com.dalveza.scoreboard.data.pojos.Third;
import com.dalveza.scoreboard.events.ErrorReadingScoreboard;
import com.dalveza.scoreboard.events.GameDataFinal;
import com.dalveza.scoreboard.events.GameDataInProgress;
import com.dalveza.scoreboard.events.GameDataNoGame;
import com.dalveza.scoreboard.events.GameDataPreGame;
import com.dalveza.scoreboard.events.RepaintScoreboardPanel;
import com.dalveza.scoreboard.events.ResizeScoreboardFrame;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.dalveza.scoreboard.util.XmlReader;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class to take the JSON pojo representing live MLB game data and trigger the
 * appropriate UI events.
 */
public class MLBScoreboardParser {

	/**
	 * Base host; each game's relative link is appended to it to build the live feed URL.
	 */
	private static final String MLB_LINESCORE_URL = "http://statsapi.mlb.com";

	private DayPicker dayPicker;
	private final EventBus eventBus;
	private final MLBSettings settings;
	private XmlReader xmlReader;

	/**
	 * Number of game columns shown after the last parse; it is kept between calls so that a resize
	 * event is posted only when the count changes.
	 */
	private int displayGames = 0;

	/**
	 * One mapper shared by all instances; unknown JSON fields are ignored so that extra fields in
	 * the feed do not make reading fail.
	 */
	private static ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * Constructor
	 * 
	 * @param dayPicker
	 * @param eventBus
	 * @param settings
	 * @param xmlReader
	 */
	@Inject
	public MLBScoreboardParser(DayPicker dayPicker, final EventBus eventBus, MLBSettings settings, XmlReader xmlReader) {
		this.dayPicker = dayPicker;
		this.eventBus = eventBus;
		this.settings = settings;
		this.xmlReader = xmlReader;

		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/**
	 * Start the scoreboard data parsing.
	 * 
	 * @param gameData
	 *            Live game data to parse.
	 * 
	 * @return Delay in milliseconds before the next refresh.
	 */
	public int parse(GameData gameData) {
		// Starts at 30 minutes (1800000 ms); each shown game can only lower it, so a day with no
		// followed games refreshes every 30 minutes.
		int refreshRate = 1800000;
		int gameIndex = 0;

		boolean noGame = true;

		// Only the first date entry is read; an empty list leaves noGame true.
		if (gameData.getDates().size() > 0) {
			ArrayList<Game> games = gameData.getDates().get(0).getGames();

			for (Game game : games) {
				Team awayTeam = game.getTeams().getAway().getTeam();
				Team homeTeam = game.getTeams().getHome().getTeam();

				// display the game if it is a team being followed
				if (!settings.isTeamFollowed(awayTeam.getAbbreviation())
						&& !settings.isTeamFollowed(homeTeam.getAbbreviation()))
					continue;

				noGame = false;
				// The counter goes up only for followed games, so the index posted with each event
				// is 1-based over the shown games, not over all games that day.
				gameIndex++;

				String awayTeamAbbrev = awayTeam.getAbbreviation();
				String homeTeamAbbrev = homeTeam.getAbbreviation();

				String gameStatusString = game.getStatus().getDetailedState();
				// The status text is lowercased before the enum lookup.
				GameStatus gameStatus = GameStatus.fromValue(gameStatusString.toLowerCase());
				DateTime gameDate = new DateTime(game.getGameDate());
				DateTimeFormatter fmt = DateTimeFormat.forPattern("h:mm");
				// Start time in the local default zone as a 12-hour "h:mm" string with no AM or PM
				// marker.
				String gameTimeString = fmt.print(gameDate.withZone(DateTimeZone.getDefault()));
				String gameDayLink = String.format("https://www.mlb.com/gameday/%s-vs-%s/%4d/%02d/%02d/%d",
						awayTeam.getTeamName().toLowerCase(), homeTeam.getTeamName().toLowerCase(),
						gameDate.getYear(), gameDate.getMonthOfYear(), gameDate.getDayOfMonth(), game.getGamePk());

				// decide when to refresh the scoreboard based on status
				refreshRate = Math.min(refreshRate, getRefreshRate(gameStatus));

				// A postponed game is shown as a final with both scores "0" and the label "P".
				if (GameStatus.POSTPONED.equals(gameStatus)) {
					eventBus.post(new GameDataFinal(gameIndex, gameStatus, "0", awayTeamAbbrev, "0", homeTeamAbbrev,
							"P", gameDayLink));
				} else if (game.getLinescore() == null || game.getLinescore().getCurrentInning() == null
						|| game.getLinescore().getCurrentInning() == 0 || GameStatus.PREGAME.equals(gameStatus)
						|| GameStatus.WARMUP.equals(gameStatus) || GameStatus.PREVIEW.equals(gameStatus)
						|| GameStatus.SCHEDULED.equals(gameStatus)) {
					// pregame data
					eventBus.post(
							new GameDataPreGame(gameIndex, awayTeamAbbrev, homeTeamAbbrev, gameTimeString, gameDayLink));
				} else {
					// This branch is reached only when the current inning is non-null and
					// non-zero, so inning is safe to unbox below.
					Integer inning = game.getLinescore().getCurrentInning();
					String awayRuns = game.getTeams().getAway().getScore().toString();
					String homeRuns = game.getTeams().getHome().getScore().toString();

					if (!GameStatus.FINAL.equals(gameStatus) && !GameStatus.GAMEOVER.equals(gameStatus)) {
						// still playing data

						Boolean topInning = game.getLinescore().getTopInning();
						Integer outs = game.getLinescore().getOuts();

						String link = game.getLink();

						String runners = "";

						// If the live feed cannot be read, an error event is posted but the
						// in-progress event is still sent, with runners left as an empty string.
						try {
							URL url = new URL(MLB_LINESCORE_URL + link);
							LiveFeed liveFeed = objectMapper.readValue(url, LiveFeed.class);
							Offense offense = liveFeed.getLiveData().getLinescore().getOffense();
							runners = getRunnersValue(offense);

						} catch (IOException e) {
							eventBus.post(new ErrorReadingScoreboard());
						}

						eventBus.post(new GameDataInProgress(gameIndex, gameStatus, awayRuns, awayTeamAbbrev, homeRuns,
								homeTeamAbbrev, inning.toString(), topInning, gameTimeString, "",
								gameDayLink, outs, runners));
					} else {
						// The label is "F" for a nine-inning game and carries the inning for any
						// other length; for example inning 11 gives "F11".
						eventBus.post(new GameDataFinal(gameIndex, gameStatus, awayRuns, awayTeamAbbrev, homeRuns,
								homeTeamAbbrev, "F" + (inning != 9 ? inning : ""), gameDayLink));
					}
				}
			}
		}

		if (noGame) {
			// no matching games exist
			eventBus.post(new GameDataNoGame());
		}

		// re-size the frame to fit the columns, if necessary
		if (gameIndex != displayGames) {
			// For example, going from three followed games to two posts a resize for two columns;
			// the count stays at 0 on a day with no followed games.
			displayGames = gameIndex;
			eventBus.post(new ResizeScoreboardFrame(displayGames));
		}

		// refresh the panel on the user interface
		eventBus.post(new RepaintScoreboardPanel());

		return refreshRate;
	}

	// bit mask of occupied bases: 1 = first, 2 = second, 4 = third
	private String getRunnersValue(Offense offense) {
		// A base counts as occupied when its runner object is non-null; runners on first and third
		// give 1 | 4 = 5, returned as "5".
		First runner1b = offense.getFirst();
		Second runner2b = offense.getSecond();
		Third runner3b = offense.getThird();

		int runner = 0;

		if (runner1b != null) {
			runner |= 1;
		}
		if (runner2b != null) {
			runner |= 2;
		}
		if (runner3b != null) {
			runner |= 4;
		}

		return Integer.toString(runner);
	}

	/**
	 * Get the number of milliseconds to delay before next refreshing the
	 * scoreboard based on the game status.
	 * 
	 * @param gameStatus
	 *            State of the game, such as in progress, game over, etc.
	 * 
	 * @return Delay between scoreboard refreshes.
	 */
	private int getRefreshRate(GameStatus gameStatus) {
		// Games that are over or not yet close to starting refresh every 30 minutes, pregame every
		// 5 and warmup every minute; any other status, postponed included, uses the user's refresh
		// setting.
		if (GameStatus.FINAL.equals(gameStatus) || GameStatus.PREVIEW.equals(gameStatus)
				|| GameStatus.SCHEDULED.equals(gameStatus) || GameStatus.CANCELLED.equals(gameStatus)
				|| GameStatus.GAMEOVER.equals(gameStatus)) {
			return 1000 * 60 * 30;
		} else if (GameStatus.PREGAME.equals(gameStatus)) {
			return 1000 * 60 * 5;
		} else if (GameStatus.WARMUP.equals(gameStatus)) {
			return 1000 * 60;
		} else {
			return settings.getRefreshRateMilliSeconds();
		}
	}

}
