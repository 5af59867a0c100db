/*
 * Empty marker event; DayPicker handles it by moving forward one day.
 */
package com.dalveza.scoreboard.events;

public class AddDayEvent {
}
