package com.dalveza.scoreboard.data.pojos;

import java.util.ArrayList;

/**
 * The stats API's schedule: one entry per date asked for.
 */
public class GameData {
    private ArrayList<Dates> dates;

    public ArrayList<Dates> getDates() {
        return dates;
    }
}
