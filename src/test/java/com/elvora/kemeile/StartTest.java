package com.elvora.kemeile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.elvora.kemeile.myActivity.loginActivity;
import com.elvora.kemeile.myActivity.welcome;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1: the launcher screen opens the login screen after its splash and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void welcomeLeadsToLogin() {
        ActivityController<welcome> splash = Robolectric.buildActivity(welcome.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(loginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
