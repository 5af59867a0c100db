/*
 * Borderless text link button. The HTML u tag underlines its text, and each click opens a fixed
 * site address through BrowserLink.
 */
package com.dalveza.scoreboard.buttons;

import com.dalveza.scoreboard.ui.Constants;
import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class DalvezaButton extends HandCursorButton {

    public DalvezaButton() {
        setBackground(Constants.BACKGROUND_COLOR);
        setForeground(Constants.TEXT_COLOR);
        setText("<html><u>scoreboard-maker.example</u></html>");
        setBorder(null);

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                new BrowserLink("http://scoreboard-maker.example");
            }
        });
    }
}
