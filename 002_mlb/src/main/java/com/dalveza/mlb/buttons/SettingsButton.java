/*
 * Menu button that pops up a three-item menu: one item opens the team-picker window, one shows the
 * version window, and one posts a close-app event on the shared bus. The windows, version holder
 * and bus are injected by Guice, and the menu is built once in the constructor and reused on every
 * click. Both windows are placed at the mouse pointer's screen position, read when the item is
 * chosen.
 */
package com.dalveza.mlb.buttons;

import com.dalveza.mlb.data.CurrentVersion;
import com.dalveza.mlb.events.CloseAppEvent;
import com.dalveza.mlb.settings.SettingsWindow;
import com.dalveza.mlb.settings.VersionWindow;
import com.dalveza.mlb.ui.Constants;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.awt.MouseInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class SettingsButton extends HandCursorButton {

	@Inject
	public SettingsButton(final EventBus eventBus, final SettingsWindow settingsWindow, final CurrentVersion currentVersion, final VersionWindow versionWindow) {

		// The anonymous listener below needs the button itself, and inside it this would refer to
		// the listener.
		final SettingsButton thisButton = this;

		setIcon(new ImageIcon(this.getClass().getResource("/menu.png")));
		setBackground(Constants.BACKGROUND_COLOR);
		setBorder(null);

		// Built once and reused; its border takes the shared border colour so the popup stands out
		// from the matching background.
		final JPopupMenu menu = new JPopupMenu();
		menu.setBackground(Constants.BACKGROUND_COLOR);
		menu.setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));

		JMenuItem pickTeamsMenuItem = createMenuItem("Pick Teams");
		JMenuItem updateMenuItem = createMenuItem("Check For Updates");
		JMenuItem exitMenuItem = createMenuItem("Exit");

        pickTeamsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                // The pointer is read when the item is chosen, and its double screen coordinates
                // are truncated to int.
                settingsWindow.showWindow((int)MouseInfo.getPointerInfo().getLocation().getX(), (int)MouseInfo.getPointerInfo().getLocation().getY());
            }
        });
        
        updateMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
            	int xPos = (int)MouseInfo.getPointerInfo().getLocation().getX();
            	int yPos = (int)MouseInfo.getPointerInfo().getLocation().getY();
            	// Gives the window the version the injected holder reports at the moment of the
            	// click, not when the button was built.
            	versionWindow.setLatestVersion(currentVersion.getVersion());
                versionWindow.showWindow(xPos, yPos);
            }
        });
        
        exitMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                eventBus.post(new CloseAppEvent());
            }
        });

		menu.add(pickTeamsMenuItem);
		menu.add(updateMenuItem);
		menu.add(exitMenuItem);

		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// Opens the popup with its corner at the button's centre; for example, a 24 by 24
				// button shows it at offset 12, 12.
				menu.show(thisButton, thisButton.getWidth() / 2,
						thisButton.getHeight() / 2);
			}
		});
	}

	/**
	 * Gives each item the same look: opaque so its background is painted, the shared text and
	 * background colours, and a border in the background colour that adds spacing without a
	 * visible line.
	 */
	private JMenuItem createMenuItem(String menuString) {
		JMenuItem menuItem = new JMenuItem(menuString);
		menuItem.setOpaque(true);
		menuItem.setForeground(Constants.TEXT_COLOR);
		menuItem.setBackground(Constants.BACKGROUND_COLOR);
		menuItem.setBorder(BorderFactory.createLineBorder(Constants.BACKGROUND_COLOR));
		return menuItem;
	}

}
