package com.dalveza.mlb.events;

/**
 * Marker event with no data; only its type says a read failed.
 */
public class ErrorReadingScoreboard {
}
