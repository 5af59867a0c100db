/*
 * Supplies the base refresh thread with the MLB schedule URL and its per-refresh step. Each
 * refresh reads the schedule JSON for the URL the base class builds and hands the result to the
 * parser, which posts the UI events and returns the delay before the next refresh.
 */
package com.dalveza.mlb.data;

import com.dalveza.scoreboard.data.ScoreboardRefreshThread;
import com.dalveza.scoreboard.data.pojos.GameData;
import com.dalveza.scoreboard.events.ErrorReadingScoreboard;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.URL;

/**
 * Scoreboard refresh thread.
 * 
 */
public class MLBScoreboardRefreshThread extends ScoreboardRefreshThread {

	private static final String MLB_SCOREBOARD_URL = "http://statsapi.mlb.com/api/v1/schedule?"
			+ "startDate=%4d-%02d-%02d&endDate=%4d-%02d-%02d&sportId=1&hydrate=team(leaders(categories=[points,goals,assists],gameTypes=[R])),"
			+ "linescore,broadcasts(all),tickets,game(content(media(epg),highlights(scoreboard)),seriesSummary),radioBroadcasts,"
			+ "metadata,seriesSummary(series),decisions,scoringplays&leaderCategories=&teamId=&gameType=&timecode=";

	private MLBScoreboardParser mlbScoreboardParser;

	/**
	 * Shared by all instances and set to ignore JSON fields that GameData does not declare.
	 */
	private static ObjectMapper objectMapper = new ObjectMapper();

	@Inject
	public MLBScoreboardRefreshThread(DayPicker dayPicker, final EventBus eventBus, MLBCurrentVersion currentVersion,
			MLBScoreboardParser mlbScoreboardParser) {
		super(dayPicker, eventBus, currentVersion);

		this.mlbScoreboardParser = mlbScoreboardParser;

		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	@Override
	protected int refreshScoreboard() {
		URL scoreboardURL = getScheduleURL();

		int refreshRate;
		try {
			// The parser's return value, the shortest delay across the shown games, becomes this
			// refresh's delay.
			GameData gameData = objectMapper.readValue(scoreboardURL, GameData.class);
			refreshRate = mlbScoreboardParser.parse(gameData);

		} catch (IOException e) {
			eventBus.post(new ErrorReadingScoreboard());
			// On a read failure the error event is posted and the next try comes after one minute
			// (60000 ms), whatever state the games were in.
			refreshRate = 1000 * 60;
		}

		return refreshRate;
	}

	@Override
	protected String getScoreboardURL(int year, int month, int day) {
		// The same year, month and day fill both startDate and endDate, so the query covers a
		// single day; months and days below ten are zero-padded to two digits.
		return String.format(MLB_SCOREBOARD_URL, year, month, day, year, month, day);
	}

}
