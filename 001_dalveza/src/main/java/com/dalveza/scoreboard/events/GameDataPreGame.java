package com.dalveza.mlb.events;

import com.dalveza.mlb.data.GameStatus;

/**
 * Immutable event data for a game not yet started. It has no runs or inning, only the start time,
 * with ampm kept apart from time.
 */
public class GameDataPreGame {
    private final int gameIndex;
    private final GameStatus status;
    private final String awayTeam;
    private final String homeTeam;
    private final String time;
    private final String ampm;
    private final String indicator;
    private final String gameDayLink;

    public GameDataPreGame(int gameIndex, GameStatus status, String awayTeam, String homeTeam, String time, String ampm, String indicator, String gameDayLink) {
        this.gameIndex = gameIndex;
        this.status = status;
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
        this.time = time;
        this.ampm = ampm;
        this.indicator = indicator;
        this.gameDayLink = gameDayLink;
    }

    public int getGameIndex() {
        return gameIndex;
    }

    public GameStatus getStatus() {
        return status;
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

    public String getAmpm() {
        return ampm;
    }

    public String getIndicator() {
        return indicator;
    }

    public String getGameDayLink() {
        return gameDayLink;
    }
}
