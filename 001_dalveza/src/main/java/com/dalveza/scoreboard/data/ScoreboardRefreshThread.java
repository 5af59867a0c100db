package com.dalveza.mlb.data;

import com.dalveza.mlb.events.CloseAppEvent;
import com.dalveza.mlb.events.ErrorReadingScoreboard;
import com.dalveza.mlb.events.TeamChangeEvent;
import com.dalveza.mlb.header.daypicker.DayPicker;
import com.dalveza.mlb.util.XmlReader;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.w3c.dom.Document;

/**
 * Background loop that fetches the day's scoreboard at the rate the parser returns and rechecks
 * the published version once a day.
 */
public class ScoreboardRefreshThread extends Thread {

	private static final String MLB_SCOREBOARD_URL = "http://gdx.mlb.com/components/game/mlb/year_%s/month_%s/day_%s/miniscoreboard.xml";

	private boolean exitApplication = false;
	private boolean autoDateChanged = false;

	private int refreshRate = 0;
	private DateTime lastVersionCheck;

	private DayPicker dayPicker;
	private EventBus eventBus;
	private ScoreboardParser scoreboardParser;

	private XmlReader xmlReader;

	@Inject
	public ScoreboardRefreshThread(DayPicker dayPicker, EventBus eventBus, ScoreboardParser scoreboardParser, XmlReader xmlReader) {
		this.dayPicker = dayPicker;
		this.eventBus = eventBus;
		this.scoreboardParser = scoreboardParser;
		this.xmlReader = xmlReader;
		this.lastVersionCheck = DateTime.now(DateTimeZone.UTC);
		eventBus.register(this);
	}

	@Override
	public void run() {

		// Starting at the maximum forces a fetch on the first pass.
		int sleepCount = Integer.MAX_VALUE;

		while (!exitApplication) {

			// Time is counted in 200 ms sleeps only, so a 60000 ms rate fetches after 300 sleeps;
			// fetch time is not counted.
			if (sleepCount >= refreshRate) {
				refreshRate = refreshScoreboard();
				sleepCount = 0;
			}

			// Re-check the latest published version once a day
			DateTime now = DateTime.now(DateTimeZone.UTC);
			if (lastVersionCheck.isBefore(now.minusHours(24))) {
				try {
					CurrentVersion.refreshVersion();
					lastVersionCheck = now;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			try {
				Thread.sleep(200);
				sleepCount += 200;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

	private int refreshScoreboard() {

		URL scoreboardURL = getScheduleURL();

		int refreshRate;

		try {

			Document document = xmlReader.getDocument(scoreboardURL);

			refreshRate = scoreboardParser.parse(document);

		} catch (IOException e) {

			eventBus.post(new ErrorReadingScoreboard());
			// After a failed read, retry in one minute.
			refreshRate = 60000;
		}
		return refreshRate;
	}

	private URL getScheduleURL() {

		DateTime displayedDateTime = dayPicker.getScheduleDate();
		DateTime now = dayPicker.getScheduleDate();
		// Advance to the next day once at 9 o'clock; re-arm at 8 o'clock
		if (now.getHourOfDay() == 9 && !autoDateChanged) {
			dayPicker.advanceDay();
			displayedDateTime = dayPicker.getScheduleDate();
			autoDateChanged = true;
		} else if (now.getHourOfDay() == 8) {
			autoDateChanged = false;
		}

		// Month and day are zero-padded to two digits, e.g. 3 becomes "03", to fill the
		// year_/month_/day_ path.
		String month = String.format("%02d", displayedDateTime.getMonthOfYear());
		String day = String.format("%02d", displayedDateTime.getDayOfMonth());
		String year = String.format("%4d", displayedDateTime.getYear());

		URL scoreboardURL;
		try {
			scoreboardURL = new URL(String.format(MLB_SCOREBOARD_URL, year,
					month, day));
			return scoreboardURL;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Subscribe
	public void closeScoreboard(CloseAppEvent closeAppEvent) {
		this.exitApplication = true;
	}

	/**
	 * Fetches at once on a team change; with Guava's EventBus this runs on the posting thread, not
	 * the refresh thread, and the tick count is not reset.
	 */
	@Subscribe
	public void teamChanged(TeamChangeEvent teamChangeEvent) {
		refreshRate = refreshScoreboard();
	}

}
