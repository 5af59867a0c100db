/*
 * Paints one horizontal line in the border color along the top edge, as wide as the scoreboard
 * frame, over a left-aligned flow layout.
 */
package com.dalveza.scoreboard.ui;

import java.awt.FlowLayout;
import java.awt.Graphics;

public class SeparatorPanel extends GamePanel {
    
    public SeparatorPanel() {
        setBackground(Constants.BACKGROUND_COLOR);
        setLayout(new FlowLayout(FlowLayout.LEFT, 7, 0));
    }

    @Override
	public void paintComponent(Graphics g) {
		g.setColor(Constants.BORDER_COLOR);
		// A y of 0 puts the line on the panel's top row.
		g.drawLine(0, 0, ScoreboardFrame.SCOREBOARD_FRAME_WIDTH, 0);
	}

	@Override
	public void remove() {
	}

}
