package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.ResizeScoreboardFrame;
import com.dalveza.scoreboard.header.Header;
import com.dalveza.scoreboard.settings.Settings;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

/** The ScoreboardFrame class is intended to contain the MainContentDialog class,
 * and resizes the MainContentDialog frame based on the number of games represented
 * on the scoreboard.
 * This will also allow the user to place the frame to a specific point on screen
 * and store that screen location in the settings.
 * The class also handles mouse clicks that allow the relocation of the frame.
 */
public class ScoreboardFrame extends WindowAdapter implements WindowStateListener {
	/**
	 * Each game adds this many pixels to the window height.
	 */
	private static final int SCOREBOARD_FRAME_GAME_HEIGHT = 45;
	public static final int SCOREBOARD_FRAME_WIDTH = 145;
	public static final int SCOREBOARD_FRAME_HEIGHT = 65;

	// Point on the content dialog where the mouse was pressed, used while dragging
	private int posX = 0;
	private int posY = 0;
		
	private final MainContentDialog mainContentDialog;
	private Settings settings;

	@Inject
	public ScoreboardFrame(final MainContentDialog mainContentDialog, final Settings settings, final EventBus eventBus) {
		this.mainContentDialog = mainContentDialog;
		this.settings = settings;
		eventBus.register(this);
		// Registering as a window listener is what makes windowClosing below receive events.
		mainContentDialog.addWindowListener(this);
		
		// Listen for mouse dragging
		mainContentDialog.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
				// Store the position of the pressed event on the content dialog for repositioning later
				posX = mouseEvent.getX();
				// Stores the offset inside the dialog where the press happened, so dragging keeps
				// the same point under the cursor.
				posY = mouseEvent.getY();
			}
		});

		// The position is written to the settings on every drag event, not only when the drag
		// ends.
		mainContentDialog.addMouseMotionListener(new MouseAdapter() {
			@Override
			public void mouseDragged(MouseEvent mouseEvent) {
				/* While dragging, move the dialog to the mouse position, adjusting for the point on the
				 * content dialog that it started at.
				 */
				mainContentDialog.setLocation(
					mouseEvent.getXOnScreen()- posX, 
					mouseEvent.getYOnScreen()-posY);

				// Store the location in the settings
				settings.setMainWindowPosition(mainContentDialog.getX(),  mainContentDialog.getY());
			}
		});

		// The initial size equals a one-game height of 20 + 45 = 65. The window is then placed at
		// the saved position.
		mainContentDialog.setSize(SCOREBOARD_FRAME_WIDTH, SCOREBOARD_FRAME_HEIGHT);
		Point pt = settings.getMainWindowPosition();
		mainContentDialog.setLocation(pt);
	}	

	@Override
	public void windowClosing(WindowEvent windowEvent) {
		// Saves the position again when a close is requested through the window.
		settings.setMainWindowPosition(mainContentDialog.getX(),  mainContentDialog.getY());
	}

	@Subscribe
	public void resizeFrame(ResizeScoreboardFrame event) {
		int numberOfGames = event.getNumberOfGames();
		
		// Zero games still gets one row, for the "No Games" or error message.
		if (numberOfGames == 0) {
			numberOfGames++;
		}
		
		// The height is a fixed 20 plus 45 per game, e.g. 3 games gives 20 + 135 = 155 and 0 games
		// gives 65.
		int newHeight = Header.HEADER_HEIGHT + numberOfGames * SCOREBOARD_FRAME_GAME_HEIGHT;
		mainContentDialog.setSize(SCOREBOARD_FRAME_WIDTH, newHeight);
	}
}
