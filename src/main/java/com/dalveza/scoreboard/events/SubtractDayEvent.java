/*
 * Marker event with no data; DayPickerLeftArrow posts it, and DayPicker then steps one day back.
 */
package com.dalveza.scoreboard.events;

public class SubtractDayEvent {
}
