/*
 * Left date arrow: it loads the leftarrow images from the classpath root and, when clicked, posts
 * SubtractDayEvent, which DayPicker handles by stepping back one day.
 */
package com.dalveza.scoreboard.header.daypicker;

import com.dalveza.scoreboard.events.SubtractDayEvent;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import javax.swing.ImageIcon;

public class DayPickerLeftArrow extends DayPickerArrow {
    private EventBus eventBus;

    @Inject
    public DayPickerLeftArrow(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    protected ImageIcon getArrowImage() {
        // Called from the superclass constructor, so it touches no instance field such as
        // eventBus.
        return new ImageIcon(getClass().getResource("/leftarrow.png"));
    }

    @Override
    protected ImageIcon getArrowHoverImage() {
        return new ImageIcon(getClass().getResource("/leftarrow-over.png"));
    }

    @Override
    protected void changeScheduleDate() {
        eventBus.post(new SubtractDayEvent());
    }
}
