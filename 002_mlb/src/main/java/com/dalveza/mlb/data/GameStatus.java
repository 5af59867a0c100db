/*
 * Known game states, each with a display label; fromValue maps a raw status string to a constant
 * by dropping every non-letter and upper-casing, and returns UNKNOWN when no constant matches.
 */
package com.dalveza.mlb.data;

public enum GameStatus {
	
	CANCELLED("cancelled"),
	DELAYED("delayed"),
	DELAYEDSTART("delayed start"),
	FINAL("final"),
	GAMEOVER("game over"),
	INPROGRESS("in progress"),
	POSTPONED("postponed"),
	PREGAME("pre-game"),
	PREVIEW("preview"),
	SUSPENDED("suspended"),
	WARMUP("warmup"),
	UNKNOWN("unknown");
	
	private final String name;
	
	private GameStatus(String name) {
		this.name = name;
	}

	public String getName(String s) {
		return name;
	}
	
	/**
	 * For example, "delayed start" becomes DELAYEDSTART and "pre-game" becomes PREGAME; a null
	 * name throws NullPointerException, which is not caught.
	 */
	public static GameStatus fromValue(String name) {
		try {
			return GameStatus.valueOf(name.replaceAll("[^A-Za-z]", "").toUpperCase());
		} catch (IllegalArgumentException e) {
			return GameStatus.UNKNOWN;
		}
	}

}
