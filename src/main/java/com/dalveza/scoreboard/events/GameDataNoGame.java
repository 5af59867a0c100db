package com.dalveza.scoreboard.events;

/**
 * Field-less marker class whose meaning comes only from its type.
 */
public class GameDataNoGame {
}
