/*
 * Immutable holder for one game's score line: an index, a status, both teams' runs and names, an
 * inning and a link string. All of them are set once in the constructor and read back unchanged
 * through getters. Unlike GameDataInProgress it has no outs, runners, time, indicator or
 * top-of-inning flag.
 */
package com.dalveza.scoreboard.events;

import com.dalveza.scoreboard.data.GameStatus;

public class GameDataFinal {
    private final int gameIndex;
    private final GameStatus status;
    /**
     * Runs are stored as strings, not numbers, so any text, empty included, passes through
     * unchecked.
     */
    private final String awayRuns;
    private final String awayTeam;
    private final String homeRuns;
    private final String homeTeam;
    private final String inning;
    private final String gameDayLink;

    /**
     * Several String parameters sit next to each other, so swapping two of them, such as awayRuns
     * and awayTeam, still compiles.
     */
    public GameDataFinal(int gameIndex, GameStatus status, String awayRuns, String awayTeam, String homeRuns, String homeTeam, String inning, String gameDayLink) {
        this.gameIndex = gameIndex;
        this.status = status;
        this.awayRuns = awayRuns;
        this.awayTeam = awayTeam;
        this.homeRuns = homeRuns;
        this.homeTeam = homeTeam;
        this.inning = inning;
        this.gameDayLink = gameDayLink;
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

    public String getGameDayLink() {
        return gameDayLink;
    }
}
