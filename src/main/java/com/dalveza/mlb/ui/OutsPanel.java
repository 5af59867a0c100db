/*
 * Shows outs as a column of three dots, red for each out made and gray for the rest.
 */
package com.dalveza.mlb.ui;

import com.dalveza.scoreboard.ui.Constants;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OutsPanel extends JPanel {
    public OutsPanel(Integer outs) {

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        setBackground(Constants.BACKGROUND_COLOR);
        int numberOfOuts = outs;
        // With outs = 2: i = 1 and i = 2 give red, and i = 3 gives gray because 2 < 3; 0 gives all
        // gray and any value of 3 or more gives all red.
        for (int i = 1; i <= 3; i++) {
            String imageName = "/reddot.png";
            if (numberOfOuts < i) {
                imageName = "/graydot.png";
            }
            JLabel outLabel = new JLabel();
            BufferedImage dotImage = null;
            try {
                dotImage = ImageIO.read(getClass().getResource(imageName));
                outLabel = new JLabel(new ImageIcon(dotImage));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // gridy follows i, placing the dots in rows 1 to 3 from top to bottom.
            gbc.gridy = i;
            gbc.ipady = 3;
            add(outLabel, gbc);
        }
    }
}
