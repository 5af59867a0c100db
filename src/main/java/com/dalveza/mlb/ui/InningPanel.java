/*
 * Draws a three-row column for the inning: an up arrow, the inning text, then a down arrow.
 * Exactly one arrow is green, the up arrow in the top half and the down arrow in the bottom half.
 */
package com.dalveza.mlb.ui;

import com.dalveza.scoreboard.data.GameStatus;
import com.dalveza.scoreboard.ui.Constants;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InningPanel extends JPanel {

    private static final String topGreenArrow = "/up-green-arrow.png";
    private static final String bottomGreenArrow = "/down-green-arrow.png";
    private static final String topGrayArrow = "/up-gray-arrow.png";
    private static final String bottomGrayArrow = "/down-gray-arrow.png";

    public InningPanel(String inning, Boolean topInning, GameStatus status, String indicator, int height) {

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        setBackground(Constants.BACKGROUND_COLOR);
        // The empty label is the fallback if the image read throws IOException, so row 0 still
        // gets a component.
        JLabel arrowLabel = new JLabel();

        BufferedImage arrowImage;
        try {
            // topInning is unboxed here; true picks the green up arrow, false the gray one.
            arrowImage = ImageIO.read(getClass().getResource(topInning ? topGreenArrow : topGrayArrow));
            arrowLabel = new JLabel(new ImageIcon(arrowImage));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // gridy 0, 1 and 2 stack the arrow, text and arrow top to bottom, and the larger ipady
        // adds height only to the text row.
        gbc.gridy = 0;
        gbc.ipady = 0;
        add(arrowLabel, gbc);

        JLabel inningLabel = new JLabel(inning);
        gbc.gridy = 1;
        gbc.ipady = 2;
        inningLabel.setBackground(Constants.BACKGROUND_COLOR);
        inningLabel.setForeground(Constants.TEXT_COLOR);
        // Outside the in-progress status the text reads as the inning, a space, then the
        // indicator.
        if (!GameStatus.INPROGRESS.equals(status)) {
            inningLabel.setText(inning + " " + indicator);
        }
        add(inningLabel, gbc);

        arrowLabel = new JLabel();
        try {
            // The opposite choice from the up arrow: gray in the top half and green in the bottom
            // half.
            arrowImage = ImageIO.read(getClass().getResource(topInning ? bottomGrayArrow : bottomGreenArrow));
            arrowLabel = new JLabel(new ImageIcon(arrowImage));
        } catch (IOException e) {
            e.printStackTrace();
        }
        gbc.gridy = 2;
        gbc.ipady = 0;
        add(arrowLabel, gbc);


    }
}
