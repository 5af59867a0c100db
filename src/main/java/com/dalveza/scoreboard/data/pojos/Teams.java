package com.dalveza.scoreboard.data.pojos;

/**
 * The away and home sides of a game.
 */
public class Teams {
    private GameTeam away;
    private GameTeam home;

    public GameTeam getAway() {
        return away;
    }

    public GameTeam getHome() {
        return home;
    }
}
