package com.elvora.kemeile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Starts the program": not a test (its name matches none of surefire's patterns, so `mvn test` skips it).
 * Run with: mvn -q test -Dtest=RunApp [-Dapp.seconds=10] [-Dapp.activity=com.elvora.kemeile.myActivity.welcome]
 * Starts the replacement server on a free loopback port (TestEnv), launches the launcher activity, runs the main
 * looper for app.seconds of app time, follows every activity the app starts, and writes
 * target/screens/NN-Activity.png at each change and at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        System.out.println("server on port " + TestEnv.start());
        int seconds = Integer.getInteger("app.seconds", 10);
        String launcher = System.getProperty("app.activity", "com.elvora.kemeile.myActivity.welcome");
        File dir = new File("target/screens");
        int n = 0;
        Activity current = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        System.out.println("started " + launcher + " -> " + Screens.write(current, shot(dir, n++, current)));
        for (int tick = 0; tick < seconds * 10; tick++) {
            Thread.sleep(20); // lets the presenter's replies arrive from the server
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
                System.out.println("started " + cls.getName() + " -> " + Screens.write(current, shot(dir, n++, current)));
            }
        }
        System.out.println("after " + seconds + "s -> " + Screens.write(current, shot(dir, n, current)));
    }

    /** The activity's file name; a dialog showing over it is written beside it as NN-Activity-dialog.png. */
    private static File shot(File dir, int n, Activity a) throws Exception {
        String name = String.format("%02d-%s", n, a.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog -> " + Screens.write(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png")));
        }
        return new File(dir, name + ".png");
    }
}
