package com.dalveza.scoreboard.settings;

import java.awt.Point;
import java.util.prefs.Preferences;

/**
 * Values live in the user Preferences node, so they persist between runs.
 */
public abstract class Settings {
  private static final String PROP_WINDOWX = "WindowX";
  private static final String PROP_WINDOWY = "WindowY";
  private static final String PROP_TEAM_SELECTION = "TeamSelection";

  private Preferences prefs = Preferences.userRoot().node(getPreferencesNodeName());

  protected abstract String getPreferencesNodeName();

  protected abstract int getIndexOfTeamCode(String teamCode);

  protected abstract String convertTeamSelectionIndicesToCodes(String selectedTeams);

  protected abstract String updateTeamCodes(String selectedTeams);

  /**
   * Stored as a comma-terminated list of team codes, for example {0,3} becomes "ari,bos,". An
   * empty array stores "", and split drops the trailing empty entry.
   */
  public void setSelectedTeamIndices(int[] selectedTeamIndices) {
    StringBuilder sb = new StringBuilder();
    for (int selectedTeamIndex : selectedTeamIndices) {
      sb.append(selectedTeamIndex).append(",");
    }
    prefs.put(PROP_TEAM_SELECTION, convertTeamSelectionIndicesToCodes(sb.toString()));
  }

  /**
   * A value stored by an older version, as indices or with old codes, is converted as it is read.
   */
  private String[] getSelectedTeamCodes() {
    return updateTeamCodes(convertTeamSelectionIndicesToCodes(prefs.get(PROP_TEAM_SELECTION, "0"))).split(",");
  }

  public int[] getSelectedTeamIndicies() {
    // When nothing is stored yet, the default "0" selects the first team.
    String stored = prefs.get(PROP_TEAM_SELECTION, "0");
    // an empty selection is stored as an empty string
    if (stored.isEmpty()) {
      return new int[0];
    }
    String[] stringArray = getSelectedTeamCodes();
    int[] arrayInt = new int[stringArray.length];
    int ii = 0;
    for (String teamCode : stringArray) {
      arrayInt[ii++] = getIndexOfTeamCode(teamCode);
    }
    return arrayInt;
  }

  public void setMainWindowPosition(int x, int y) {
    prefs.putInt(PROP_WINDOWX, x);
    prefs.putInt(PROP_WINDOWY, y);
  }

  public Point getMainWindowPosition() {
    // -1 marks an unset value and yields (0,0). A saved coordinate of -1 also reads as unset.
    int x = prefs.getInt(PROP_WINDOWX, -1);
    int y = prefs.getInt(PROP_WINDOWY, -1);
    if (x == -1 || y == -1) {
      return new Point(0, 0);
    }

    return new Point(x, y);
  }

  public int getRefreshRateMilliSeconds() {
    return 15000;
  }

  /**
   * The code is lower-cased before comparing. Preferences are reread on every call.
   */
  public boolean isTeamFollowed(String teamCode) {
    for (String selectedTeamCode : getSelectedTeamCodes()) {
      if (teamCode.toLowerCase().equals(selectedTeamCode)) {
        return true;
      }
    }
    return false;
  }
}
