/*
 * Template for the two date arrows. Subclasses supply a normal icon, a hover icon and a click
 * action. The base constructor loads both icons once, swaps them as the mouse enters and leaves,
 * and calls changeScheduleDate when the button is clicked.
 */
package com.dalveza.scoreboard.header.daypicker;

import com.dalveza.scoreboard.buttons.HandCursorButton;
import com.dalveza.scoreboard.ui.Constants;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public abstract class DayPickerArrow extends HandCursorButton {
    private final ImageIcon arrowImage;
    private final ImageIcon arrowHoverImage;

    protected abstract ImageIcon getArrowImage();

    protected abstract ImageIcon getArrowHoverImage();

    protected abstract void changeScheduleDate();

    /**
     * The abstract icon getters run inside this constructor, before any subclass field is
     * assigned, so overrides must not rely on their own fields; changeScheduleDate runs only
     * later, on a click.
     */
    public DayPickerArrow() {
        arrowImage = getArrowImage();
        arrowHoverImage = getArrowHoverImage();
        setIcon(arrowImage);
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent mouseEvent) {
                super.mouseEntered(mouseEvent);
                setIcon(arrowHoverImage);
            }

            @Override
            public void mouseExited(MouseEvent mouseEvent) {
                super.mouseExited(mouseEvent);
                setIcon(arrowImage);
            }

            // AWT fires mouseClicked only when press and release happen at the same spot, so a
            // press followed by a drag does not change the date.
            @Override
            public void mouseClicked(MouseEvent mouseEvent) {
                changeScheduleDate();
            }
        });
    }
}
