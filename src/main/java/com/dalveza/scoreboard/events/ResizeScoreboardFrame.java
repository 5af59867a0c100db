/*
 * Event carrying a single number of games, set once at construction and only read afterwards.
 */
package com.dalveza.scoreboard.events;

public class ResizeScoreboardFrame {
    private int numberOfGames;

    public ResizeScoreboardFrame(int numberOfGames) {
        this.numberOfGames = numberOfGames;
    }

    public int getNumberOfGames() {
        return numberOfGames;
    }
}
