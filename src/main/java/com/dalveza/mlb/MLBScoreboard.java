package com.dalveza.mlb;

import com.dalveza.scoreboard.ui.ScoreboardFrame;
import com.google.inject.Guice;
import com.google.inject.Injector;

import javax.swing.SwingUtilities;

/**
 * Main class for the scoreboard program.
 * 
 */
public class MLBScoreboard {
	public static final String VERSION = "3.0.6";
	public static final String TITLE = "MLB Scoreboard";

	/**
	 * Main method that displays the ScoreboardFrame on the user interface
	 * thread.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		try {

			// set up the Guice module for injection
			final Injector injector = Guice.createInjector(new MLBScoreboardModule());

			// Only building the frame runs on the Swing event thread; the injector itself is
			// created on the main thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// display the scoreboard frame
					injector.getInstance(ScoreboardFrame.class);
				}
			});
		} catch (Exception e) {
			// This catches only failures from creating the injector or scheduling, because the
			// Runnable runs later on another thread.
			e.printStackTrace();
			System.exit(1);
		}
	}
}
