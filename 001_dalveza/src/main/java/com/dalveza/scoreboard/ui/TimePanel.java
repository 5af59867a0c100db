package com.dalveza.mlb.ui;

import com.dalveza.mlb.header.daypicker.DayPicker;
import com.dalveza.mlb.util.BrowserLink;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimePanel extends JPanel {
	
    /*
     * The time of day passed in is in US Eastern time, so we have to convert to
     * the zone of the chosen schedule date.
     */
    public TimePanel(DayPicker dayPicker, String time, String ampm, final String gameDayLink) {
        setBackground(Constants.BACKGROUND_COLOR);

        String gameTimeString = time;

        // Without a colon after at least one character, for example "TBD", the text is shown
        // unconverted.
        int colonIndex = time.indexOf(":");
        if (colonIndex > 0) {

            String hourString = time.substring(0, colonIndex);

            // A non-numeric hour or minute throws NumberFormatException.
            int hours = Integer.valueOf(hourString);
            // Converts pm to a 24-hour clock, so "7:05" pm becomes 19 and 12 pm stays 12.
            if ("pm".equals(ampm.toLowerCase()) && hours != 12) {
                hours += 12;
            }

            String minutes = time.substring(colonIndex + 1);
            
            DateTime chosenDate = dayPicker.getScheduleDate();

        	// Eastern wall-clock time on the chosen calendar date, so daylight saving follows that
        	// date.
        	DateTime gameTimeEastern = new DateTime(chosenDate.getYear(), chosenDate.getMonthOfYear(), chosenDate.getDayOfMonth(), hours, Integer.valueOf(minutes), 0, DateTimeZone.forID("America/New_York"));
        	DateTimeFormatter formatter = DateTimeFormat.forPattern("h:mm");
        	// The output is 12-hour with no am/pm; 19:05 Eastern prints "4:05" in a Pacific zone.
        	gameTimeString = formatter.print(gameTimeEastern.withZone(chosenDate.getZone()));
        }

        JLabel gameTimeLocal = new JLabel();
        gameTimeLocal.setBackground(Constants.BACKGROUND_COLOR);
        gameTimeLocal.setForeground(Constants.TEXT_COLOR);

        gameTimeLocal.setText(gameTimeString);

        add(gameTimeLocal);
    	addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseClicked(MouseEvent mouseEvent) {
    			new BrowserLink("http://mlb.mlb.com/mlb/gameday/index.jsp?gid=" + gameDayLink);
    		}
    	});
    	setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
