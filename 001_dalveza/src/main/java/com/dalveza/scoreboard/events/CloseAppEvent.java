package com.dalveza.mlb.events;

/**
 * Marker event with no data; only its type carries the meaning.
 */
public class CloseAppEvent {
}
