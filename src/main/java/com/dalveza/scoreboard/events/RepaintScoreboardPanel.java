/*
 * Empty marker class; the type alone is the signal to subscribers.
 */
package com.dalveza.scoreboard.events;

public class RepaintScoreboardPanel {
}
