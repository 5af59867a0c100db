package com.dalveza.scoreboard.settings;

import com.google.common.eventbus.EventBus;
import com.google.inject.Inject;

import java.awt.BorderLayout;

public class SettingsWindow extends AbstractDialog {
  /**
   * These are static constants, so the size overrides return them correctly when the superclass
   * constructor calls them, before the panel fields below are set.
   */
  public static final int SETTINGS_WINDOW_WIDTH = 250;
  public static final int SETTINGS_WINDOW_HEIGHT = 480;
  public static final int TITLE_COLOR = 0xC8C9CC;

  private CopyrightPanel copyrightPanel;
  private TeamListPanel teamListPanel;
  private TitlePanel titlePanel;

  @Inject
  public SettingsWindow(CopyrightPanel copyrightPanel, EventBus eventBus, TeamListPanel teamListPanel, TitlePanel titlePanel) {
    super(eventBus);
    this.copyrightPanel = copyrightPanel;
    this.teamListPanel = teamListPanel;
    this.titlePanel = titlePanel;
  }

  @Override
  protected void addContent() {
    add(titlePanel, BorderLayout.NORTH);
    add(teamListPanel, BorderLayout.CENTER);
    add(copyrightPanel, BorderLayout.SOUTH);
  }

  @Override
  protected int getWindowWidth() {
    return SETTINGS_WINDOW_WIDTH;
  }

  @Override
  protected int getWindowHeight() {
    return SETTINGS_WINDOW_HEIGHT;
  }

  @Override
  protected void removeContent() {
    remove(titlePanel);
    remove(teamListPanel);
    remove(copyrightPanel);
  }
}
