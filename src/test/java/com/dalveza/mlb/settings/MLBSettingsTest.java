/*
 * Checks how followed teams are picked in the team list, stored in user preferences as lower-case
 * team codes and read back, including values stored as plain indices or under a code no longer in
 * the list. Also checks that a logo that can't be read affects only its own row.
 */
package com.dalveza.mlb.settings;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalveza.mlb.TestProgram;
import com.dalveza.scoreboard.events.TeamChangeEvent;
import com.dalveza.scoreboard.settings.TeamListPanel;

import java.util.prefs.Preferences;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MLBSettingsTest {
    private TestProgram program;
    private MLBSettings settings;
    /**
     * The node TestProgram clears, so each test starts with nothing stored.
     */
    private Preferences prefs = Preferences.userRoot().node("/com/dalveza/mlb/MLBScoreboard");

    @BeforeEach
    void setUp() {
        program = new TestProgram();
        settings = program.injector.getInstance(MLBSettings.class);
    }

    @Test
    void pickTeamsListSavesTheChosenTeamsAndRefreshesTheBoard() {
        JList<?> teamList = TestProgram.find(program.injector.getInstance(TeamListPanel.class), JList.class).get(0);
        // One row per entry of TeamConstants.teamsMap, in its order, so row 19 is "Athletics".
        assertEquals(30, teamList.getModel().getSize());
        assertEquals("Athletics", teamList.getModel().getElementAt(19));
        // nothing stored yet follows the first team
        assertArrayEquals(new int[] {0}, teamList.getSelectedIndices());

        teamList.setSelectedIndices(new int[] {3, 19});
        // Codes are stored lower-case, each followed by a comma, in the order of the selected
        // indices.
        assertEquals("bos,ath,", prefs.get("TeamSelection", null));
        assertFalse(program.events(TeamChangeEvent.class).isEmpty());
        // Matching a team code ignores case.
        assertTrue(settings.isTeamFollowed("ATH"));
        assertTrue(settings.isTeamFollowed("bos"));
        assertFalse(settings.isTeamFollowed("ARI"));
        assertArrayEquals(new int[] {3, 19}, settings.getSelectedTeamIndicies());
    }

    @Test
    void aTeamLogoThatCannotBeReadLeavesOnlyItsRowWithoutLogo() {
        // The proxy now answers 404 for ari's logo.
        TestProgram.remove("/mlb/images/team_logos/30x25/ari.png");
        JList<Object> teamList = TestProgram.find(program.injector.getInstance(TeamListPanel.class), JList.class).get(0);
        // Row 0 renders without an icon while row 29 still has one.
        JLabel arizona = (JLabel) teamList.getCellRenderer().getListCellRendererComponent(teamList, "Arizona Diamondbacks", 0, false, false);
        JLabel washington = (JLabel) teamList.getCellRenderer().getListCellRendererComponent(teamList, "Washington Nationals", 29, false, false);
        assertNull(arizona.getIcon());
        assertNotNull(washington.getIcon());
    }

    @Test
    void valuesStoredByTheOlderVersionAreReadAsTeams() {
        // A value of digits is read as indices into teamCodes: 0 is ari and 19 is ath.
        prefs.put("TeamSelection", "0,19,");
        assertArrayEquals(new int[] {0, 19}, settings.getSelectedTeamIndicies());
        assertTrue(settings.isTeamFollowed("ATH"));

        // "oak" is read as index 19, whose code is now ath, so that team stays followed while
        // "oak" itself no longer matches.
        prefs.put("TeamSelection", "oak,nyy,");
        assertArrayEquals(new int[] {19, 18}, settings.getSelectedTeamIndicies());
        assertTrue(settings.isTeamFollowed("ath"));
        assertFalse(settings.isTeamFollowed("oak"));

        // An empty value means no team at all, unlike a missing one, which follows team 0.
        prefs.put("TeamSelection", "");
        assertArrayEquals(new int[0], settings.getSelectedTeamIndicies());
        assertFalse(settings.isTeamFollowed("ARI"));
    }
}
