/*
 * Value object for one game whose every field is final: the constructor is the only place values
 * enter, and each getter returns its field unchanged. Readers take whatever strings the builder
 * passed, so any parsing or formatting is up to them.
 */
package com.dalveza.scoreboard.events;

import com.dalveza.scoreboard.data.GameStatus;

/**
 * Immutable event data for one game in progress. It adds topInning, outs and runners to the
 * final-game fields. The strings are stored without parsing, so their format is set by whoever
 * builds this event.
 */
public class GameDataInProgress {
    private final int gameIndex;
    private final GameStatus status;
    private final String awayRuns;
    private final String awayTeam;
    private final String homeRuns;
    private final String homeTeam;
    private final String inning;
    /**
     * Boxed Boolean, so null is a legal value; a caller that unboxes getTopInning() into a boolean
     * throws NullPointerException on null.
     */
    private final Boolean topInning;
    private final String time;
    private final String indicator;
    private final String gameDayLink;
    /**
     * Boxed Integer, so it can be null as well; unboxing it into an int fails the same way.
     */
    private final Integer outs;
    /**
     * Runners on base are held in a single string rather than a structure, so this class sets no
     * rule for its format.
     */
    private final String runners;

    /**
     * Thirteen parameters with long runs of Strings, for example time, indicator and gameDayLink
     * in a row, so a misordered argument still compiles and only shows up when the values are
     * displayed.
     */
    public GameDataInProgress(int gameIndex, GameStatus status, String awayRuns, String awayTeam, String homeRuns, String homeTeam, String inning, Boolean topInning, String time, String indicator, String gameDayLink, Integer outs, String runners) {
        this.gameIndex = gameIndex;
        this.status = status;
        this.awayRuns = awayRuns;
        this.awayTeam = awayTeam;
        this.homeRuns = homeRuns;
        this.homeTeam = homeTeam;
        this.inning = inning;
        this.topInning = topInning;
        this.time = time;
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

    public Boolean getTopInning() {
        return topInning;
    }

    public String getTime() {
        return time;
    }

    public String getIndicator() {
        return indicator;
    }

    public String getGameDayLink() {
        return gameDayLink;
    }

    public Integer getOuts() {
        return outs;
    }

    public String getRunners() {
        return runners;
    }
}
