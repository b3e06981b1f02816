/*
 * Lets Robolectric tests talk to a local Python server: start launches it only when its port is
 * free and waits until it accepts connections, while click and waitFor drive the paused main
 * looper so callbacks posted by network code run inside the test. Tests call start before building
 * a screen that makes requests.
 */
package com.dormelor.novel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in (stubs/server) on the port of the app's server_address setting,
 * unless one already listens there, and waits on the paused main looper for answers.
 */
public class TestServer {

    public static void start() throws Exception {
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_address);
        // The port is the text after the last colon, so an address ending in :8080 gives 8080.
        String port = address.substring(address.lastIndexOf(':') + 1);
        if (listens(port)) return;
        // Server output goes to the test console, and the shutdown hook stops the process when the
        // JVM exits.
        Process server = new ProcessBuilder("python3", "stubs/server/server.py", port).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // At most 100 tries of 100 ms, about ten seconds; after that start returns even if nothing
        // listens.
        for (int i = 0; i < 100 && !listens(port); i++) Thread.sleep(100);
    }

    private static boolean listens(String port) {
        try (Socket ignored = new Socket("127.0.0.1", Integer.parseInt(port))) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A click on a view whose listener ButterKnife debounces: it is let through again once the
     * main looper has run, and a test's end drops what is queued there.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock by 20 ms and runs what is due, checks the
        // condition, then sleeps 20 ms of real time for background threads, failing after 500
        // rounds; a condition that is always true just runs the looper once.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
