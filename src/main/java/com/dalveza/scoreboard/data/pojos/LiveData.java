package com.dalveza.scoreboard.data.pojos;

/**
 * The live part of a game's feed.
 */
public class LiveData {
    private Linescore linescore;

    public Linescore getLinescore() {
        return linescore;
    }
}
