package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.events.CloseAppEvent;
import com.dalveza.scoreboard.header.Header;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Inject;
import com.google.inject.Injector;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Creates the initial content dialog that houses the header, settings, and contains
 * the scoreboard. On startup, this will create the dialog and start the class that will
 * lazy-load the remaining content.
 */
public class MainContentDialog extends JDialog {
	/**
	 * Font size in points for the loading message.
	 */
	private static final int FONT_HEIGHT = 9;
	
	private Injector injector;
	private JLabel loading;
	
	/**
	 * Creates the main content dialog object, and starts the LazyLoader 
	 * that will actually instantiate/show the other classes. Any class
	 * created by Guice will instantiate the header during the LazyLoader
	 * instantiation.
	 * @param eventBus event bus for the system
	 * @param injector injector used to create the header and scoreboard panel
	 */
	@Inject
	public MainContentDialog(EventBus eventBus, Injector injector) {
		/* Make a reference to the injector - will use this same object instance
		 * to instantiate classes */
		this.injector = injector;
		
		// Register this class with the event bus
		eventBus.register(this);
		
		// Closing disposes the dialog rather than just hiding it.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// With no title bar, the window is moved by the mouse listeners that ScoreboardFrame adds.
		// The 1 pixel gray border marks its edge.
		setUndecorated(true);
		setContentPane(new JPanel(new GridBagLayout()));
		getContentPane().setBackground(Constants.BACKGROUND_COLOR);
		getRootPane().setBorder(BorderFactory.createLineBorder(Constants.BORDER_COLOR, 1));
		setResizable(false);
		
		// Show a "Loading" message while the LazyLoader is getting the rest of the 
		// UI and Guice objects.
		loading = new JLabel("Loading, please wait...");
		loading.setBackground(Constants.BACKGROUND_COLOR);
		loading.setForeground(Constants.TEXT_COLOR);
		loading.setFont(new Font("San Serif", Font.BOLD, FONT_HEIGHT));
		getContentPane().add(loading);
		setVisible(true);
		
		// Start the LazyLoader
		LazyLoader lazyLoader = new LazyLoader();
		// Creating the header and scoreboard through Guice happens on this separate thread, so the
		// constructor returns without waiting for them.
		lazyLoader.start();
	}

	/**
	 * Closes the app - hides and disposes the window.
	 * @param closeAppEvent Close application event
	 */
	@Subscribe
	public void closeScoreboard(CloseAppEvent closeAppEvent) {
		// Triggered by a CloseAppEvent on the event bus. The dialog is hidden first, then its
		// resources are released.
		setVisible(false);
		dispose();
	}

	/**
	 * Lazy-loader will get the header and scoreboard panels using Guice, and place them
	 * into the content dialog accordingly.
	 */
	private class LazyLoader extends Thread {
		@Override
		public void run() {
			// Instantiates the Header and ScoreboardPanel (if they haven't already been created)
			Header header = injector.getInstance(Header.class);
			// Creating the ScoreboardPanel also starts the scoreboard refresh thread in its
			// constructor.
			ScoreboardPanel scoreboardPanel = injector.getInstance(ScoreboardPanel.class);

			// The dialog is changed on the Swing event thread only
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Remove the "Loading" label added in the constructor
					getContentPane().remove(loading);
			
					// Add the header to the top of the dialog
					GridBagConstraints constraints = new GridBagConstraints();
					// The same constraints object is reused for both rows, so every field that differs is
					// set again for the second row.
					constraints.gridx = 0;
					constraints.gridy = 0;
					constraints.anchor = GridBagConstraints.PAGE_START;
					// With weight 0, the header keeps its preferred height and all extra vertical space
					// goes to the scoreboard row.
					constraints.weighty = 0;
					getContentPane().add(header, constraints);

					// Add the scoreboard panel to the bottom of the dialog
					constraints.gridy = 1;

					// The scoreboard sits in row 1 and fills all remaining space in both directions. The
					// header was added before fill was set, so it kept the default NONE.
					constraints.anchor = GridBagConstraints.PAGE_END;
					constraints.weighty = 1;
					constraints.fill = GridBagConstraints.BOTH;
					getContentPane().add(scoreboardPanel, constraints);

					// Show the UI with the header and scoreboard in place
					setVisible(true);
				}
			});
		}
	}	
}
