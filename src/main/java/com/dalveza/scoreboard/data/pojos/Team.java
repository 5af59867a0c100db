package com.dalveza.scoreboard.data.pojos;

/**
 * A team as the stats API names it.
 */
public class Team {
    private String abbreviation;
    private String teamName;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getTeamName() {
        return teamName;
    }
}
