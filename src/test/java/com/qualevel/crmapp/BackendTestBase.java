package com.qualevel.crmapp;

import android.os.Looper;

import com.qualevel.crmapp.util.Urls;

import org.junit.Before;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the stand-in backend: starts it once and points util.Urls at it
 * (crmapp.server), so every test that may load Urls must extend this class.
 */
public abstract class BackendTestBase {

    protected static final Backend backend = startBackend();

    private static Backend startBackend() {
        Backend started = Backend.start(0);
        System.setProperty("crmapp.server", started.url());
        return started;
    }

    @Before
    public void urlsPointAtTheBackend() {
        assertEquals("util.Urls was loaded before BackendTestBase set crmapp.server", backend.url(), Urls.SERVER);
    }

    /**
     * Runs the main looper until done is true (the response has landed), for at most 10 s.
     */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no response within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
