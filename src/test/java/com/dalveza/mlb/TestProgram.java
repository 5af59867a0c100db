/*
 * Builds the program under test for each test and serves all its plain HTTP traffic locally. A
 * static HTTP server, started once per JVM, is set as the HTTP proxy, so the program's requests to
 * its servers arrive here and are answered from a path-to-body map that tests fill with put,
 * schedule and game. Every TestProgram shares that map and the request log and clears both when
 * built. Tests then find Swing components by type and poll with waitFor for results the program's
 * threads produce.
 */
package com.dalveza.mlb;

import com.dalveza.scoreboard.ui.Constants;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Test helper: the program as MLBScoreboardModule joins it, with empty settings, reaching its
 * servers through an HTTP proxy on this machine that answers the bodies a test puts in, by path
 * (any other path gets 404). It records every requested URL and every event on the bus.
 */
public class TestProgram {
    /**
     * Keyed by path alone, so one body answers any query string on that path, such as the schedule
     * for any date.
     */
    private static final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    /**
     * Public so tests can check which URLs the program asked for.
     */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    static {
        try {
            // Port 0 lets the system pick a free port, read back below for the proxy setting.
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                // Through a proxy the client sends the absolute URL, so the log holds host and
                // query too, as the parser test's startsWith check expects.
                requests.add(exchange.getRequestURI().toString());
                byte[] body = bodies.get(exchange.getRequestURI().getPath());
                // A length of -1 sends the 404 with no body; a found body goes out with its exact
                // length.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
            });
            server.start();
            // These properties send the program's plain http requests through this server; they
            // are set once, before any TestProgram builds the program.
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final Injector injector;
    public final EventBus eventBus;
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public TestProgram() {
        // The map and log are static, so each new program starts from an empty server.
        bodies.clear();
        requests.clear();
        try {
            // Clearing this node gives each test empty settings; MLBSettingsTest reads the same
            // node.
            Preferences.userRoot().node("/com/dalveza/mlb/MLBScoreboard").clear();
        } catch (BackingStoreException e) {
            throw new IllegalStateException(e);
        }
        // Answers the update check with a published version.
        put("/mlbscoreboard/version.xml", "<versions><mlbscoreboard version=\"3.1.0\"/></versions>");
        try (InputStream logo = TestProgram.class.getResourceAsStream("/graydot.png")) {
            byte[] png = logo.readAllBytes();
            // The same image is served at every logo path listed in Constants.imageTeamCodes, so
            // each logo request succeeds.
            Constants.imageTeamCodes.forEach(code -> bodies.put("/mlb/images/team_logos/30x25/" + code + ".png", png));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        injector = Guice.createInjector(new MLBScoreboardModule());
        eventBus = injector.getInstance(EventBus.class);
        // A subscriber taking Object receives every event posted on the bus, so events holds all
        // of them in order; copy-on-write because the program's threads may post while a test
        // reads.
        eventBus.register(new Object() {
            @Subscribe
            public void record(Object event) {
                events.add(event);
            }
        });
    }

    public static void put(String path, String body) {
        bodies.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void remove(String path) {
        bodies.remove(path);
    }

    /** The stats API's schedule for any date, holding the given games. */
    public static void schedule(String... games) {
        // Every date asked for gets this one date with these games.
        put("/api/v1/schedule", "{\"dates\":[{\"date\":\"2026-07-04\",\"games\":[" + String.join(",", games) + "]}]}");
    }

    /** One game of the schedule, in the stats API's own fields; linescore may be null. */
    public static String game(int gamePk, String state, String away, String home, String linescore) {
        // The id fills both gamePk and the link; the away score is always 3 and the home score 2;
        // each team name is its abbreviation plus "s", so "NYY" gives "NYYs"; a null linescore
        // becomes JSON null; the "extra" field has to be skipped by the reader.
        return String.format("{\"gamePk\":%d,\"link\":\"/api/v1.1/game/%d/feed/live\",\"gameDate\":\"2026-07-04T23:05:00Z\","
                + "\"status\":{\"detailedState\":\"%s\"},\"teams\":{\"away\":{\"score\":3,\"team\":{\"abbreviation\":\"%s\","
                + "\"teamName\":\"%s\"}},\"home\":{\"score\":2,\"team\":{\"abbreviation\":\"%s\",\"teamName\":\"%s\"}}},"
                + "\"linescore\":%s,\"extra\":{\"ignored\":true}}",
                gamePk, gamePk, state, away, away + "s", home, home + "s", linescore);
    }

    public <T> List<T> events(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object event : events) {
            if (type.isInstance(event)) {
                found.add(type.cast(event));
            }
        }
        return found;
    }

    /** The components of a type inside a container, in the order they were added. */
    public static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth first, each component before its own children; the container itself is not
        // included.
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks 100 ms apart, about ten seconds, returning as soon as the condition
        // holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        // Checked once more after the last sleep, so a condition met during it still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 10 seconds");
        }
    }
}
