/*
 * Builds the top strip of the scoreboard, a panel HEADER_HEIGHT pixels high and as wide as the
 * frame. Guice injects the app button, the day picker and the settings button. The strip lays them
 * out left to right and ends with a one-pixel spacer.
 */
package com.dalveza.scoreboard.header;

import com.dalveza.scoreboard.buttons.AppButton;
import com.dalveza.scoreboard.buttons.SettingsButton;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.dalveza.scoreboard.ui.Constants;
import com.dalveza.scoreboard.ui.ScoreboardFrame;
import com.google.inject.Inject;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Header extends JPanel {
    public static final int HEADER_HEIGHT = 20;
    private static final int SPACER1_WIDTH = 1;

    @Inject
    public Header(AppButton mlbButton, DayPicker dayPicker, SettingsButton settingsButton) {
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);
        // LEADING alignment with 1-pixel gaps places children in the order they are added, so the
        // add calls below set the on-screen order.
        setLayout(new FlowLayout(FlowLayout.LEADING, 1, 1));

        setSize(ScoreboardFrame.SCOREBOARD_FRAME_WIDTH, HEADER_HEIGHT);

        add(mlbButton);
        add(dayPicker);
        add(settingsButton);

        // An empty JLabel has almost no preferred size, so the spacer is given an explicit size of
        // SPACER1_WIDTH by HEADER_HEIGHT.
        JLabel spacer1 = new JLabel();
        spacer1.setBackground(Constants.BACKGROUND_COLOR);
        spacer1.setPreferredSize(new Dimension(SPACER1_WIDTH, HEADER_HEIGHT));
        add(spacer1);
    }
}
