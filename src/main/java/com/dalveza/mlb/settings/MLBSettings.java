/*
 * Supplies the MLB-specific hooks of the shared Settings base: the preferences node path, a team
 * code's position in TeamConstants.teamCodes, conversion of a stored index list into team codes,
 * and renaming of old codes. Both converters take and return comma-separated strings whose entries
 * each end in a comma.
 */
package com.dalveza.mlb.settings;

import com.dalveza.mlb.data.TeamConstants;
import com.dalveza.scoreboard.settings.Settings;
import com.google.inject.Singleton;

@Singleton
public class MLBSettings extends Settings {

    @Override
    protected String getPreferencesNodeName() {
        return "/com/dalveza/mlb/MLBScoreboard";
    }

    @Override
    protected int getIndexOfTeamCode(String teamCode) {
        // The lookup is case-sensitive and gives -1 for a code that is not in the list.
        return TeamConstants.teamCodes.indexOf(teamCode);
    }

    @Override
    protected String convertTeamSelectionIndicesToCodes(String selectedTeams) {
        char[] charArray = selectedTeams.toCharArray();

        // Only input that starts with a digit is treated as indices, so "0,2" becomes the codes at
        // positions 0 and 2 joined as "x,y,", while an empty or code-based string comes back
        // unchanged.
        if (charArray.length > 0 && Character.isDigit(charArray[0])) {
            String [] stringArray = selectedTeams.split(",");
            StringBuilder sb = new StringBuilder();
            for (String index : stringArray) {
                int teamIndex = Integer.parseInt(index);
                sb.append(TeamConstants.teamCodes.get(teamIndex)).append(",");
            }
            return sb.toString();
        }
        return selectedTeams;
    }

    @Override
    protected String updateTeamCodes(String selectedTeams) {
        String[] selectedTeamsArray = selectedTeams.split(",");
        StringBuilder sb = new StringBuilder();
        for (String teamCode : selectedTeamsArray) {
        	// The match ignores case, so "oak,OAK,nyy" becomes "ath,ath,nyy,".
        	if ("oak".equalsIgnoreCase(teamCode)) {
        		sb.append("ath").append(",");
        	} else {
        		sb.append(teamCode).append(",");
        	}
        }
        return sb.toString();
    }

}
