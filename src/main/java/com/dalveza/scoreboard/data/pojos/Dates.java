package com.dalveza.scoreboard.data.pojos;

import java.util.ArrayList;

/**
 * One date of the schedule with its games.
 */
public class Dates {
    private ArrayList<Game> games;

    public ArrayList<Game> getGames() {
        return games;
    }
}
