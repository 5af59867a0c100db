package com.dalveza.scoreboard.settings;

import com.dalveza.scoreboard.events.TeamChangeEvent;
import com.dalveza.scoreboard.ui.Constants;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * cachedImages is static and filled in this constructor. The subclass's singleton scope keeps that
 * to a single pass.
 */
public abstract class TeamListPanel extends JPanel {
  private static final int LIST_WIDTH = 230;
  private static final int LIST_HEIGHT = 374;
  private static final String mlbImageUrlRoot = "http://mlb.mlb.com/mlb/images/team_logos/30x25/";
  private static ArrayList<ImageIcon> cachedImages = Lists.newArrayList();

  @Inject
  public TeamListPanel(final EventBus eventBus, final Settings settings) {
    setBackground(Constants.BACKGROUND_COLOR);

    // create a new team select listbox - with current selected teams
    final JList teamList = new JList();
    teamList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    teamList.setVisibleRowCount(-1);
    teamList.setLayoutOrientation(JList.VERTICAL);
    teamList.setBackground(Constants.BACKGROUND_COLOR);
    teamList.setForeground(Color.WHITE);

    //  cache images so they only load once
    for (int index = 0; index < Constants.imageTeamCodes.size(); ++index) {
      try {
        URL url = new URL(mlbImageUrlRoot + Constants.imageTeamCodes.get(index) + ".png");
        Image image = ImageIO.read(url);
        cachedImages.add(index, new ImageIcon(image));
      } catch (MalformedURLException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
        // the row keeps its place and shows no logo
        cachedImages.add(index, null);
      }
    }

    DefaultListModel model = new DefaultListModel();
    for (String teamName : getTeamsMap().values()) {
      model.addElement(teamName);
    }
    teamList.setModel(model);

    // set each row color based on selected predefined value in teamList
    ListCellRenderer renderer = new ListCellRenderer() {

      // A fresh label is built on every call. Selection shows only as white versus grey text.
      public Component getListCellRendererComponent(JList jList, Object value, int index, boolean isSelected, boolean callHasFocus) {
        // put the team name in the row
        JLabel label = new JLabel((String) value);

        // set the ImageIcon for the team in the row
        label.setIcon(cachedImages.get(index));
        label.setText((String) value);

        if (isSelected) {
          label.setForeground(Color.WHITE);
        } else {
          label.setForeground(Color.GRAY);
        }

        return label;
      }
    };
    teamList.setCellRenderer(renderer);

    JScrollPane listScroller = new JScrollPane(teamList);
    listScroller.setAlignmentX(Component.CENTER_ALIGNMENT);
    listScroller.setBackground(Constants.BACKGROUND_COLOR);
    listScroller.setBorder(null);
    listScroller.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));

    // Selection is restored before the listener is added, so restoring neither writes preferences
    // nor posts TeamChangeEvent.
    teamList.setSelectedIndices(settings.getSelectedTeamIndicies());

    add(listScroller, BorderLayout.CENTER);

    teamList.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent listSelectionEvent) {
        // Intermediate events during a drag are skipped, so the selection is saved and announced
        // once it settles.
        if (!listSelectionEvent.getValueIsAdjusting()) {
          settings.setSelectedTeamIndices(teamList.getSelectedIndices());
          eventBus.post(new TeamChangeEvent());
        }
      }
    });
  }

  /**
   * Team code to team name, in the order of the list's rows.
   */
  protected abstract ImmutableMap<String, String> getTeamsMap();
}
