/*
 * Builds the Guice injector, then asks it for the scoreboard frame on the Swing event thread; if
 * building the injector fails, the trace is printed and the process exits with status 1.
 */
package com.dalveza.mlb;

import com.dalveza.mlb.ui.ScoreboardFrame;
import com.google.inject.Guice;
import com.google.inject.Injector;

import javax.swing.SwingUtilities;

public class MLBScoreboard {

		public static void main(String[] args) {

			try {
				Injector injector = Guice.createInjector(new MLBScoreboardModule());
	
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						injector.getInstance(ScoreboardFrame.class);
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
				System.exit(1);
			}
			
		}

	
}
