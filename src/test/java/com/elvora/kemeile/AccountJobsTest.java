/*
 * Robolectric tests that drive the account flows through the real activities and fragments. Each
 * test runs between TestEnv.start and TestEnv.end, taps views, types into fields and answers
 * dialogs, then checks toasts, the next started screen and the login cached by cacheUtils. It also
 * checks, through raw api calls with a token, what the server now holds. The helpers turn a tap
 * into the screen it starts, wait on asynchronous work with TestEnv.waitFor, and read the server
 * directly. The kemeile.wechat system property sets what WeChat sign-in yields, and the tests that
 * change it restore it.
 */
package com.elvora.kemeile;

import static java.nio.charset.StandardCharsets.UTF_8;
import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.loginActivity;
import com.elvora.kemeile.myActivity.phone_bd_Activity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myActivity.welcome;
import com.elvora.kemeile.myActivity.wode.gerenziliao_Activity;
import com.elvora.kemeile.myActivity.wode.shezhi_Activity;
import com.elvora.kemeile.myActivity.wode.zhanghaoanquan_Activity;
import com.elvora.kemeile.myFragment.fragment1;
import com.elvora.kemeile.myFragment.fragment4;
import com.elvora.kemeile.util.cacheUtils;
import com.flyco.tablayout.CommonTabLayout;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Objects;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs (J1–J6, J53–J55) through the app's own screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void setUp() throws Exception {
        TestEnv.start();
    }

    @After
    public void tearDown() throws Exception {
        TestEnv.end();
    }

    // ---- one test per job ----

    @Test
    public void j1_openApp() {
        // Nothing has been agreed yet, so the agreement dialog is up and the flag stays false
        // until its positive button is pressed.
        loginActivity login = openLogin(false);
        Dialog xy = ShadowDialog.getLatestDialog();
        assertTrue(xy.isShowing());
        assertFalse(cacheUtils.getShowXy());
        button(xy, DialogInterface.BUTTON_POSITIVE);
        assertTrue(cacheUtils.getShowXy());
        // Counts the dialogs shown so far; an unchanged count after a second login start proves an
        // agreed user is not asked again.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(loginActivity.class).setup();          // next start: no dialog
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        TestEnv.loginSeedUser();                                         // a cached user goes straight on
        loginActivity again = Robolectric.buildActivity(loginActivity.class).setup().get();
        MainActivity main = TestEnv.next(again, MainActivity.class);
        // With a cached user, login forwards to MainActivity and finishes itself.
        assertTrue(again.isFinishing());
        CommonTabLayout tabs = tabs(main);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "免单", "消息", "我的"};
        // Each tab is selected in turn, with idling so the switch completes, and its title
        // checked; the loop ends on index 3, so the 我的 fragment is the visible one.
        for (int i = 0; i < 4; i++) {
            tabs.setCurrentTab(i);
            idle();
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        assertTrue(frag(main, fragment4.class).isVisible());
    }

    @Test
    public void j2_agreementAndAboutPages() throws Exception {
        loginActivity login = openLogin(true);
        page(login, R.id.fwxy, "服务协议");
        page(login, R.id.ysxy, "隐私协议");
        TestEnv.loginSeedUser();
        fragment4 mine = openMine();
        // The 我的 link lives in the fragment's view, so the View overload of page is used with the
        // hosting activity.
        page(mine.getActivity(), mine.getView().findViewById(R.id.line4), "关于我们");
        shezhi_Activity settings = openSettings(mine);
        page(settings, R.id.line4, "服务协议");
        page(settings, R.id.line5, "隐私协议");
    }

    @Test
    public void j3_smsLogin() {
        loginActivity login = openLogin(true);
        type(login, R.id.ed1, "13900000000");
        TextView send = login.findViewById(R.id.but1);
        // sendCode returns only once the countdown has disabled the button and a new code exists,
        // so the toast and countdown text are already set when checked next.
        type(login, R.id.ed2, sendCode(send, "13900000000"));
        assertEquals("验证码已发送", TestEnv.toast());
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // The agreement box was ticked just before; without it this tap only shows the agreement
        // toast.
        tap(login.findViewById(R.id.but2));
        TestEnv.next(login, MainActivity.class);
        // u3 is the account for 13900000000; changePhoneErrors relies on the same account.
        assertEquals("u3", cacheUtils.getLoginUserBean().getUserId());
    }

    @Test
    public void j4_wechatLoginWithBoundPhone() {
        loginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        tap(login.findViewById(R.id.wx_img));
        TestEnv.next(login, MainActivity.class);
        // With the default kemeile.wechat value the WeChat account already has a phone and belongs
        // to u1, so login goes straight to MainActivity.
        assertEquals("u1", cacheUtils.getLoginUserBean().getUserId());
    }

    @Test
    public void j5_wechatLoginBindsPhone() {
        // The old value is saved and put back in finally, so later tests in the same JVM see the
        // default WeChat answer.
        String wechat = System.getProperty("kemeile.wechat");
        System.setProperty("kemeile.wechat", "wx-openid-nophone,微信新用户,");
        try {
            loginActivity login = openLogin(true);
            ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
            tap(login.findViewById(R.id.wx_img));
            // This WeChat account has no phone, so login opens the bind screen instead of
            // MainActivity.
            phone_bd_Activity bind = TestEnv.next(login, phone_bd_Activity.class);
            type(bind, R.id.ed1, "13700000000");
            type(bind, R.id.ed2, sendCode(bind.findViewById(R.id.but1), "13700000000"));
            tap(bind.findViewById(R.id.but2));
            TestEnv.next(bind, MainActivity.class);
            assertEquals("u2", cacheUtils.getLoginUserBean().getUserId());
            // Reading the profile with the new login's token proves the server stored the bound
            // phone.
            assertTrue(api("yhzl", cacheUtils.getLoginUserBean().getToken()).contains("\"phone\":\"13700000000\""));
        } finally {
            System.setProperty("kemeile.wechat", wechat);
        }
    }

    @Test
    public void j6_locationAndUnreadBadge() {
        TestEnv.loginSeedUser();
        // Read before MainActivity starts marking anything read, so it can be compared with the
        // badge.
        String unread = api("xiaoxinum", "seed-token-u1");
        ActivityController<MainActivity> ctrl = startMain();
        MainActivity main = ctrl.get();
        TextView city = frag(main, fragment1.class).getView().findViewById(R.id.text1);
        // Location comes asynchronously after startMain grants permission; the test first waits
        // for the city text, then for the server to hold the reported longitude.
        TestEnv.waitFor(() -> "上海市".equals(city.getText().toString()));
        TestEnv.waitFor(() -> api("yhzl", "seed-token-u1").contains("\"longitude\":\"121.4737\""));
        CommonTabLayout tabs = tabs(main);
        TestEnv.waitFor(() -> tabs.getMsgView(2).getVisibility() == View.VISIBLE);
        // The badge must show the server's number; with 12 unread, the reply contains "data":12}
        // and the badge reads 12.
        assertTrue(unread, unread.contains("\"data\":" + tabs.getMsgView(2).getText() + "}"));
        tabs.setCurrentTab(2);                     // the message list's first page, loaded at start, marks its ten read
        TestEnv.waitFor(() -> api("xiaoxinum", "seed-token-u1").contains("\"data\":2}"));   // the next page's two stay unread
        ctrl.pause().resume();                     // back to the screen: the count is asked again
        TestEnv.waitFor(() -> "2".equals(tabs.getMsgView(2).getText().toString()));
    }

    @Test
    public void j53_editProfile() throws Exception {
        TestEnv.loginSeedUser();
        ActivityController<MainActivity> ctrl = startMain();
        fragment4 mine = mine(ctrl.get());
        // Profile editing opens from settings' R.id.line1; the nickname field starts with the seed
        // user's 小美.
        gerenziliao_Activity edit = open(openSettings(mine), gerenziliao_Activity.class, R.id.line1);
        assertEquals("小美", ((EditText) edit.findViewById(R.id.ed1)).getText().toString());
        // The avatar is cleared first, so saving requires the newly picked file.
        tap(edit.findViewById(R.id.img1_closed));
        tap(edit.findViewById(R.id.img1));
        // The picker intent is captured instead of run; receiveResult then returns a temporary
        // file's Uri as if the user had chosen it.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = File.createTempFile("avatar", ".png");
        // The bytes only need to round-trip; the last assertion checks the server returns exactly
        // them.
        Files.write(png.toPath(), "avatar-bytes".getBytes(UTF_8));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        type(edit, R.id.ed1, "新昵称");
        tap(edit.findViewById(R.id.but1));
        // Submitting is asynchronous; the screen finishes only after the server accepts it.
        TestEnv.waitFor(edit::isFinishing);
        assertEquals("提交成功！", TestEnv.toast());
        ctrl.pause().resume();                     // back on the 我的 tab
        TextView name = mine.getView().findViewById(R.id.text1);
        TestEnv.waitFor(() -> "新昵称".equals(name.getText().toString()));
        // head is the URL the server gave the stored avatar, and fetching it must return the bytes
        // written to the temporary file.
        String head = cacheUtils.getUser().getHeadImage();
        assertTrue(head, head.contains("/files/"));
        assertEquals("avatar-bytes", fetch(head));   // the picked file, stored and served by the server
    }

    @Test
    public void j54_changePhone() {
        TestEnv.loginSeedUser();
        fragment4 mine = openMine();
        zhanghaoanquan_Activity safe = open(openSettings(mine), zhanghaoanquan_Activity.class, R.id.line2);
        // The screen shows the seed user's current phone.
        assertEquals("13800000000", ((TextView) safe.findViewById(R.id.text1)).getText().toString());
        type(safe, R.id.ed1, "13600000000");
        type(safe, R.id.ed2, sendCode(safe.findViewById(R.id.but2), "13600000000"));
        tap(safe.findViewById(R.id.but1));
        // A phone change logs out: login opens, this screen finishes, the cached user is gone and
        // the old token gets 401.
        loginActivity login = TestEnv.next(safe, loginActivity.class);
        assertTrue(safe.isFinishing());
        assertNull(cacheUtils.getLoginUserBean());
        assertTrue(api("yhzl", "seed-token-u1").contains("\"code\":401"));
        // The login screen opened by the change shows an alert dialog, and it is accepted before
        // the new number is typed.
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        type(login, R.id.ed1, "13600000000");
        type(login, R.id.ed2, sendCode(login.findViewById(R.id.but1), "13600000000"));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        tap(login.findViewById(R.id.but2));
        TestEnv.next(login, MainActivity.class);
        // The new number logs into the same u1 account, proving the server moved the phone.
        assertEquals("u1", cacheUtils.getLoginUserBean().getUserId());
    }

    @Test
    public void j55_settings() {
        TestEnv.loginSeedUser();
        fragment4 mine = openMine();
        shezhi_Activity settings = openSettings(mine);
        TextView state = settings.findViewById(R.id.te1);
        // te1 shows the notification switch, on by default; tapping R.id.line6 flips it and a new
        // settings screen shows the stored value.
        assertEquals("开", state.getText().toString());
        tap(settings.findViewById(R.id.line6));
        assertEquals("关", state.getText().toString());
        shezhi_Activity again = openSettings(mine);
        assertEquals("关", ((TextView) again.findViewById(R.id.te1)).getText().toString());
        // R.id.line7 asks for confirmation and then shows the request toast.
        tap(settings.findViewById(R.id.line7));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("申请已提交，将在15个工作日内处理", TestEnv.toast());
        // but1 logs out after confirmation, with the same effects as a phone change: login opens,
        // the cache is cleared and the token is refused.
        tap(settings.findViewById(R.id.but1));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        TestEnv.next(settings, loginActivity.class);
        assertTrue(settings.isFinishing());
        assertNull(cacheUtils.getLoginUserBean());
        assertTrue(api("yhzl", "seed-token-u1").contains("\"code\":401"));
    }

    // ---- the rules and error paths these jobs rest on ----

    @Test
    public void refusingTheAgreementClosesLogin() {
        loginActivity login = openLogin(false);
        // Before consent the WeChat button does nothing, not even a toast.
        tap(login.findViewById(R.id.wx_img));      // WeChat is not set up before consent: nothing happens
        assertNull(TestEnv.toast());
        // Refusing closes login and leaves the flag false, so the dialog shows again on the next
        // start.
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(login.isFinishing());
        assertFalse(cacheUtils.getShowXy());
    }

    @Test
    public void loginChecksAndWrongCode() {
        loginActivity login = openLogin(true);
        View send = login.findViewById(R.id.but1);
        View go = login.findViewById(R.id.but2);
        // The checks run in order: agreement box, phone present, 11-digit phone, code present.
        // Each toast is waited for before the next tap.
        toast(go, "请阅读并同意‘用户协议’和‘隐私协议’");
        toast(login.findViewById(R.id.wx_img), "请阅读并同意‘用户协议’和‘隐私协议’");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        toast(go, "请输入手机号");
        toast(send, "请输入手机号");
        // Ten digits, one short of a mobile number, so sending a code is refused.
        type(login, R.id.ed1, "1390000000");
        toast(send, "请输入正确的手机号");
        type(login, R.id.ed1, "13900000000");
        toast(go, "请输入验证码");
        String code = sendCode(send, "13900000000");
        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // else 000000.
        type(login, R.id.ed2, code.equals("000000") ? "111111" : "000000");
        toast(go, "验证码错误");                    // the server's message
        // No code was ever sent for the ten-digit number.
        assertNull(TestEnv.smsCode("1390000000"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(cacheUtils.getLoginUserBean());
    }

    @Test
    public void wechatSignInErrors() {
        String wechat = System.getProperty("kemeile.wechat");
        System.setProperty("kemeile.wechat", "");  // WeChat gives no account
        try {
            loginActivity login = openLogin(true);
            ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
            toast(login.findViewById(R.id.wx_img), "授权失败：未登录微信");
            System.setProperty("kemeile.wechat", "wx-openid-nophone,微信新用户,");
            tap(login.findViewById(R.id.wx_img));
            phone_bd_Activity bind = TestEnv.next(login, phone_bd_Activity.class);
            type(bind, R.id.ed1, "1370000000");
            toast(bind.findViewById(R.id.but1), "请输入正确的手机号");
            type(bind, R.id.ed1, "13800000000");   // u1's phone, bound to another WeChat
            type(bind, R.id.ed2, sendCode(bind.findViewById(R.id.but1), "13800000000"));
            // The server refuses a phone already bound to another WeChat account, and no screen is
            // opened and no login cached.
            toast(bind.findViewById(R.id.but2), "该手机号已绑定其他微信");
            assertNull(shadowOf(bind).getNextStartedActivity());
            assertNull(cacheUtils.getLoginUserBean());
        } finally {
            System.setProperty("kemeile.wechat", wechat);
        }
    }

    @Test
    public void changePhoneErrors() {
        TestEnv.loginSeedUser();
        zhanghaoanquan_Activity safe = open(openSettings(openMine()), zhanghaoanquan_Activity.class, R.id.line2);
        toast(safe.findViewById(R.id.but2), "请输入手机号");
        type(safe, R.id.ed1, "13900000000");        // u3's phone
        toast(safe.findViewById(R.id.but1), "请输入验证码");
        type(safe, R.id.ed2, sendCode(safe.findViewById(R.id.but2), "13900000000"));
        // A phone owned by another account is refused; the screen stays open and the server keeps
        // u1's old phone.
        toast(safe.findViewById(R.id.but1), "该手机号已被注册");
        assertFalse(safe.isFinishing());
        assertTrue(api("yhzl", "seed-token-u1").contains("\"phone\":\"13800000000\""));
    }

    @Test
    public void profileNeedsNameAndAvatar() {
        TestEnv.loginSeedUser();
        gerenziliao_Activity edit = open(openSettings(openMine()), gerenziliao_Activity.class, R.id.line1);
        // An empty nickname is rejected before the avatar is checked.
        type(edit, R.id.ed1, "");
        toast(edit.findViewById(R.id.but1), "请输入昵称");
        type(edit, R.id.ed1, "新昵称");
        tap(edit.findViewById(R.id.img1_closed));
        toast(edit.findViewById(R.id.but1), "请上传头像图片");
        // Neither refused save reached the server, since the nickname is still 小美.
        assertTrue(api("yhzl", "seed-token-u1").contains("\"nickName\":\"小美\""));
    }

    // ---- helpers ----

    /** The launcher's way to the login screen; agree = accept the agreement dialog of the first start. */
    private static loginActivity openLogin(boolean agree) {
        welcome splash = Robolectric.buildActivity(welcome.class).setup().get();
        // welcome starts login only after a delay, so the main looper is advanced 1.5 s before
        // TestEnv.next looks for the started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        loginActivity login = TestEnv.next(splash, loginActivity.class);
        if (agree) {
            // Accepting here is what sets cacheUtils.getShowXy to true, as j1 checks.
            button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        }
        return login;
    }

        /** MainActivity on a phone with location on, where the user allows the permissions it asks for. */
    private static ActivityController<MainActivity> startMain() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned on so the location request finds an enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<MainActivity> ctrl = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity asks for permissions during setup; the request is read back so the same
        // permissions and request code can be answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(ctrl.get()).getLastRequestedPermission();
        shadowOf(ctrl.get()).getNextStartedActivity();          // the system's permission screen, answered here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every requested
        // permission reports as allowed.
        ctrl.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle();
        return ctrl;
    }

    private static CommonTabLayout tabs(MainActivity main) {
        // The CommonTabLayout is found as the third child of fl_change's parent, so moving it in
        // the layout breaks this lookup.
        return (CommonTabLayout) ((ViewGroup) main.findViewById(R.id.fl_change).getParent()).getChildAt(2);
    }

    /** The 我的 tab of MainActivity, its profile loaded. */
    private static fragment4 openMine() {
        return mine(startMain().get());
    }

    private static fragment4 mine(MainActivity main) {
        tabs(main).setCurrentTab(3);
        idle();
        fragment4 mine = frag(main, fragment4.class);
        // The 我的 tab loads the profile asynchronously and caches it; waiting for
        // cacheUtils.getUser means the fragment's views are filled before use.
        TestEnv.waitFor(() -> cacheUtils.getUser() != null);
        return mine;
    }

    private static shezhi_Activity openSettings(fragment4 mine) {
        // R.id.line13 in the 我的 fragment opens settings.
        return open(mine.getActivity(), shezhi_Activity.class, mine.getView().findViewById(R.id.line13));
    }

    /** Taps `id` on `from` and asserts the web page it opens has that title and loads from the server. */
    private static void page(Activity from, int id, String title) throws IOException {
        page(from, from.findViewById(id), title);
    }

    private static void page(Activity from, View link, String title) throws IOException {
        webviewActivity web = open(from, webviewActivity.class, link);
        assertEquals(title, web.getIntent().getStringExtra("title"));
        // The URL the WebView last loaded is fetched directly; its body must contain the title, so
        // the page really comes from the server.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, fetch(url).contains(title));
        web.finish();
    }

    /** Taps the view and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, Class<T> to, View v) {
        tap(v);
        // TestEnv.next returns the screen that from started, of the expected class.
        return TestEnv.next(from, to);
    }

    private static <T extends Activity> T open(Activity from, Class<T> to, int id) {
        return open(from, to, from.findViewById(id));
    }

    private static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        // Returns the first attached fragment of that class, or fails with an AssertionError
        // naming it.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c);
    }

    /** Taps the send-code button; returns the new code the server printed once the screen's countdown runs. */
    private static String sendCode(View send, String phone) {
        // The code from before the tap is kept, so a second send to the same phone waits for a new
        // code instead of taking the old one.
        String before = TestEnv.smsCode(phone);
        tap(send);
        // Both a disabled button (countdown started) and a changed code are required.
        TestEnv.waitFor(() -> !send.isEnabled() && !Objects.equals(before, TestEnv.smsCode(phone)));
        return TestEnv.smsCode(phone);
    }

    /** Taps and waits for the toast the tap leads to (a screen's check, or the server's message). */
    private static void toast(View v, String text) {
        // Resetting first stops an earlier toast with the same text from ending the wait.
        ShadowToast.reset();
        tap(v);
        TestEnv.waitFor(() -> text.equals(TestEnv.toast()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void button(Dialog d, int which) {
        ((AlertDialog) d).getButton(which).performClick();
        // idle runs the main-thread work the click queued before the test continues.
        idle();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Any status but 200 fails, with the URL as the message.
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /** The server's raw reply to an API call made with that token, to see what the screens changed there. */
    private static String api(String name, String token) {
        try {
            // kemeile.baseurl is the server root; each call is a POST to api/<name> with an empty
            // body and the token in a header.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("kemeile.baseurl") + "api/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream(); InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } catch (IOException e) {
            // Wrapping the IOException lets api be called inside waitFor lambdas, which cannot
            // throw checked exceptions.
            throw new AssertionError(e);
        }
    }
}
