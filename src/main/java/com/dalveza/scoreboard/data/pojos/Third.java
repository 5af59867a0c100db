package com.dalveza.scoreboard.data.pojos;

/**
 * The runner on third base; only its presence is read.
 */
public class Third {
}
