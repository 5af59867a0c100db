package com.dalveza.mlb.data;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The teams that can be followed, as team code to team name. The codes are the stats API's,
 * lower-cased, in the order of the older version's list, so that an index it stored names the
 * same team.
 */
public class TeamConstants {

	public static final ImmutableMap<String, String> teamsMap = ImmutableMap.<String, String>builder()
			.put("ari", "Arizona Diamondbacks").put("atl", "Atlanta Braves")
			.put("bal", "Baltimore Orioles").put("bos", "Boston Red Sox").put("chc", "Chicago Cubs")
			.put("cws", "Chicago White Sox").put("cin", "Cincinnati Reds").put("cle", "Cleveland Guardians")
			.put("col", "Colorado Rockies").put("det", "Detroit Tigers").put("hou", "Houston Astros")
			.put("kc", "Kansas City Royals").put("laa", "Los Angeles Angels").put("lad", "Los Angeles Dodgers")
			.put("mia", "Miami Marlins").put("mil", "Milwaukee Brewers").put("min", "Minnesota Twins")
			.put("nym", "New York Mets").put("nyy", "New York Yankees").put("ath", "Athletics")
			.put("phi", "Philadelphia Phillies").put("pit", "Pittsburgh Pirates").put("sd", "San Diego Padres")
			.put("sf", "San Francisco Giants").put("sea", "Seattle Mariners").put("stl", "St. Louis Cardinals")
			.put("tb", "Tampa Bay Rays").put("tex", "Texas Rangers").put("tor", "Toronto Blue Jays")
			.put("wsh", "Washington Nationals").build();

	public static final ImmutableList<String> teamCodes = teamsMap.keySet().asList();
}
