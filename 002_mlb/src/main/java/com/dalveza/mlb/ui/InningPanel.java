package com.dalveza.mlb.ui;

import com.dalveza.mlb.data.GameStatus;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The inning panel is the panel that shows the status of the inning.
 * Displays the inning (with arrows to indicate top or bottom), and an
 * indicator when the game is not in progress.
 */
public class InningPanel extends JPanel {
	/**
	 * Paths start with "/", so they resolve from the classpath root rather than this class's
	 * package.
	 */
	private static final String topGreenArrow = "/up-green-arrow.png";
	private static final String bottomGreenArrow = "/down-green-arrow.png";
	private static final String topGrayArrow = "/up-gray-arrow.png";
	private static final String bottomGrayArrow = "/down-gray-arrow.png";

	/**
	 * Panel for the innings (above and below the main score panel)
	 * @param inning The inning number that is in progress
	 * @param topInning Indicates whether it is the top of the inning
	 * @param status Status of the game
	 * @param indicator status indicator shown next to the inning
	 * @param height height of this panel
	 */
	public InningPanel(String inning, String topInning, GameStatus status, String indicator, int height) {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		setBackground(Constants.BACKGROUND_COLOR);
		JLabel topArrow= new JLabel();
		
		try {
			// Only "y" marks the top of the inning; any other value lights the bottom arrow.
			// topInning must not be null. If the read throws an IOException, the empty label stays
			// in place so the grid still has three rows.
			BufferedImage image = ImageIO.read(getClass().getResource(topInning.equals("y") ? topGreenArrow :topGrayArrow));
			topArrow = new JLabel(new ImageIcon(image));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Rows are the top arrow (0), the inning (1) and the bottom arrow (2).
		constraints.gridy = 0;
		constraints.ipady = 0;
		add(topArrow, constraints);

		// Show only the inning while the game is in progress,
		// otherwise show the indicator next to it
		JLabel inningLabel = new JLabel(inning);
		constraints.gridy = 1;
		// Adds 2 pixels of height to the inning row only. The next row resets it to 0.
		constraints.ipady = 2;
		inningLabel.setBackground(Constants.BACKGROUND_COLOR);
		inningLabel.setForeground(Constants.TEXT_COLOR);
		// Games that are not in progress show the indicator after the inning, separated by a
		// space.
		if (!GameStatus.INPROGRESS.equals(status)) {
			inningLabel.setText(inning + " " + indicator);
		}
		
		add(inningLabel, constraints);
		
		JLabel bottomArrow = new JLabel();
		
		try {
			// The colours mirror the top arrow, so exactly one of the two arrows is green.
			BufferedImage image = ImageIO.read(getClass().getResource(topInning.equals("y") ? bottomGrayArrow : bottomGreenArrow));
			bottomArrow = new JLabel(new ImageIcon(image));
		} catch (IOException e) {
			e.printStackTrace();
		}

		constraints.gridy = 2;
		constraints.ipady = 0;
		add(bottomArrow, constraints);
	}
}
