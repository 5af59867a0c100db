/*
 * Builds the settings header in a BorderLayout: a right-aligned row with the close button on top,
 * the injected title in bold in the center, and an empty spacer at the bottom. All three take the
 * settings window width and the shared background.
 */
package com.dalveza.scoreboard.settings;

import com.dalveza.scoreboard.buttons.CloseSettingsButton;
import com.dalveza.scoreboard.ui.Constants;
import com.google.inject.Inject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TitlePanel extends JPanel {

  private static final int FONT_SIZE = 20;
  private static final int TITLE_LABEL_HEIGHT = 20;
  private static final int CLOSE_PANEL_HEIGHT = 15;
  private static final int BUFFER_PANEL_HEIGHT = 15;

  /**
   * Guice supplies the close button and the string bound under the AppTitle annotation.
   */
  @Inject
  public TitlePanel(CloseSettingsButton closeSettingsButton, @AppTitle String title) {

    setBackground(Constants.BACKGROUND_COLOR);
    setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));
    setLayout(new BorderLayout());

    // put the close button in
    JPanel closePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    closePanel.add(closeSettingsButton);
    closePanel.setBackground(Constants.BACKGROUND_COLOR);
    closePanel.setPreferredSize(new Dimension(SettingsWindow.SETTINGS_WINDOW_WIDTH, CLOSE_PANEL_HEIGHT));
    add(closePanel, BorderLayout.NORTH);

    // put the title in
    JLabel label = new JLabel(title, SwingConstants.CENTER);
    // Keeps the font family the panel already has and changes only the style and size.
    label.setFont(new Font(getFont().getName(), Font.BOLD, FONT_SIZE));
    label.setForeground(new Color(SettingsWindow.TITLE_COLOR));
    label.setPreferredSize(new Dimension(SettingsWindow.SETTINGS_WINDOW_WIDTH, TITLE_LABEL_HEIGHT));
    add(label, BorderLayout.CENTER);

    // just put a buffer in that matches the close button to center the title
    JPanel bufferPanel = new JPanel();
    bufferPanel.setBackground(Constants.BACKGROUND_COLOR);
    // The spacer's height equals the close row's, so the title sits centered between them.
    bufferPanel.setPreferredSize(new Dimension(SettingsWindow.SETTINGS_WINDOW_WIDTH, BUFFER_PANEL_HEIGHT));
    add(bufferPanel, BorderLayout.SOUTH);
  }
}
