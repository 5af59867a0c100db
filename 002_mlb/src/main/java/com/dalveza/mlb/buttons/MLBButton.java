/*
 * Icon button that loads a small logo from the classpath root, blends into the shared background
 * and on each click opens a fixed web page through BrowserLink.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.ui.Constants;
import com.dalveza.mlb.util.BrowserLink;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MLBButton extends HandCursorButton {

	public MLBButton() {

		setIcon(new ImageIcon(this.getClass().getResource("/mlb-small.png")));
		setBackground(Constants.BACKGROUND_COLOR);
		setBorder(null);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent mouseEvent) {
				new BrowserLink("http://mlb.com");
			}
		});

	}

}
