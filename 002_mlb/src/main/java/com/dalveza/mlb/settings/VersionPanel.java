/*
 * Stacks a rule, a version label, a second rule and a button top to bottom in a bordered panel.
 * The label starts empty, so nothing shows until setLatestVersion fills it.
 */
package com.dalveza.mlb.settings;

import com.dalveza.mlb.buttons.DalvezaButton;
import com.dalveza.mlb.ui.Constants;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class VersionPanel extends JPanel {

  private static final int FONT_SIZE = 12;
  private static final String VERSION_LABEL = "<html>The latest version is: %s <br>You have version: %s<br></html>";
  private JLabel versionLabel;

  public VersionPanel() {
    setBackground(Constants.BACKGROUND_COLOR);
    setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));
    setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

    add(new JLabel("<html><hr></html>", SwingConstants.CENTER));

    versionLabel = new JLabel("", SwingConstants.CENTER);
    versionLabel.setFont(new Font(getFont().getName(), Font.PLAIN, FONT_SIZE));
    versionLabel.setForeground(new Color(SettingsWindow.TITLE_COLOR));
    add(versionLabel);

    add(new JLabel("<html><hr></html>", SwingConstants.CENTER));

    add(new DalvezaButton());
  }

  /**
   * Replaces the label text with a two-line HTML message, with the given latest version first and
   * the fixed installed version second; a null argument prints as null.
   */
  public void setLatestVersion(String latestVersion) {
    versionLabel.setText(String.format(VERSION_LABEL, latestVersion, "2.0.3"));
  }
}
