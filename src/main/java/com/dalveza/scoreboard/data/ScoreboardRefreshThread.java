package com.dalveza.scoreboard.data;

import com.dalveza.scoreboard.events.CloseAppEvent;
import com.dalveza.scoreboard.events.TeamChangeEvent;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Background loop that fetches the day's scoreboard at the rate the parser returns and rechecks
 * the published version once a day.
 */
public abstract class ScoreboardRefreshThread extends Thread {

	private volatile boolean exitApplication = false;
	private boolean autoDateChanged = false;

	private int refreshRate = 0;
	private DateTime lastVersionCheck;

	private DayPicker dayPicker;
	protected EventBus eventBus;
	private CurrentVersion currentVersion;

	@Inject
	public ScoreboardRefreshThread(DayPicker dayPicker, EventBus eventBus, CurrentVersion currentVersion) {
		this.dayPicker = dayPicker;
		this.eventBus = eventBus;
		this.currentVersion = currentVersion;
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
			synchronized (this) {
				if (sleepCount >= refreshRate) {
					refreshRate = refreshScoreboard();
					sleepCount = 0;
				}
			}

			// Re-check the latest published version once a day
			DateTime now = DateTime.now(DateTimeZone.UTC);
			if (lastVersionCheck.isBefore(now.minusHours(24))) {
				try {
					currentVersion.refreshVersion();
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

	/**
	 * Reads the day's scoreboard and returns the delay in milliseconds before the next read.
	 */
	protected abstract int refreshScoreboard();

	protected abstract String getScoreboardURL(int year, int month, int day);

	protected URL getScheduleURL() {

		DateTime displayedDateTime = dayPicker.getScheduleDate();
		DateTime now = DateTime.now();
		// Advance to the next day once at 9 o'clock; re-arm at 8 o'clock
		if (now.getHourOfDay() == 9 && !autoDateChanged) {
			dayPicker.advanceDay();
			displayedDateTime = dayPicker.getScheduleDate();
			autoDateChanged = true;
		} else if (now.getHourOfDay() == 8) {
			autoDateChanged = false;
		}

		try {
			return new URL(getScoreboardURL(displayedDateTime.getYear(),
					displayedDateTime.getMonthOfYear(), displayedDateTime.getDayOfMonth()));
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
	 * the refresh thread, and the tick count is not reset. It waits for a fetch the loop has begun.
	 */
	@Subscribe
	public synchronized void teamChanged(TeamChangeEvent teamChangeEvent) {
		refreshRate = refreshScoreboard();
	}

}
