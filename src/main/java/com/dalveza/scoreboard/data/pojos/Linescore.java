package com.dalveza.scoreboard.data.pojos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The game's inning and outs; in the live feed also who is on base.
 */
public class Linescore {
    private Integer currentInning;
    @JsonProperty("isTopInning")
    private Boolean topInning;
    private Integer outs;
    private Offense offense;

    public Integer getCurrentInning() {
        return currentInning;
    }

    public Boolean getTopInning() {
        return topInning;
    }

    public Integer getOuts() {
        return outs;
    }

    public Offense getOffense() {
        return offense;
    }
}
