package com.dalveza.scoreboard.ui;

import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/** 
 * The score panel shows The away team's runs, with the home team's runs below it.
 */
public class ScorePanel extends JPanel {
	/**
	 * Constructor for the score panel
	 * @param awayTeam abbreviation of the away team
	 * @param awayRuns number of runs scored by the away team
	 * @param homeTeam abbreviation of the home team
	 * @param homeRuns number of runs scored by the home team
	 * @param gameDayLink Game Day Link used to open the browser
	 */
	public ScorePanel(String awayTeam, String awayRuns, String homeTeam, String homeRuns, String gameDayLink) {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		setBackground(Constants.BACKGROUND_COLOR);
		TeamScorePanel awayTeamPanel = new TeamScorePanel(awayTeam, awayRuns);
		TeamScorePanel homeTeamPanel = new TeamScorePanel(homeTeam, homeRuns);
		// Both rows are widened to the wider preferred width so the two scores line up, e.g.
		// widths 40 and 46 both become 46. Heights stay as they are.
		int maxWidth = Math.max(awayTeamPanel.getPreferredSize().width, homeTeamPanel.getPreferredSize().width);
		awayTeamPanel.setPreferredSize(new Dimension(maxWidth, awayTeamPanel.getPreferredSize().height));
		homeTeamPanel.setPreferredSize(new Dimension(maxWidth, homeTeamPanel.getPreferredSize().height));

		constraints.ipady = 1;
		// The away team is in row 0 and the home team is in row 1, each with 1 pixel of extra
		// height.
		constraints.gridy = 0;
		add(awayTeamPanel, constraints);
		constraints.gridy = 1;
		add(homeTeamPanel, constraints);

		// The listener sits on the whole score panel, so the click area covers both team rows.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent mouseEvent) {
				new BrowserLink(gameDayLink);
			}
		});

		// The hand cursor signals that the panel opens Game Day in the browser.
		setCursor(new Cursor(Cursor.HAND_CURSOR));		
	}
}
