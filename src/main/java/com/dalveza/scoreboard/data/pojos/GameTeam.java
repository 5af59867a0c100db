package com.dalveza.scoreboard.data.pojos;

/**
 * One side of a game: its runs and its team.
 */
public class GameTeam {
    private Integer score;
    private Team team;

    public Integer getScore() {
        return score;
    }

    public Team getTeam() {
        return team;
    }
}
