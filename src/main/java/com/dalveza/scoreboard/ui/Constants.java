/*
 * Holds values shared across the interface: a version string, panel colors and three team lists of
 * thirty entries each. The lists are parallel, so one index picks the same team in each; index 12,
 * for example, is ana for images, laa for game data and Los Angeles Angels. Image and game-data
 * codes differ only for the two Los Angeles teams and Washington, so codes must be matched by
 * index, not reused across lists.
 */
package com.dalveza.scoreboard.ui;

import com.google.common.collect.ImmutableList;

import java.awt.Color;

/**
 * Constants used throughout the application
 */
public class Constants
{
	public static final String VERSION = "2.0.5";

	public static final Color BACKGROUND_COLOR = Color.BLACK;
	/**
	 * Both those panels draw a one-pixel line border in this gray.
	 */
	public static final Color BORDER_COLOR = Color.GRAY;
	/**
	 * Each channel at 238 of 255 gives a gray just short of white.
	 */
	public static final Color TEXT_COLOR = new Color(238, 238, 238);

	// team codes used for team images
	public static final ImmutableList<String> imageTeamCodes = ImmutableList.of("ari", "atl", "bal", "bos", "chc", "cws",
			"cin", "cle", "col", "det",
			"hou", "kc", "ana", "la", "mia", "mil",
			"min", "nym", "nyy", "oak", "phi", "pit",
			"sd", "sf", "sea", "stl", "tb",  "tex",
			"tor", "was");

	// team codes used for game day data
	public static final ImmutableList<String> gameTeamCodes = ImmutableList.of("ari", "atl", "bal", "bos", "chc", "cws",
			"cin", "cle", "col", "det",
			"hou", "kc", "laa", "lad", "mia", "mil",
			"min", "nym", "nyy", "oak", "phi", "pit",
			"sd", "sf", "sea", "stl", "tb",  "tex",
			"tor", "wsh");

	// team names
	public static final ImmutableList<String> teamNames = ImmutableList.of("Arizona Diamondbacks", "Atlanta Braves",
			"Baltimore Orioles", "Boston Red Sox", "Chicago Cubs",
			"Chicago White Sox", "Cincinnati Reds", "Cleveland Indians",
			"Colorado Rockies", "Detroit Tigers", "Houston Astros",
			"Kansas City Royals", "Los Angeles Angels", "Los Angeles Dodgers",
			"Miami Marlins", "Milwaukee Brewers", "Minnesota Twins",
			"New York Mets", "New York Yankees", "Oakland Athletics",
			"Philadelphia Phillies", "Pittsburgh Pirates", "San Diego Padres",
			"San Francisco Giants", "Seattle Mariners", "St. Louis Cardinals",
			"Tampa Bay Rays", "Texas Rangers", "Toronto Blue Jays",
			"Washington Nationals");
}
