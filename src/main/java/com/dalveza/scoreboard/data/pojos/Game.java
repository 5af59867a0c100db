package com.dalveza.scoreboard.data.pojos;

/**
 * One game of the schedule; link is the path of its live feed.
 */
public class Game {
    private Integer gamePk;
    private String link;
    private String gameDate;
    private Status status;
    private Teams teams;
    private Linescore linescore;

    public Integer getGamePk() {
        return gamePk;
    }

    public String getLink() {
        return link;
    }

    public String getGameDate() {
        return gameDate;
    }

    public Status getStatus() {
        return status;
    }

    public Teams getTeams() {
        return teams;
    }

    public Linescore getLinescore() {
        return linescore;
    }
}
