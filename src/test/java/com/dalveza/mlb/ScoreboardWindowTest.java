/*
 * Drives the whole scoreboard window through Swing against the local proxy that TestProgram runs,
 * and checks what the window shows and what its clicks and menu items do. Each test starts from
 * setUp's window, which follows two teams and so has one pre-game and one in-progress game, and
 * tearDown posts CloseAppEvent to end the program before the next test builds its own. Components
 * are found by type with TestProgram.find, and input goes to them on the event thread with
 * invokeAndWait. Results that the program's own threads produce later are polled for with waitFor.
 */
package com.dalveza.mlb;

import static com.dalveza.mlb.TestProgram.find;
import static com.dalveza.mlb.TestProgram.game;
import static com.dalveza.mlb.TestProgram.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalveza.mlb.buttons.MLBButton;
import com.dalveza.mlb.data.MLBScoreboardRefreshThread;
import com.dalveza.mlb.settings.MLBSettings;
import com.dalveza.mlb.ui.InningPanel;
import com.dalveza.mlb.ui.MLBInProgressGamePanel;
import com.dalveza.mlb.ui.OutsPanel;
import com.dalveza.mlb.ui.RunnersStatusPanel;
import com.dalveza.scoreboard.buttons.CloseSettingsButton;
import com.dalveza.scoreboard.buttons.DalvezaButton;
import com.dalveza.scoreboard.buttons.SettingsButton;
import com.dalveza.scoreboard.events.CloseAppEvent;
import com.dalveza.scoreboard.events.TeamChangeEvent;
import com.dalveza.scoreboard.header.Header;
import com.dalveza.scoreboard.header.daypicker.DayPicker;
import com.dalveza.scoreboard.settings.AbstractDialog;
import com.dalveza.scoreboard.settings.CopyrightPanel;
import com.dalveza.scoreboard.settings.SettingsWindow;
import com.dalveza.scoreboard.settings.VersionPanel;
import com.dalveza.scoreboard.settings.VersionWindow;
import com.dalveza.scoreboard.ui.MainContentDialog;
import com.dalveza.scoreboard.ui.PregamePanel;
import com.dalveza.scoreboard.ui.ScorePanel;
import com.dalveza.scoreboard.ui.ScoreboardFrame;
import com.dalveza.scoreboard.ui.ScoreboardPanel;
import com.dalveza.scoreboard.ui.TeamsPanel;
import com.dalveza.scoreboard.ui.TimePanel;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.joda.time.DateTime;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScoreboardWindowTest {
    private TestProgram program;
    /**
     * The window setUp opened; a test that calls open() again gets a second window, which this
     * field does not follow.
     */
    private MainContentDialog window;

    @BeforeEach
    void setUp() throws Exception {
        program = new TestProgram();
        // follow ARI and LAD; a team name may hold a space
        program.injector.getInstance(MLBSettings.class).setSelectedTeamIndices(new int[] {0, 13});
        // game() names each team by its abbreviation plus "s", so the replace turns the away name
        // "NYYs" into "Red Sox" and game 1's link holds a space.
        TestProgram.schedule(game(1, "Pre-Game", "NYY", "ARI", "{}").replace("NYYs", "Red Sox"),
                game(2, "In Progress", "LAD", "SF", "{\"currentInning\":3,\"isTopInning\":false,\"outs\":2}"));
        // Only game 2 gets a live feed, and its offense names second base alone, which the runners
        // panel shows as an icon.
        TestProgram.put("/api/v1.1/game/2/feed/live", "{\"liveData\":{\"linescore\":{\"offense\":{\"second\":{}}}}}");
        window = open();
    }

    @AfterEach
    void tearDown() {
        // Ends the program through its own bus so its window and threads don't stay alive into the
        // next test.
        program.eventBus.post(new CloseAppEvent());
    }

    private MainContentDialog open() throws Exception {
        // The windows open before the frame is built, so the loop below picks only the dialog this
        // call adds and never one left from setUp.
        List<Window> before = List.of(Window.getWindows());
        // ScoreboardFrame is built on the event thread because building it makes Swing windows.
        SwingUtilities.invokeAndWait(() -> program.injector.getInstance(ScoreboardFrame.class));
        for (Window window : Window.getWindows()) {
            if (window instanceof MainContentDialog && !before.contains(window)) {
                // the header and the board are added by the window's own loader thread
                waitFor(() -> !find((MainContentDialog) window, ScoreboardPanel.class).isEmpty());
                return (MainContentDialog) window;
            }
        }
        // Reached when building the frame added no MainContentDialog.
        throw new AssertionError("no scoreboard window");
    }

    /**
     * The first showing window of the type, or null when none shows; the dialog tests poll on this
     * both ways.
     */
    private <T extends Window> T showing(Class<T> type) {
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                return type.cast(window);
            }
        }
        return null;
    }

    private static void click(Component component) throws Exception {
        // A click at (1, 1) with a click count of one, sent straight to the component's listeners
        // on the event thread without going through the real mouse.
        SwingUtilities.invokeAndWait(() -> component.dispatchEvent(
                new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
    }

    /** Opens the menu of the window's menu button and picks an item, as a user does. */
    private void menu(String item) throws Exception {
        SettingsButton button = find(window, SettingsButton.class).get(0);
        SwingUtilities.invokeAndWait(button::doClick);
        // The popup menu shows in a window of its own, so every window is searched for the item.
        for (Window popup : Window.getWindows()) {
            for (JMenuItem menuItem : find(popup, JMenuItem.class)) {
                // isShowing skips an item of the same text in a menu that is built but not open.
                if (item.equals(menuItem.getText()) && menuItem.isShowing()) {
                    // invokeLater queues the item's action without waiting for it, so menu returns
                    // at once and callers poll for the result with waitFor.
                    SwingUtilities.invokeLater(menuItem::doClick);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private List<MLBInProgressGamePanel> rows() {
        // The in-progress rows inside the board; empty before the first refresh and once the board
        // shows an error.
        return find(find(window, ScoreboardPanel.class).get(0), MLBInProgressGamePanel.class);
    }

    @Test
    void windowShowsHeaderAndGameRows() throws Exception {
        // The rows come from the refresh thread after the window opens, so the test waits for them
        // first.
        waitFor(() -> !rows().isEmpty());
        Header header = find(window, Header.class).get(0);
        assertEquals(1, find(header, MLBButton.class).size());
        assertEquals(1, find(header, SettingsButton.class).size());
        // The day picker's first label shows today's date; the served schedule answers the same
        // for any date.
        assertEquals(DateTime.now().toString("MM/dd/yyyy"), find(find(header, DayPicker.class).get(0), JLabel.class).get(0).getText());
        assertEquals(1, find(window, PregamePanel.class).size());
        // Height for two followed games: 20 + 2 * 45 = 110 pixels.
        assertEquals(20 + 2 * 45, window.getHeight());

        MLBInProgressGamePanel row = rows().get(0);
        // Game 2 is in the bottom of the third with two outs; its inning panel has two labels with
        // an icon and its outs panel three.
        assertEquals(2, find(find(row, InningPanel.class).get(0), JLabel.class).stream().filter(l -> l.getIcon() != null).count());
        assertEquals(3, find(find(row, OutsPanel.class).get(0), JLabel.class).stream().filter(l -> l.getIcon() != null).count());
        // The first label of the runners panel carries an icon, from the live feed's runner on
        // second.
        assertNotNull(find(find(row, RunnersStatusPanel.class).get(0), JLabel.class).get(0).getIcon());

        // a schedule that can't be read replaces the rows with the connection error
        TestProgram.put("/api/v1/schedule", "not json");
        // A TeamChangeEvent makes the board read the schedule again, which is how the unreadable
        // body gets read.
        program.eventBus.post(new TeamChangeEvent());
        waitFor(() -> find(window, JLabel.class).stream().anyMatch(l -> " Connection Error, please wait".equals(l.getText())));
        assertTrue(rows().isEmpty());
    }

    @Test
    void theLoaderPutsHeaderAndBoardInTheWindowOnTheEventThread() throws Exception {
        // Copy-on-write, since the listener runs on whichever thread adds a component while the
        // test reads the list afterward.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        AWTEventListener listener = event -> {
            HierarchyEvent added = (HierarchyEvent) event;
            // A HierarchyEvent goes to every component of a moved subtree; requiring the source to
            // be the changed component keeps one event per added Header or ScoreboardPanel.
            if (added.getSource() == added.getChanged() && (added.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0
                    && (added.getChanged() instanceof Header || added.getChanged() instanceof ScoreboardPanel)) {
                onEventThread.add(SwingUtilities.isEventDispatchThread());
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.HIERARCHY_EVENT_MASK);
        try {
            // This opens a second window besides setUp's; the listener is in place only during
            // this call, so only this window's additions are recorded.
            open();
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
        }
        // Exactly two additions, a header and a board, both made on the event thread.
        assertEquals(List.of(true, true), onEventThread);
    }

    @Test
    void positionIsSavedWhileDraggingAndRestored() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The press is at (5, 5) in the window and on screen; dragging the pointer to (305,
            // 205) on screen moves the window to 305 - 5 = 300 and 205 - 5 = 200.
            window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 5, 5, 1, false, MouseEvent.BUTTON1));
            window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_DRAGGED, 0, 0, 5, 5, 305, 205, 0, false, MouseEvent.BUTTON1));
        });
        assertEquals(new Point(300, 200), window.getLocation());
        // A new window starts at the saved place, though no release was ever sent, so the position
        // is stored during the drag itself.
        assertEquals(new Point(300, 200), open().getLocation());
    }

    @Test
    void dialogsCloseWithTheirXAndWithEscape() throws Exception {
        List<Class<? extends AbstractDialog>> dialogs = new ArrayList<>();
        dialogs.add(SettingsWindow.class);
        dialogs.add(VersionWindow.class);
        for (Class<? extends AbstractDialog> type : dialogs) {
            // Both dialogs open from the menu button, each by its own item text.
            menu(type == SettingsWindow.class ? "Pick Teams" : "Check For Updates");
            waitFor(() -> showing(type) != null);
            // First way of closing: the dialog's own close button.
            click(find(showing(type), CloseSettingsButton.class).get(0));
            waitFor(() -> showing(type) == null);

            menu(type == SettingsWindow.class ? "Pick Teams" : "Check For Updates");
            waitFor(() -> showing(type) != null);
            JComponent content = (JComponent) showing(type).getContentPane();
            // Second way: the action the content pane binds to Escape, run directly with no event.
            SwingUtilities.invokeAndWait(() -> content.getActionForKeyStroke(
                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)).actionPerformed(null));
            waitFor(() -> showing(type) == null);
        }
    }

    @Test
    void checkForUpdatesShowsThePublishedVersionAgainstThisOne() throws Exception {
        menu("Check For Updates");
        waitFor(() -> showing(VersionWindow.class) != null);
        List<String> texts = new ArrayList<>();
        find(showing(VersionWindow.class), JLabel.class).forEach(label -> texts.add(label.getText()));
        assertTrue(texts.contains("MLB Scoreboard"));
        // The latest version is read from the version.xml that TestProgram serves; the other is
        // the program's own.
        assertTrue(texts.contains("<html>The latest version is: 3.1.0 <br>You have version: 3.0.6<br></html>"));
        assertTrue(texts.contains("Copyright (c) 2011-2018 Hedgerow Apps - v 3.0.6"));
        // Closed here so the dialog doesn't stay showing for later tests that search all windows.
        click(find(showing(VersionWindow.class), CloseSettingsButton.class).get(0));
    }

    @Test
    void exitClosesTheWindowAndStopsTheBoard() throws Exception {
        menu("Exit");
        // After the window is disposed, the check below also waits until no refresh thread of the
        // board is alive anywhere in the JVM.
        waitFor(() -> !window.isDisplayable());
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread instanceof MLBScoreboardRefreshThread));
    }

    @Test
    void clicksAskTheDesktopToOpenTheirPages() throws Exception {
        waitFor(() -> !rows().isEmpty());
        List<Component> links = new ArrayList<>();
        links.add(find(window, MLBButton.class).get(0));
        links.add(find(window, TeamsPanel.class).get(0));
        links.add(find(window, TimePanel.class).get(0));
        links.add(find(window, ScorePanel.class).get(0));
        links.add(find(find(window, RunnersStatusPanel.class).get(0), JLabel.class).get(0));
        links.add(program.injector.getInstance(CopyrightPanel.class));
        links.add(find(program.injector.getInstance(VersionPanel.class), DalvezaButton.class).get(0));

        // The assertions below expect each open to fail and be reported by BrowserLink on
        // System.err, so capturing that stream shows which URL each click asked for.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            for (Component link : links) {
                click(link);
            }
        } finally {
            // Restored in finally so a failing click doesn't leave System.err captured for later
            // tests.
            System.setErr(err);
        }
        // Game 1's URL keeps the space of "Red Sox" as printed, because BrowserLink prints the URL
        // as given and encodes the space only for the URI it opens.
        String[] urls = {"http://mlb.com", "https://www.mlb.com/gameday/red sox-vs-aris/2026/07/04/1",
                "https://www.mlb.com/gameday/lads-vs-sfs/2026/07/04/2", "http://hedgerow.example",
                "http://scoreboard-maker.example"};
        for (String url : urls) {
            // The space after each URL keeps a URL from matching as the start of a longer one.
            assertTrue(printed.toString().contains("Can't open " + url + " "), url + " in " + printed);
        }
        // the desktop itself is asked, a space in the URL included
        assertFalse(printed.toString().contains("URISyntaxException"), printed.toString());
    }
}
