package com.dalveza.scoreboard.data.pojos;

/**
 * The runner on second base; only its presence is read.
 */
public class Second {
}
