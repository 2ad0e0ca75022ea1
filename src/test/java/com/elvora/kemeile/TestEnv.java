package com.elvora.kemeile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.cacheUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lixin.commonlibrary.base.BaseCommonFragment;
import com.lixin.commonlibrary.base.BaseCommonMvpActivity;
import com.lixin.commonlibrary.base.BasePresenter;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.lang.reflect.Field;
import java.util.List;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kemeile.server.MockServer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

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
        set(RAUtils.class, null, "last", -500L);   // a new application: no tap seen yet,
        set(DialogUtils.class, DialogUtils.getInstance(), "dialog", null);   // and no loading dialog (its window is gone)
        set(DialogUtils.class, DialogUtils.getInstance(), "owner", null);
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
     * Ends a test (the @After of each class that opens screens). Its screens stay alive in this JVM, and Robolectric
     * runs the main looper while it sets up the next test, before any @Before. So their presenters, the nested pages'
     * too, are detached now and a reply that arrives late is dropped; and Glide is shut down, which ends its image
     * loads first, what they post going with this test (it is made anew when the next test asks for it).
     */
    public static void end() throws Exception {
        Field list = JActivityManager.class.getDeclaredField("activities");
        list.setAccessible(true);
        List<?> screens = (List<?>) list.get(JActivityManager.getInstance());
        for (Object screen : screens) {
            detach(screen, BaseCommonMvpActivity.class);
            if (screen instanceof FragmentActivity) {
                forget(((FragmentActivity) screen).getSupportFragmentManager());
            }
        }
        screens.clear();
        Glide.tearDown();
    }

    /** The fragments' presenters, and those of the pages they hold themselves (the home and free-order tabs). */
    private static void forget(FragmentManager fragments) throws Exception {
        for (Fragment f : fragments.getFragments()) {
            detach(f, BaseCommonFragment.class);
            forget(f.getChildFragmentManager());
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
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
        return Robolectric.buildActivity(to, started(from, to)).setup().get();
    }

    // ---- what a user's finger does and what the screen then shows, for every test class ----

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a user makes it, a second after the last one (the screens refuse taps within 500 ms). */
    public static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        idle();
    }

    /** The latest toast's text, the app's own or utilcode's (which shows it in a view of its own). */
    public static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The text of the screen's own view (not one in its lists' rows, which repeat ids), else of the first one. */
    public static String text(Activity a, int id) {
        View decor = a.getWindow().getDecorView();
        View own = own(decor, id);
        return ((TextView) (own != null ? own : decor.findViewById(id))).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view with this id outside the lists' rows. */
    public static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = own(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position i of a list, laid out as on screen: all rows, as a list scrolled through shows them. */
    public static View row(RecyclerView rv, int i) {
        idle();
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1080;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + rv.getMeasuredHeight());
        if (rv.findViewHolderForAdapterPosition(i) == null) {   // beyond a sideways list's width: scrolled to
            rv.scrollToPosition(i);
            rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits for the replies a loading dialog stands for. */
    public static void settle() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar));
    }

    /** Searches for the words in the screen's search box. */
    public static void search(View root, String words) {
        ((SearchView) root.findViewById(R.id.searchinput)).setQuery(words, true);
        idle();
    }

    public static void search(Activity a, String words) {
        search(a.getWindow().getDecorView(), words);
    }

    /** The screen `from` started (waiting for it), checked to be of class `to`. */
    public static Intent started(Activity from, Class<?> to) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = started(from)) != null);
        assertEquals(to.getName(), i[0].getComponent().getClassName());
        return i[0];
    }
}
