package com.dalveza.mlb.events;

/**
 * Marker event with no data, posted by DayPickerRightArrow; DayPicker moves one day forward.
 */
public class AddDayEvent {
}
