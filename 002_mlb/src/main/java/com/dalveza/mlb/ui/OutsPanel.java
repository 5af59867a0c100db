/*
 * Builds a vertical column of three out indicators from the out count; each index from 1 through
 * the count loads the red dot image and higher indexes load the gray one.
 */
package com.dalveza.mlb.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OutsPanel extends JPanel {
	public OutsPanel(String outs) {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		setBackground(Constants.BACKGROUND_COLOR);
		// Non-numeric text throws NumberFormatException, and any count of 3 or more turns every
		// dot red.
		int numberOfOuts = Integer.valueOf(outs);
		
		for (int outsIndex = 1;outsIndex <= 3;outsIndex++) {
			String resource = "/reddot.png";
			// With outs "2", indexes 1 and 2 stay red and index 3 turns gray.
			if (numberOfOuts < outsIndex) {
				resource = "/graydot.png";
			}

			JLabel outLabel = new JLabel();
			
			try {
				BufferedImage image = ImageIO.read(getClass().getResource(resource));
				outLabel = new JLabel(new ImageIcon(image));
			} catch (IOException e) {
				e.printStackTrace();
			}

			constraints.gridy = outsIndex;
			constraints.ipady = 3;
			add(outLabel, constraints);
		}
	}
}
