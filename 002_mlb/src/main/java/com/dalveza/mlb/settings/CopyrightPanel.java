package com.dalveza.mlb.settings;

import com.dalveza.mlb.ui.Constants;
import com.dalveza.mlb.util.BrowserLink;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CopyrightPanel extends JPanel {

  private static final String COPYRIGHT_TEXT = "Copyright (c) 2011-2016 Example Co - v %s";
  private static final int COPYRIGHT_FONT_SIZE = 9;
  private static final int COPYRIGHT_LABEL_HEIGHT = 25;

  public CopyrightPanel() {
    setBackground(Constants.BACKGROUND_COLOR);
    setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));

    // The single %s in the text is filled with the version string.
    JLabel copyright = new JLabel(String.format(COPYRIGHT_TEXT, "2.0.3"), SwingConstants.CENTER);
    copyright.setFont(new Font(getFont().getName(), Font.PLAIN, COPYRIGHT_FONT_SIZE));
    copyright.setForeground(new Color(SettingsWindow.TITLE_COLOR));
    copyright.setPreferredSize(new Dimension(SettingsWindow.SETTINGS_WINDOW_WIDTH, COPYRIGHT_LABEL_HEIGHT));
    add(copyright);

    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // A new BrowserLink is constructed on each click, and nothing keeps the instance.
        new BrowserLink("http://maker.example");
      }
    });

    addMouseMotionListener(new MouseAdapter() {
      @Override
      public void mouseMoved(MouseEvent e) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
    });
  }
}
