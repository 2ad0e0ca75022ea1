package com.elvora.kemeile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.cacheUtils;
import com.google.gson.Gson;
import com.lixin.commonlibrary.base.BaseCommonFragment;
import com.lixin.commonlibrary.base.BaseCommonMvpActivity;
import com.lixin.commonlibrary.base.BasePresenter;
import com.lixin.commonlibrary.utils.JActivityManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Field;
import java.util.List;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kemeile.server.MockServer;
import org.robolectric.Robolectric;

/**
 * Test and start-up support. start() runs a fresh replacement server (stubs/kemeile/server, new seed data) on a
 * free loopback port and points the app's settings at it: kemeile.baseurl for the presenter, kemeile.location
 * for the location stand-in and kemeile.wechat for the WeChat sign-in stand-in (the last two only when not
 * given with -D). It also keeps a copy of what the server prints, to read the SMS codes it sends.
 */
public final class TestEnv {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static boolean teeing;

    private TestEnv() {}

    public static synchronized int start() throws Exception {
        if (!teeing) {
            PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (OUT) {
                        OUT.write(b);
                    }
                }
            }, true, "UTF-8"));
            teeing = true;
        }
        forgetPreviousScreens();
        int port = MockServer.start(0);
        System.setProperty("kemeile.baseurl", "http://127.0.0.1:" + port + "/");
        if (System.getProperty("kemeile.location") == null) {
            System.setProperty("kemeile.location", "31.2304,121.4737,上海市,上海市,黄浦区,人民大道1号");
        }
        if (System.getProperty("kemeile.wechat") == null) {
            System.setProperty("kemeile.wechat", "wx-openid-bound,微信用户,http://127.0.0.1:" + port + "/img/wx.png");
        }
        return port;
    }

    /**
     * The previous test's screens stay alive in this JVM: their presenters are detached, so replies that arrive
     * late for them are dropped instead of acting in this test.
     */
    private static void forgetPreviousScreens() throws Exception {
        Field list = JActivityManager.class.getDeclaredField("activities");
        list.setAccessible(true);
        List<?> screens = (List<?>) list.get(JActivityManager.getInstance());
        for (Object screen : screens) {
            detach(screen, BaseCommonMvpActivity.class);
            if (screen instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    detach(f, BaseCommonFragment.class);
                }
            }
        }
        screens.clear();
    }

    private static void detach(Object screen, Class<?> base) throws Exception {
        if (base.isInstance(screen)) {
            Field presenter = base.getDeclaredField("mPresenter");
            presenter.setAccessible(true);
            Object p = presenter.get(screen);
            if (p instanceof BasePresenter) {
                ((BasePresenter) p).detachView();
            }
        }
    }

    /** The last SMS code the server sent to this phone. */
    public static String smsCode(String phone) {
        String printed;
        synchronized (OUT) {
            printed = new String(OUT.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("SMS " + phone + " (\\S+)").matcher(printed);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Caches the seeded user u1 (token seed-token-u1) as logged in, as a finished login would. */
    public static void loginSeedUser() {
        cacheUtils.saveLoginUserBean(new Gson().fromJson("{\"token\":\"seed-token-u1\",\"userId\":\"u1\"}", login_Bean.class));
    }

    /**
     * Runs the main looper until the condition holds, giving the presenter's requests real time to finish; a
     * condition that throws counts as not yet met until the time is up.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) { // e.g. a row not laid out yet
                if (System.currentTimeMillis() >= end) {
                    throw notYet;
                }
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity `from` started, passing over the system's permission requests. */
    public static Intent started(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Waits for `from` to start an activity of class `to`, then builds and shows it as the app would. */
    public static <T extends Activity> T next(Activity from, Class<T> to) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = started(from)) != null);
        assertTrue("started " + started[0].getComponent(), started[0].getComponent().getClassName().equals(to.getName()));
        return Robolectric.buildActivity(to, started[0]).setup().get();
    }
}
