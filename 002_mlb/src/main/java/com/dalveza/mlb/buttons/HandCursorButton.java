/*
 * Base button that sets a hand cursor whenever the mouse moves over it; Swing shows a component's
 * cursor only while the pointer is inside it, so leaving needs no reset.
 */
package com.dalveza.mlb.buttons;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class HandCursorButton extends JButton {

	public HandCursorButton() {
		addMouseMotionListener(new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent mouseEvent) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
		});
	}
	
}
