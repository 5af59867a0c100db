/*
 * Marker class with no state, so its type alone is the whole signal.
 */
package com.dalveza.scoreboard.events;

public class ErrorReadingScoreboard {
}
