/*
 * Base for scoreboard rows; ScoreboardPanel calls remove() on listed rows before dropping them.
 */
package com.dalveza.scoreboard.ui;

import javax.swing.JPanel;

public abstract class GamePanel extends JPanel {
	public abstract void remove();
}
