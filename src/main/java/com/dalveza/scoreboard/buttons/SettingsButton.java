/*
 * Menu-icon button that opens a popup with three items. Pick Teams opens the settings window at
 * the pointer. Check For Updates hands the version from CurrentVersion to the version window, then
 * shows that window at the pointer. Exit posts a CloseAppEvent on the event bus. All collaborators
 * come in through Guice, and the listeners capture them as final parameters.
 */
package com.dalveza.scoreboard.buttons;

import com.dalveza.scoreboard.data.CurrentVersion;
import com.dalveza.scoreboard.events.CloseAppEvent;
import com.dalveza.scoreboard.settings.SettingsWindow;
import com.dalveza.scoreboard.settings.VersionWindow;
import com.dalveza.scoreboard.ui.Constants;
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

        // Inside the anonymous listener below, this would mean the listener, so the button is
        // captured here for menu.show.
        final SettingsButton thisButton = this;
        setIcon(new ImageIcon(getClass().getResource("/menu.png")));
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(null);

        final JPopupMenu menu = new JPopupMenu();
        menu.setBackground(Constants.BACKGROUND_COLOR);
        menu.setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));

        JMenuItem pickTeamsMenuItem = createMenuItem("Pick Teams");
        JMenuItem updateMenuItem = createMenuItem("Check For Updates");
        JMenuItem exitMenuItem = createMenuItem("Exit");

        pickTeamsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The pointer position is read when the item fires, in screen coordinates, so the
                // window opens near where the user clicked.
                settingsWindow.showWindow((int) MouseInfo.getPointerInfo().getLocation().getX(), (int) MouseInfo.getPointerInfo().getLocation().getY());
            }
        });

        updateMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	int xPos = (int) MouseInfo.getPointerInfo().getLocation().getX();
        		int yPos = (int) MouseInfo.getPointerInfo().getLocation().getY();
                // The version is set before showWindow so the window has the value when it
                // appears.
                versionWindow.setLatestVersion(currentVersion.getVersion());
                versionWindow.showWindow(xPos, yPos);
            }
        });

        exitMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                eventBus.post(new CloseAppEvent());
            }
        });

        // The add order is the top-to-bottom order of the items in the menu.
        menu.add(pickTeamsMenuItem);
        menu.add(updateMenuItem);
        menu.add(exitMenuItem);
        
        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The popup opens at the button's center; the coordinates are relative to the
                // button.
                menu.show(thisButton, thisButton.getWidth() / 2, thisButton.getHeight() / 2);
            }
        });
    }

    /**
     * Gives every item the same colors. setOpaque(true) is needed for Swing to paint the
     * background color, and the border matches the background.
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
