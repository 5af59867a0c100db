package com.dalveza.mlb.ui;

import com.dalveza.mlb.util.BrowserLink;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Status of the runners on the current game. Shows a filled diamond in every
 * position where a runner is on base.
 */
public class RunnersStatusPanel extends JPanel {
	
	/**
	 * Displays a panel depicting the baseball diamond, with the
	 * bases filled when a runner is on that base.
	 * @param runnerStatus Current status of the runners on the game
	 * @param gameDayLink Game Day Link used to open the browser
	 */
	public RunnersStatusPanel(String runnerStatus, String gameDayLink) {
		setBackground(Constants.BACKGROUND_COLOR);
		// One image per runner status, named "/f" + status + ".png". The classpath must contain an
		// image for every status the data can report.
		String resource = "/f" + runnerStatus + ".png";

		JLabel runnerStatusLabel = new JLabel();
		
		try {
			BufferedImage image = ImageIO.read(getClass().getResource(resource));
			runnerStatusLabel = new JLabel(new ImageIcon(image));
			// The click link, tooltip and hand cursor are set only when the image loads. If the
			// read fails, the label is empty and does nothing when clicked.
			runnerStatusLabel.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent mouseEvent) {
					// gameDayLink is appended as is as the gid value.
					new BrowserLink("http://mlb.mlb.com/mlb/gameday/index.jsp?gid=" + gameDayLink);
				}
			});

			runnerStatusLabel.setToolTipText("Click to open Game Day in browser");
			runnerStatusLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		add(runnerStatusLabel);
	}
}
