package com.dalveza.scoreboard.settings;

import com.dalveza.scoreboard.ui.Constants;
import com.dalveza.scoreboard.util.BrowserLink;
import com.google.inject.Inject;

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

public class CopyrightPanel extends JPanel
{
	private static final String COPYRIGHT_TEXT = "Copyright (c) 2011-2018 Hedgerow Apps - v %s";
	private static final int COPYRIGHT_FONT_SIZE = 9;
	private static final int COPYRIGHT_LABEL_HEIGHT = 25;

	@Inject
	public CopyrightPanel(@AppVersion String version)
	{
		setBackground(Constants.BACKGROUND_COLOR);
		setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR));

		JLabel copyright = new JLabel(String.format(COPYRIGHT_TEXT, version),SwingConstants.CENTER);
		// Only the font family is taken from the panel's current font; size and style are fixed at
		// plain 9 point.
		copyright.setFont(new Font(getFont().getName(), Font.PLAIN, COPYRIGHT_FONT_SIZE));
		copyright.setForeground(new Color(SettingsWindow.TITLE_COLOR));
		// The label is as wide as the settings window, so the centred text lines up with the
		// window. Its height is a fixed 25 pixels.
		copyright.setPreferredSize(new Dimension(SettingsWindow.SETTINGS_WINDOW_WIDTH,COPYRIGHT_LABEL_HEIGHT));
		add(copyright);

		// The listener is on the panel rather than the label, so a click anywhere in the panel
		// opens the link.
		addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent mouseEvent)
			{
				new BrowserLink("http://hedgerow.example");
			}
		});
		addMouseMotionListener(new MouseAdapter()
		{
			public void mouseMoved(MouseEvent mouseEvent)
			{
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
		});
	}
}
