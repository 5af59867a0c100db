/*
 * Tests the scoreboard refresh thread and the day picker it reads its date from, with Joda's clock
 * pinned to fixed instants so the date logic gives the same results on every run. Each test builds
 * a fresh TestProgram and takes the thread and picker from its injector, then checks request URLs
 * recorded in TestProgram.requests, posted events or the thread's return values.
 */
package com.dalveza.scoreboard.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalveza.mlb.TestProgram;
import com.dalveza.scoreboard.events.CloseAppEvent;
import com.dalveza.scoreboard.events.ErrorReadingScoreboard;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.dalveza.scoreboard.header.daypicker.DayPickerLeftArrow;
import com.dalveza.scoreboard.header.daypicker.DayPickerRightArrow;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScoreboardRefreshThreadTest {
    private TestProgram program;
    private ScoreboardRefreshThread thread;
    private DayPicker dayPicker;

    @BeforeEach
    void setUp() {
        // Every test starts at 10:00 on 17 December 2026, so "today" is 2026-12-17 unless a test
        // moves the clock.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 17, 10, 0).getMillis());
        program = new TestProgram();
        thread = program.injector.getInstance(ScoreboardRefreshThread.class);
        dayPicker = program.injector.getInstance(DayPicker.class);
    }

    @AfterEach
    void tearDown() {
        // Restores the real clock so a pinned time does not leak into later tests in the same JVM.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static void click(JComponent component) {
        // Arguments are when 0, modifiers 0, position (1,1), click count 1, no popup trigger;
        // dispatchEvent delivers it to the listeners on the calling thread, so its effects are
        // visible right after.
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    private boolean scheduleAskedFor(String date) {
        // True only for a single-day schedule request whose start and end dates both equal the
        // given yyyy-MM-dd date.
        return TestProgram.requests.stream().anyMatch(url -> url.contains("schedule?startDate=" + date + "&endDate=" + date));
    }

    @Test
    void connectionErrorRetriesInOneMinute() {
        // The return value is the wait in milliseconds before the next refresh; a failed read
        // gives 60000 and posts one ErrorReadingScoreboard.
        assertEquals(60 * 1000, thread.refreshScoreboard());
        assertEquals(1, program.events(ErrorReadingScoreboard.class).size());
    }

    @Test
    void dayArrowsMoveTheDateAndRefreshTheBoard() {
        click(program.injector.getInstance(DayPickerRightArrow.class));
        assertEquals("2026-12-18", dayPicker.getScheduleDate().toString("yyyy-MM-dd"));
        assertTrue(scheduleAskedFor("2026-12-18"));

        // Two left clicks from the 18th go back through the 17th to the 16th.
        click(program.injector.getInstance(DayPickerLeftArrow.class));
        click(program.injector.getInstance(DayPickerLeftArrow.class));
        assertEquals("2026-12-16", dayPicker.getScheduleDate().toString("yyyy-MM-dd"));
        assertTrue(scheduleAskedFor("2026-12-16"));
    }

    @Test
    void atNineTheBoardMovesToTodayOnce() {
        // Moves the picker back to the 16th, then sets the clock to nine on the 18th, so the next
        // URL jumps to that day.
        dayPicker.subtractDay(null);
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 9, 0).getMillis());
        assertTrue(thread.getScheduleURL().toString().contains("startDate=2026-12-18"));
        assertEquals("2026-12-18", dayPicker.getScheduleDate().toString("yyyy-MM-dd"));

        // a day the user steps to after that stays until 9 o'clock the next day
        dayPicker.subtractDay(null);
        // Stepping back to the 17th at 9:30 the same day keeps the chosen date.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 9, 30).getMillis());
        assertTrue(thread.getScheduleURL().toString().contains("startDate=2026-12-17"));
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 19, 8, 0).getMillis());
        thread.getScheduleURL();
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 19, 9, 0).getMillis());
        assertTrue(thread.getScheduleURL().toString().contains("startDate=2026-12-19"));
    }

    @Test
    void runningBoardChecksTheVersionDailyAndStopsOnExit() throws Exception {
        CurrentVersion currentVersion = program.injector.getInstance(CurrentVersion.class);
        assertEquals("3.1.0", currentVersion.getVersion());
        TestProgram.put("/mlbscoreboard/version.xml", "<versions><mlbscoreboard version=\"3.2.0\"/></versions>");
        // The clock is a day after setUp's start, so the running thread's version check sees new
        // content.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 18, 11, 0).getMillis());

        thread.start();
        TestProgram.waitFor(() -> "3.2.0".equals(currentVersion.getVersion()));
        program.eventBus.post(new CloseAppEvent());
        // Waits at most two seconds for the close event to end the thread.
        thread.join(2000);
        assertFalse(thread.isAlive());
    }
}
