package com.dalveza.scoreboard.header.daypicker;

import com.dalveza.scoreboard.events.AddDayEvent;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import javax.swing.ImageIcon;

/**
 * Right date arrow: it loads the rightarrow images from the classpath root and, when clicked,
 * posts AddDayEvent, which DayPicker handles by stepping forward one day.
 */
public class DayPickerRightArrow extends DayPickerArrow {
    private EventBus eventBus;

    @Inject
    public DayPickerRightArrow(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    protected ImageIcon getArrowImage() {
        // Runs during the superclass constructor, so it must not use eventBus, which is still
        // unset then.
        return new ImageIcon(getClass().getResource("/rightarrow.png"));
    }

    @Override
    protected ImageIcon getArrowHoverImage() {
        return new ImageIcon(getClass().getResource("/rightarrow-over.png"));
    }

    @Override
    protected void changeScheduleDate() {
        eventBus.post(new AddDayEvent());
    }
}
