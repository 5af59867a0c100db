package com.dalveza.mlb.ui;

import com.google.common.collect.ImmutableList;

import java.awt.Color;

/**
 * The three team lists are kept in the same team order, 30 entries each, so one index means the
 * same team in all of them. Add, remove or reorder teams in all three together. The two code lists
 * differ only for the Angels (ana/laa), the Dodgers (la/lad) and Washington (was/wsh).
 */
public class Constants {
	public static final String VERSION = "2.0.3";
	
	// The background color used on the main window
	public static final Color BACKGROUND_COLOR = Color.BLACK;
	
	// The border color of the main window
	public static final Color BORDER_COLOR = Color.GRAY;
	
	// The text foreground color used on the main window
	public static final Color TEXT_COLOR = new Color(238,238,238);

	// Team codes used by MLB inconsistently, available as images in the application
	public static final ImmutableList<String> imageTeamCodes = ImmutableList.of(
		    "ari", "atl", "bal", "bos", "chc", "cws", "cin", "cle", 
		    "col", "det", "hou", "kc", "ana", "la", "mia", "mil", 
		    "min", "nym", "nyy", "oak", "phi", "pit", "sd", "sf", 
		    "sea", "stl", "tb", "tex", "tor", "was");

	// Team codes used by MLB inconsistently, available in Game Day links
	public static final ImmutableList<String> gameTeamCodes = ImmutableList.of(
		    "ari", "atl", "bal", "bos", "chc", "cws", "cin", "cle", 
		    "col", "det", "hou", "kc", "laa", "lad", "mia", "mil", 
		    "min", "nym", "nyy", "oak", "phi", "pit", "sd", "sf", 
		    "sea", "stl", "tb", "tex", "tor", "wsh");
	
	// Team names available in the application
	public static final ImmutableList<String> teamNames = ImmutableList.of(
		    "Arizona Diamondbacks", "Atlanta Braves", "Baltimore Orioles", "Boston Red Sox", 
		    "Chicago Cubs", "Chicago White Sox", "Cincinnati Reds", "Cleveland Indians", 
		    "Colorado Rockies", "Detroit Tigers", "Houston Astros", "Kansas City Royals", 
		    "Los Angeles Angels", "Los Angeles Dodgers", "Miami Marlins", "Milwaukee Brewers", 
		    "Minnesota Twins", "New York Mets", "New York Yankees", "Oakland Athletics", 
		    "Philadelphia Phillies", "Pittsburgh Pirates", "San Diego Padres", "San Francisco Giants", 
		    "Seattle Mariners", "St. Louis Cardinals", "Tampa Bay Rays", "Texas Rangers", 
		    "Toronto Blue Jays", "Washington Nationals");
}
