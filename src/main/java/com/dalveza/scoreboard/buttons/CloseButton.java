package com.dalveza.scoreboard.buttons;

import com.dalveza.scoreboard.ui.Constants;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/*
 * Abstract class representing a close button. Subclasses provide the action
 * to happen when the user clicks the button.
 */
public abstract class CloseButton extends HandCursorButton {

    public CloseButton() {

        setIcon(new ImageIcon(getClass().getResource("/x-10.png")));
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);

        // A mouse listener rather than an action listener, so only mouse clicks trigger
        // handleMouseClick, not keyboard activation.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                handleMouseClick();
            }
        });
    }

    /**
     * Method that provides different handling of the mouse click event on this button.
     * Example: for one button we may want it to close the dialog window; for another button,
     * it should close the whole application
     */
    public abstract void handleMouseClick();
}
