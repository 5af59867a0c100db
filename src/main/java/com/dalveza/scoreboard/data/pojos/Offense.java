package com.dalveza.scoreboard.data.pojos;

/**
 * The runners on base; a base that is empty is missing.
 */
public class Offense {
    private First first;
    private Second second;
    private Third third;

    public First getFirst() {
        return first;
    }

    public Second getSecond() {
        return second;
    }

    public Third getThird() {
        return third;
    }
}
