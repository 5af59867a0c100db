/*
 * A small icon button that uses the scoreboard's background colour and no border, and opens the
 * league website through BrowserLink when it is clicked.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.scoreboard.buttons.AppButton;
import com.dalveza.scoreboard.ui.Constants;
import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MLBButton extends AppButton {
	public MLBButton() {
		super();

		// The icon is loaded from the classpath root, so the image must be packaged with the
		// program's resources.
		setIcon(new ImageIcon(getClass().getResource("/mlb-small.png")));

		setBackground(Constants.BACKGROUND_COLOR);
		setBorder(null);

		// add a mouse listener to open the MLB website
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent mouseEvent) {
				new BrowserLink("http://mlb.com");
			}
		});
	}
}
