/*
 * Shows the selected schedule date between two arrow buttons and holds that date as shared state.
 * A click on an arrow posts AddDayEvent or SubtractDayEvent on the EventBus, and the subscribed
 * handlers here move the date by one day, rewrite the label and post TeamChangeEvent so other
 * subscribers can react. Because the class is a Guice singleton, every injection point sees the
 * same date.
 */
package com.dalveza.scoreboard.header.daypicker;

import com.dalveza.scoreboard.events.AddDayEvent;
import com.dalveza.scoreboard.events.SubtractDayEvent;
import com.dalveza.scoreboard.events.TeamChangeEvent;
import com.dalveza.scoreboard.ui.Constants;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Singleton
public class DayPicker extends JPanel {
    private static final int FONT_HEIGHT = 10;

    /**
     * Starts at the current moment, time of day included, but only the date part is ever shown.
     */
    private DateTime scheduleDate;
    private JLabel dateLabel;
    private EventBus eventBus;

    @Inject
    public DayPicker(EventBus eventBus, DayPickerLeftArrow leftArrow, DayPickerRightArrow rightArrow) {
        this.eventBus = eventBus;
        eventBus.register(this);

        scheduleDate = DateTime.now();
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);
        setLayout(new FlowLayout(FlowLayout.LEADING, 1, 1));

        add(leftArrow);

        dateLabel = new JLabel();
        dateLabel.setBackground(Constants.BACKGROUND_COLOR);
        dateLabel.setForeground(Constants.TEXT_COLOR);
        dateLabel.setFont(new Font("San Serif", Font.BOLD, FONT_HEIGHT));
        add(dateLabel);

        add(rightArrow);
        // Fills the label once, so it shows the current date before any arrow is clicked.
        refresh();
    }

    public DateTime getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Resets to the current moment rather than stepping from the stored date, and unlike the
     * handlers below it posts no TeamChangeEvent.
     */
    public void advanceDay() {
        scheduleDate = DateTime.now();
        refresh();
    }

    private void refresh() {
        // Zero-padded two-digit month and day, then a four-digit year, separated by slashes.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
        dateLabel.setText(formatter.print(scheduleDate));
    }

    /**
     * Joda DateTime is immutable, so plusDays returns a new instance that must be reassigned.
     * TeamChangeEvent is posted after the label update, so subscribers that read getScheduleDate()
     * see the new date.
     */
    @Subscribe
    public void addDay(AddDayEvent addDayEvent) {
        scheduleDate = scheduleDate.plusDays(1);
        refresh();
        eventBus.post(new TeamChangeEvent());
    }

    /**
     * Mirror of addDay, one day back; the same order of assign, refresh, then post applies.
     */
    @Subscribe
    public void subtractDay(SubtractDayEvent subtractDayEvent) {
        scheduleDate = scheduleDate.minusDays(1);
        refresh();
        eventBus.post(new TeamChangeEvent());
    }
}
