/*
 * Runs the schedule parser through the refresh thread against schedules served by TestProgram,
 * checking which event each game produces, how followed games are indexed and counted, and which
 * refresh rate comes back. Most tests go the whole way, from the request for today's schedule
 * through the live feed read for an in-progress game. The last test calls the parser directly on a
 * schedule read with Jackson.
 */
package com.dalveza.mlb.data;

import static com.dalveza.mlb.TestProgram.game;
import static com.dalveza.mlb.TestProgram.put;
import static com.dalveza.mlb.TestProgram.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalveza.mlb.TestProgram;
import com.dalveza.mlb.settings.MLBSettings;
import com.dalveza.scoreboard.data.pojos.GameData;
import com.dalveza.scoreboard.events.ErrorReadingScoreboard;
import com.dalveza.scoreboard.events.GameDataFinal;
import com.dalveza.scoreboard.events.GameDataInProgress;
import com.dalveza.scoreboard.events.GameDataNoGame;
import com.dalveza.scoreboard.events.GameDataPreGame;
import com.dalveza.scoreboard.events.ResizeScoreboardFrame;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MLBScoreboardParserTest {
    /**
     * Sixth inning, top half, one out.
     */
    private static final String IN_PROGRESS = "{\"currentInning\":6,\"isTopInning\":true,\"outs\":1}";

    private TestProgram program;
    private MLBScoreboardRefreshThread thread;

    @BeforeEach
    void setUp() {
        program = new TestProgram();
        // follow ARI, BOS, CHC, ATH, SEA, NYY
        program.injector.getInstance(MLBSettings.class).setSelectedTeamIndices(new int[] {0, 3, 4, 19, 24, 18});
        // The thread is never started here; each refresh is run by hand through refreshScoreboard.
        thread = program.injector.getInstance(MLBScoreboardRefreshThread.class);
    }

    private int parse(String... games) throws Exception {
        schedule(games);
        // refreshScoreboard returns the delay until the next refresh, in milliseconds.
        return thread.refreshScoreboard();
    }

    @Test
    void boardShowsFollowedGamesFromScheduleAndLiveFeed() throws Exception {
        // Game 2's live feed names runners on first and third, which the board reports as "5".
        put("/api/v1.1/game/2/feed/live",
                "{\"liveData\":{\"linescore\":{\"offense\":{\"first\":{\"id\":1},\"third\":{\"id\":3}}}}}");
        // Of the six games only TOR at TEX has no followed team, leaving five on the board.
        int refreshRate = parse(
                game(1, "Pre-Game", "NYY", "BOS", "{}"),
                game(2, "In Progress", "ARI", "LAD", IN_PROGRESS),
                game(3, "Final", "TOR", "TEX", "{\"currentInning\":9}"),
                game(4, "Final", "CHC", "STL", "{\"currentInning\":9}"),
                game(5, "Game Over", "MIN", "SEA", "{\"currentInning\":10}"),
                game(6, "Postponed", "ATH", "DET", null));

        GameDataPreGame preGame = program.events(GameDataPreGame.class).get(0);
        // The first followed game gets index 1.
        assertEquals(1, preGame.getGameIndex());
        assertEquals("NYY", preGame.getAwayTeam());
        // The start time is shown in this machine's own time zone, as h:mm.
        assertEquals(new DateTime("2026-07-04T23:05:00Z").withZone(DateTimeZone.getDefault()).toString("h:mm"), preGame.getTime());
        // The link is built from both team names lower-cased, the game's date and its gamePk.
        assertEquals("https://www.mlb.com/gameday/nyys-vs-boss/2026/07/04/1", preGame.getGameDayLink());

        GameDataInProgress inProgress = program.events(GameDataInProgress.class).get(0);
        assertEquals(2, inProgress.getGameIndex());
        assertEquals("3", inProgress.getAwayRuns());
        assertEquals("2", inProgress.getHomeRuns());
        assertEquals("6", inProgress.getInning());
        assertEquals(true, inProgress.getTopInning());
        assertEquals(1, inProgress.getOuts());
        assertEquals("5", inProgress.getRunners());

        // TOR at TEX follows no team and is skipped; the index counts followed games only
        List<GameDataFinal> finals = program.events(GameDataFinal.class);
        assertEquals(3, finals.size());
        // Index 3 belongs to game 4, CHC at STL, the third followed game once TOR at TEX is
        // skipped.
        assertEquals(3, finals.get(0).getGameIndex());
        assertEquals("F", finals.get(0).getInning());
        // A ten-inning final shows "F10", a nine-inning one just "F".
        assertEquals("F10", finals.get(1).getInning());
        // A postponed game shows "P" and "0" runs even though game() serves an away score of 3.
        assertEquals("P", finals.get(2).getInning());
        assertEquals("0", finals.get(2).getAwayRuns());
        // Five followed games: 1, 2, 4, 5 and 6.
        assertEquals(5, program.events(ResizeScoreboardFrame.class).get(0).getNumberOfGames());
        assertTrue(program.events(ErrorReadingScoreboard.class).isEmpty());
        // an in-progress game refreshes at the user's rate
        assertEquals(15000, refreshRate);
        String today = DateTime.now().toString("yyyy-MM-dd");
        // The request log holds the absolute URL, whose query asks for today alone.
        assertTrue(TestProgram.requests.stream().anyMatch(url -> url.startsWith(
                "http://statsapi.mlb.com/api/v1/schedule?startDate=" + today + "&endDate=" + today)));
    }

    @Test
    void noFollowedGameShowsNoGames() throws Exception {
        // With no followed game the rate is 30 * 60 * 1000 = 1,800,000 ms, half an hour.
        assertEquals(30 * 60 * 1000, parse(game(1, "In Progress", "TOR", "TEX", IN_PROGRESS)));
        assertEquals(1, program.events(GameDataNoGame.class).size());
        // the frame is resized only when the number of games changes
        parse(game(1, "Final", "NYY", "TEX", "{\"currentInning\":9}"));
        parse(game(1, "Final", "NYY", "TEX", "{\"currentInning\":9}"));
        assertEquals(1, program.events(ResizeScoreboardFrame.class).size());
    }

    @Test
    void unreadableLiveFeedStillShowsTheGameWithoutRunners() throws Exception {
        // No live feed is put, so its path gets a 404; the error is posted once and the row still
        // appears with an empty runners value.
        parse(game(2, "In Progress", "ARI", "LAD", IN_PROGRESS));
        assertEquals(1, program.events(ErrorReadingScoreboard.class).size());
        assertEquals("", program.events(GameDataInProgress.class).get(0).getRunners());
    }

    @Test
    void refreshRateFollowsTheMostActiveGame() throws Exception {
        // The parser is fed directly, without HTTP; unknown fields such as "extra" and "date" are
        // skipped.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        MLBScoreboardParser parser = program.injector.getInstance(MLBScoreboardParser.class);
        // Each status with the rate in milliseconds it gives, from half an hour down to 15
        // seconds.
        String[][] cases = {{"Scheduled", "1800000"}, {"Pre-Game", "300000"}, {"Warmup", "60000"}, {"Delayed", "15000"}};
        for (String[] statusAndRate : cases) {
            // Game 1 is final in every case, so the rate comes from game 2, the more active one.
            String json = "{\"dates\":[{\"games\":[" + game(1, "Final", "ARI", "LAD", "{\"currentInning\":9}") + ","
                    + game(2, statusAndRate[0], "BOS", "NYY", "{\"currentInning\":0}") + "]}]}";
            assertEquals(Integer.parseInt(statusAndRate[1]), parser.parse(mapper.readValue(json, GameData.class)), statusAndRate[0]);
        }
        // a game that has not started shows as a pre-game whatever its status says
        assertEquals(4, program.events(GameDataPreGame.class).size());
    }
}
