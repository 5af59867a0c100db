/*
 * Marker event with no data; DayPicker posts it after each arrow step changes the date.
 */
package com.dalveza.scoreboard.events;

public class TeamChangeEvent {
}
