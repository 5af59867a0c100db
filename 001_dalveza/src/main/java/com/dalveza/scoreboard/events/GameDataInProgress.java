package com.dalveza.mlb.events;

import com.dalveza.mlb.data.GameStatus;

/**
 * Immutable event data for one game in progress. It adds topInning, outs and runners to the
 * final-game fields. Like the score fields, these are strings stored without parsing, so their
 * format is set by whoever builds this event.
 */
public class GameDataInProgress {
    private final int gameIndex;
    private final GameStatus status;
    private final String awayRuns;
    private final String awayTeam;
    private final String homeRuns;
    private final String homeTeam;
    private final String inning;
    private final String topInning;
    private final String time;
    private final String ampm;
    private final String indicator;
    private final String gameDayLink;
    private final String outs;
    private final String runners;

    /**
     * The argument order must match the field order. Many arguments are adjacent strings, so
     * swapping two still compiles.
     */
    public GameDataInProgress(int gameIndex, GameStatus status, String awayRuns, String awayTeam, String homeRuns, String homeTeam, String inning, String topInning, String time, String ampm, String indicator, String gameDayLink, String outs, String runners) {
        this.gameIndex = gameIndex;
        this.status = status;
        this.awayRuns = awayRuns;
        this.awayTeam = awayTeam;
        this.homeRuns = homeRuns;
        this.homeTeam = homeTeam;
        this.inning = inning;
        this.topInning = topInning;
        this.time = time;
        this.ampm = ampm;
        this.indicator = indicator;
        this.gameDayLink = gameDayLink;
        this.outs = outs;
        this.runners = runners;
    }

    public int getGameIndex() {
        return gameIndex;
    }

    public GameStatus getStatus() {
        return status;
    }

    public String getAwayRuns() {
        return awayRuns;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getHomeRuns() {
        return homeRuns;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getInning() {
        return inning;
    }

    public String getTopInning() {
        return topInning;
    }

    public String getTime() {
        return time;
    }

    public String getAmpm() {
        return ampm;
    }

    public String getIndicator() {
        return indicator;
    }

    public String getGameDayLink() {
        return gameDayLink;
    }

    public String getOuts() {
        return outs;
    }

    public String getRunners() {
        return runners;
    }
}
