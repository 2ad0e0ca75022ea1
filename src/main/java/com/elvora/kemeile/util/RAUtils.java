package com.elvora.kemeile.util;

import android.os.SystemClock;

/**
 * Guard against double taps: a click within INTERVAL ms of the last accepted one is not legal.
 */
public class RAUtils {
    private static final long INTERVAL = 500;
    private static long last = -INTERVAL;

    public static boolean isNotLegal() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL) {
            return true;
        }
        last = now;
        return false;
    }
}
