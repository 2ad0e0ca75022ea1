package com.elvora.kemeile.util;

import android.os.SystemClock;

import com.elvora.kemeile.App;

/**
 * Guard against double taps: a click within INTERVAL ms of the last accepted one is not legal.
 * The guard starts afresh with each new application (the clock may start again with it).
 */
public class RAUtils {
    private static final long INTERVAL = 500;
    private static long last = -INTERVAL;
    private static App app;

    public static boolean isNotLegal() {
        long now = SystemClock.elapsedRealtime();
        if (app == App.getInstance() && now - last < INTERVAL) {
            return true;
        }
        app = App.getInstance();
        last = now;
        return false;
    }
}
