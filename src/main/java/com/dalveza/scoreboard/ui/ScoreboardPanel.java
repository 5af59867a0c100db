package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.data.ScoreboardRefreshThread;
import com.dalveza.scoreboard.events.ErrorReadingScoreboard;
import com.dalveza.scoreboard.events.GameDataFinal;
import com.dalveza.scoreboard.events.GameDataInProgress;
import com.dalveza.scoreboard.events.GameDataNoGame;
import com.dalveza.scoreboard.events.GameDataPreGame;
import com.dalveza.scoreboard.events.RepaintScoreboardPanel;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.google.common.collect.Lists;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Main class for the scoreboard panel itself. Used to determine the "gridy" values
 * to be used during the add/revalidate process.
 */
public class ScoreboardPanel extends JPanel {
	/**
	 * The leading space is part of the displayed text.
	 */
	private static final String CONNECTION_ERROR = " Connection Error, please wait";
	private static final int FONT_HEIGHT = 9;
	
	// Constants used to determine the scoreboard panel's initial size
	private static final int SCOREBOARD_PANEL_WIDTH = 145;
	private static final int SCOREBOARD_PANEL_HEIGHT = 45;
	
	private DayPicker dayPicker;
	private PanelProvider panelProvider;
	
	// The error message used for the connection error
	private JLabel connectionErrorMessage;
	
	// The game panels shown, and the no game panel
	private ArrayList<GamePanel> gamePanels = Lists.newArrayList();
	private NoGamePanel noGamePanel;
	
	// Current index of the panels about to be typically added to the scoreboard. 
	private int panelIndex = 0;

	/**
	 * ScoreboardPanel constructor
	 * @param eventBus for the system
	 * @param scoreboardRefreshThread Thread that will be started once the panel is created
	 * @param dayPicker day picker
	 * @param panelProvider makes the rows of in-progress games
	 */
	@Inject
	public ScoreboardPanel(final EventBus eventBus, final ScoreboardRefreshThread scoreboardRefreshThread, final DayPicker dayPicker, final PanelProvider panelProvider) {
		this.dayPicker = dayPicker;
		this.panelProvider = panelProvider;
		eventBus.register(this);
		
		setBackground(Constants.BACKGROUND_COLOR);
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(SCOREBOARD_PANEL_WIDTH, SCOREBOARD_PANEL_HEIGHT));
		
		// Create the client connection error message, added to the scoreboard when reading fails
		connectionErrorMessage = new JLabel(CONNECTION_ERROR);
		connectionErrorMessage.setBackground(Constants.BACKGROUND_COLOR);
		connectionErrorMessage.setForeground(Constants.TEXT_COLOR);
		connectionErrorMessage.setAlignmentX(0.5f);
		connectionErrorMessage.setFont(new Font(getFont().getName(), Font.BOLD, FONT_HEIGHT));
		
		// Start the scoreboard refresh thread
		scoreboardRefreshThread.start();
	}
	
	@Subscribe
	public void gameInProgress(GameDataInProgress gameData) {
		// getHeight() is read when the event arrives and is 0 until the panel has been laid out.
		// The other game handlers do the same.
		addGamePanel(panelProvider.getInProgressGamePanel(gameData, getHeight()), gameData.getGameIndex());
	}

	@Subscribe
	public void gameFinal(GameDataFinal gameData) {
		addGamePanel(new FinalGamePanel(gameData, getHeight()), gameData.getGameIndex());
	}

	@Subscribe
	public void gamePregame(GameDataPreGame gameData) {
		addGamePanel(new PregamePanel(gameData, dayPicker, getHeight()), gameData.getGameIndex());
	}
	
	@Subscribe
	public void gameNoGame(GameDataNoGame gameData) {
		// This replaces everything with the single "No Games" row. The panel is not revalidated
		// here.
		removeAllPanels();
		noGamePanel = new NoGamePanel(getHeight());
		add(noGamePanel, getConstraints(1));
	}
	
	@Subscribe
	public void errorReadingScoreboard(ErrorReadingScoreboard errorReadingScoreboard) {
		removeAllPanels();
		// The label is reused, and removeAllPanels removes it before any other content is shown.
		add(connectionErrorMessage, getConstraints(1));
		revalidate();
		repaint();		
	}
	
	@Subscribe
	public void repaint(RepaintScoreboardPanel event) {
		revalidate();
		repaint();		
	}
	
	/**
	 * Game 1 starts a fresh board, so events must arrive in index order starting at 1; without
	 * game 1, rows pile up. Game n lands in row 2(n-1), e.g. game 3 gets a separator in row 3 and
	 * the panel in row 4.
	 */
	private void addGamePanel(GamePanel gamePanel, int gameIndex) {
		if (gameIndex == 1) {
			removeAllPanels();
		} else {
			SeparatorPanel separator = new SeparatorPanel();
			// Separators are tracked with the games so removeAllPanels removes them too.
			gamePanels.add(separator);
			add(separator, getConstraints(panelIndex++));
		}

		gamePanels.add(gamePanel);
		add(gamePanel, getConstraints(panelIndex++));
	}
	
	/**
	 * The argument is a grid row, not a game number. weightx together with HORIZONTAL fill
	 * stretches each row to the panel width.
	 */
	private GridBagConstraints getConstraints(int row) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.ipady = 5;
		constraints.gridy = row;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx=.1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		return constraints;
	}
	
	private void removePanel(JPanel panel) {
		if (panel != null) {
			remove(panel);
		}
	}
	
	private void removeAllPanels() {
		// Remove the connection error message, if it is shown
		remove(connectionErrorMessage);
		for (GamePanel panel:gamePanels) {
			// Each panel detaches its own children before it is removed from this panel.
			panel.remove();
			removePanel(panel);
		}
		
		// noGamePanel is never cleared, so this removal runs every time and does nothing once the
		// panel is gone.
		removePanel(noGamePanel);
		gamePanels.clear();
		// Resets the row counter so the next game starts again at row 0.
		panelIndex=0;
	}
}
