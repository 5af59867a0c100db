/*
 * Text-only link button in the shared colours; the HTML u tag underlines its label, and each click
 * opens a fixed web page through BrowserLink.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.ui.Constants;
import com.dalveza.mlb.util.BrowserLink;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class DalvezaButton extends HandCursorButton {
	
	public DalvezaButton() {
		
		setBackground(Constants.BACKGROUND_COLOR);
		setForeground(Constants.TEXT_COLOR);
		setText("<html><u>Softworks.example</u></html>");
		setBorder(null);
		
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent mouseEvent) {
				// The instance is not kept; only constructing it is relied on.
				new BrowserLink("http://softworks.example");
			}
		});
		
	}

}
