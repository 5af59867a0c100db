/*
 * Shows the installed and the latest version between two horizontal rules, with a DalvezaButton
 * below them. The version text stays empty until setLatestVersion is called.
 */
package com.dalveza.scoreboard.settings;

import com.dalveza.scoreboard.buttons.DalvezaButton;
import com.dalveza.scoreboard.ui.Constants;
import com.google.inject.Inject;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class VersionPanel extends JPanel {
    private static final int FONT_SIZE = 12;

    /**
     * HTML lets the JLabel break the text into two lines at each br. The first %s takes the latest
     * version, the second the installed one.
     */
    private static final String VERSION_LABEL =
            "<html>The latest version is: %s <br>" + "You have version: %s<br></html>";

    private JLabel versionLabel;
    private String version;

    @Inject
    public VersionPanel(@AppVersion String version) {
        this.version = version;
        setBackground(Constants.BACKGROUND_COLOR);
        setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));

        // PAGE_AXIS stacks the children top to bottom in the order they are added.
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        // An HTML hr inside a label draws a horizontal separator line.
        add(new JLabel("<html><hr></html>", SwingConstants.CENTER));

        versionLabel = new JLabel("", SwingConstants.CENTER);
        versionLabel.setFont(new Font(this.getFont().getName(), Font.PLAIN, FONT_SIZE));
        versionLabel.setForeground(new Color(SettingsWindow.TITLE_COLOR));
        add(versionLabel);

        add(new JLabel("<html><hr></html>", SwingConstants.CENTER));
        add(new DalvezaButton());
    }

    /**
     * For example, latest "2.1" with installed "2.0" shows "The latest version is: 2.1" above "You
     * have version: 2.0".
     */
    public void setLatestVersion(String latestVersion) {
        versionLabel.setText(String.format(VERSION_LABEL, latestVersion, version));
    }

}
