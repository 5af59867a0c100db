package com.dalveza.scoreboard.data.pojos;

/**
 * The game's state, such as "Pre-Game", "In Progress" or "Final".
 */
public class Status {
    private String detailedState;

    public String getDetailedState() {
        return detailedState;
    }
}
