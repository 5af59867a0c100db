/*
 * Shows one image for the base runners, picked by resource name from the runners string. Clicking
 * it opens the game-day link through BrowserLink.
 */
package com.dalveza.mlb.ui;

import com.dalveza.scoreboard.ui.Constants;
import com.dalveza.scoreboard.util.BrowserLink;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RunnersStatusPanel extends JPanel {

    public RunnersStatusPanel(String runners, final String gameDayLink) {
        setBackground(Constants.BACKGROUND_COLOR);

        JLabel statusLabel = new JLabel();
        // The string is placed between "/f" and ".png", so runners "12" loads "/f12.png".
        String runnerStatusIndicator = "/f" + runners + ".png";

        try {
            BufferedImage runnerStatus = ImageIO.read(getClass().getResource(runnerStatusIndicator));
            statusLabel = new JLabel(new ImageIcon(runnerStatus));
            statusLabel.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    new BrowserLink(gameDayLink);
                }
            });
            statusLabel.setToolTipText("Click to open Game Day in browser");
            statusLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } catch (Exception e) {
            e.printStackTrace();
        }

        add(statusLabel);
    }

}
