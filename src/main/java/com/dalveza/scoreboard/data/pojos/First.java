package com.dalveza.scoreboard.data.pojos;

/**
 * The runner on first base; only its presence is read.
 */
public class First {
}
