/*
 * Immutable holder of a game index, both team names, a time string and a link string. It carries
 * no runs, status or inning, and each getter returns its constructor argument unchanged.
 */
package com.dalveza.scoreboard.events;

public class GameDataPreGame {
    private final int gameIndex;
    private final String awayTeam;
    private final String homeTeam;
    private final String time;
    private final String gameDayLink;

    /**
     * Four String parameters follow the index in a row, so a swapped pair still compiles.
     */
    public GameDataPreGame(int gameIndex, String awayTeam, String homeTeam, String time, String gameDayLink) {
        this.gameIndex = gameIndex;
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
        this.time = time;
        this.gameDayLink = gameDayLink;
    }

    public int getGameIndex() {
        return gameIndex;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getTime() {
        return time;
    }

    public String getGameDayLink() {
        return gameDayLink;
    }
}
