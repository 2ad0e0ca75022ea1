package com.lixin.commonlibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (the base screens add and remove themselves).
 */
public class JActivityManager {
    private static final JActivityManager INSTANCE = new JActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static JActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity of that class. */
    public void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() == cls) {
                a.finish();
            }
        }
    }

    /** Finishes every open activity except those of that class. */
    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() != cls) {
                a.finish();
            }
        }
    }

    public void closeAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }
}
