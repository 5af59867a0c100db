package com.dalveza.scoreboard.data;

/**
 * Status of a game as reported in the scoreboard data.
 */
public enum GameStatus
{
	//sorted alphabetically, save for 'unknown'.
	CANCELLED("cancelled"),
	DELAYED("delayed"),
	DELAYEDSTART("delayed start"),
	FINAL("final"),
	GAMEOVER("game over"),
	INPROGRESS("in progress"),
	POSTPONED("postponed"),
	PREGAME("pre-game"),
	PREVIEW("preview"),
	SCHEDULED("scheduled"),
	SUSPENDED("suspended"),
	WARMUP("warmup"),

	UNKNOWN("unknown");

	private final String name;

	private GameStatus(String s) {
		name = s;
	}
	public String getName(String status ) {
		return name;
	}

	/**
	 * Returns an enum from the status value (changed all to lowercase) in the XML file,
	 * removes all non-qualified characters
	 */
	public static GameStatus fromValue(String status)
	{
		// Unmatched text gives UNKNOWN, but a null status throws before the catch.
		try
		{
			return GameStatus.valueOf(status.replaceAll("[^A-Za-z]", "").toUpperCase());
		}
		catch(IllegalArgumentException e)
		{
			return GameStatus.UNKNOWN;
		}
	}
}
