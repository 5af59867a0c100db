/*
 * JButton base that sets the hand cursor whenever the mouse moves over it. Every button in this
 * package extends it, directly or through a subclass.
 */
package com.dalveza.scoreboard.buttons;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class HandCursorButton extends JButton {

    public HandCursorButton() {
        addMouseMotionListener(new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                setCursor(new Cursor(Cursor.HAND_CURSOR));
            }
        });
    }
}
