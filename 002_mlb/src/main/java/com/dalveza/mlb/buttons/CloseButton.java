/*
 * Base for the icon-only close buttons: it loads the x icon from the classpath root, matches the
 * shared background and sends each mouse click to the subclass's handleMouseClick.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.ui.Constants;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public abstract class CloseButton extends HandCursorButton {

    public CloseButton() {
        setIcon(new ImageIcon(this.getClass().getResource("/x-10.png")));
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);

        // A mouse listener rather than an action listener, so keyboard activation of the button
        // does not reach handleMouseClick.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent mouseEvent) {
                handleMouseClick();
            }
        });
    }
    
    public abstract void handleMouseClick();

}
