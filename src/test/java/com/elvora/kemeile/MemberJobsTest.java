/*
 * Drives the app's member screens under Robolectric against the server that TestEnv starts. Before
 * each test, setUp logs in the seed user, builds MainActivity, grants storage and waits until the
 * city and the profile tab have loaded; tearDown ends the environment. Each test taps through
 * bottom tabs, pager pages and shortcuts with the statically imported TestEnv helpers, waits for
 * adapter row counts, and checks toasts, texts and the intents a screen starts. The fields mc and
 * main hold the activity under test; pause, resume and recreate go through mc, and the tab helpers
 * read fragments from main's fragment manager.
 */
package com.elvora.kemeile;

import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.miandan.canyu_Activity;
import com.elvora.kemeile.myActivity.miandan.huojiangmingdan_Activity;
import com.elvora.kemeile.myActivity.miandan.miandanxiangqing;
import com.elvora.kemeile.myActivity.miandan.duihuanjieguo_Activity;
import com.elvora.kemeile.myActivity.miandan.kemeidoumingxiActivity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myActivity.wode.*;
import com.elvora.kemeile.myActivity.zhuye.daijinquan_xiangxi_Activity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.myFragment.miandan_fragment;
import com.elvora.kemeile.myFragment.shouye_shangpin_fragment;
import com.elvora.kemeile.util.Defines;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.cacheUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The member jobs (issue 13) run from the main tabs through the app's own screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    /**
     * Kept so tests can pause, resume or recreate the activity; main is reassigned after a
     * recreate, so every helper reads the current instance.
     */
    ActivityController<MainActivity> mc;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The environment is started and the seed user logged in before the activity is built, so
        // the activity's first loads run with that login.
        TestEnv.start();
        TestEnv.loginSeedUser();
        main = (mc = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // the app asks for storage and location; the user allows them, and the app locates
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        // A new int array is all zeros, which is PERMISSION_GRANTED for each requested permission,
        // so the app is told every permission was allowed.
        main.onRequestPermissionsResult(10002, Defines.PERMISSION_STORAGE, new int[Defines.PERMISSION_STORAGE.length]);
        // Takes the activity the app started in response, so later started or noneStarted checks
        // see only the starts their own taps cause.
        shadowOf(main).getNextStartedActivity();
        // Setup is done only once the static city is set and the profile tab's text1 is filled;
        // tests that read the profile rely on this.
        TestEnv.waitFor(() -> MainActivity.city != null && tab(3).getView().<TextView>findViewById(R.id.text1).length() > 0);
    }

    @After
    public void tearDown() throws Exception {
        TestEnv.end();
    }

    Fragment tab(int i) {
        // The index follows the fragment manager's list; the tests use 0 as home, 1 as free
        // orders, 2 as messages and 3 as the 我的 tab.
        return main.getSupportFragmentManager().getFragments().get(i);
    }

    /** Taps the i-th tab of the bottom bar. */
    Fragment openTab(int i) {
        // The bar's first child is the group that holds one view per tab, so the i-th child is the
        // i-th tab.
        tap(((ViewGroup) bar().getChildAt(0)).getChildAt(i));
        return tab(i);
    }

    /** The bottom tab bar (its tab_layout id is also used inside the home tab). */
    CommonTabLayout bar() {
        // The bar is found by its position, as the third child of R.id.view's parent, because a
        // search by the shared tab_layout id could return the home tab's layout.
        return (CommonTabLayout) ((ViewGroup) main.findViewById(R.id.view).getParent()).getChildAt(2);
    }

    static <T extends View> T v(Fragment f, int id) {
        // The return type is inferred at each call site, so callers get the view type they need
        // without a cast.
        return f.getView().findViewById(id);
    }

    /** The page fragment i of a tabbed pager, after its tab is tapped. */
    static Fragment page(View root, int i) {
        ViewPager pager = root.findViewById(R.id.frag_page);
        com.google.android.material.tabs.TabLayout tabs = root.findViewById(R.id.tab_layout);
        // Selecting the tab and then idling lets the pager switch and build the page before its
        // fragment is used.
        tabs.getTabAt(i).select();
        idle();
        // The fragment is taken from the adapter's getItem(i), so callers get whatever the adapter
        // returns for that position.
        return ((PageAdapter) pager.getAdapter()).getItem(i);
    }

    static RecyclerView list(Fragment f) {
        return v(f, R.id.myrecycle);
    }

    static void waitRows(RecyclerView r, int n) {
        // The count must equal n exactly; a list that has grown past n does not satisfy the wait.
        TestEnv.waitFor(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == n);
    }

    static void confirm() {
        // Presses the positive button of the most recently shown AlertDialog; every confirmation
        // the tests make goes through here.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens a shortcut of the 我的 tab and builds the screen it starts. */
    <T extends Activity> T mine(int id, Class<T> to) {
        // Opens the 我的 tab first, so a shortcut can be reached from whichever tab is showing.
        tap(v(openTab(3), id));
        return TestEnv.next(main, to);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void noneStarted(Activity a) {
        // Idling first lets posted click handlers run; a null next intent means nothing was
        // started.
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---- the jobs ----

    /** J30: the 免单 tab lists the city's sessions; a running session's product is joined for the beans shown. */
    @Test
    public void j30_joinFreeOrder() {
        // Page 1 is the running session, which lists four products.
        RecyclerView running = freeProducts(1, 4);
        assertEquals("双人火锅套餐1号", text(row(running, 0), R.id.text1));
        tap(row(running, 0));
        miandanxiangqing detail = TestEnv.next(main, miandanxiangqing.class);
        TestEnv.waitFor(() -> text(root(detail), R.id.text3).equals("双人火锅套餐1号"));
        // The detail shows the price with two decimals, while the record row below shows it
        // without them.
        assertEquals("98.00 可美豆", text(root(detail), R.id.text22));
        tap(detail.findViewById(R.id.but));
        confirm();
        TestEnv.waitFor(() -> "参与成功！".equals(toast()));
        // A successful join opens my free orders and finishes the detail screen.
        wodemiandan_Activity mine = TestEnv.next(detail, wodemiandan_Activity.class);
        assertTrue(detail.isFinishing());
        // Page 2 is the full record list (ten rows in j32), and the newly joined product is
        // expected to head it.
        RecyclerView records = list(page(root(mine), 2));
        TestEnv.waitFor(() -> records.getAdapter().getItemCount() > 0 && "双人火锅套餐1号".equals(text(row(records, 0), R.id.text1)));
        assertEquals("98 可美豆", text(row(records, 0), R.id.text2));
        kemeidoumingxiActivity points = mine(R.id.line6, kemeidoumingxiActivity.class);
        // The balance starts at 500 (see j33), so one join at 98 leaves 500 - 98 = 402.
        TestEnv.waitFor(() -> text(root(points), R.id.text1).equals("402"));
    }

    /** The 免单 tab's products of session `tab` (0 ended, 1 running, 2 not started), once `n` have come. */
    RecyclerView freeProducts(int tab, int n) {
        Fragment f2 = openTab(1);
        // page() casts the pager's adapter, so the test waits until the adapter is set before
        // selecting a page.
        TestEnv.waitFor(() -> ((ViewPager) v(f2, R.id.frag_page)).getAdapter() != null);
        RecyclerView r = list(page(f2.getView(), tab));
        waitRows(r, n);
        return r;
    }

    /** Free-order rules: sessions not running only say so; a product is joined once; no code before a win. */
    @Test
    public void freeOrderRules() {
        // Ended session: tapping a product only shows a toast.
        tap(row(freeProducts(0, 2), 0));
        assertEquals("活动已结束，请下次再来！", toast());
        // Not-started session, second product: again only a toast.
        tap(row(freeProducts(2, 3), 1));
        assertEquals("活动还未开始，请等待", toast());
        // Confirms that neither tap above opened a screen.
        noneStarted(main);
        RecyclerView running = freeProducts(1, 4);
        // The same product is joined twice: the first try succeeds and the second is refused with
        // the already-joined toast.
        for (String said : new String[]{"参与成功！", "您已参与过该商品"}) {
            tap(row(running, 1));
            miandanxiangqing detail = TestEnv.next(main, miandanxiangqing.class);
            tap(detail.findViewById(R.id.but));
            confirm();
            TestEnv.waitFor(() -> said.equals(toast()));
        }
        wodemiandan_Activity mine = mine(R.id.line12, wodemiandan_Activity.class);
        RecyclerView records = list(page(root(mine), 2));
        TestEnv.waitFor(() -> records.getAdapter().getItemCount() > 0 && "双人火锅套餐2号".equals(text(row(records, 0), R.id.text1)));
        // text3 is the row's code button (j32 taps it to open the code), and it stays hidden for a
        // record that has not won.
        assertTrue(row(records, 0).findViewById(R.id.text3).getVisibility() != View.VISIBLE);
        tap(row(records, 0));
        duihuanjieguo_Activity stores = TestEnv.next(mine, duihuanjieguo_Activity.class);
        // The stores screen opened from such a record hides but1.
        assertEquals(View.GONE, stores.findViewById(R.id.but1).getVisibility());
    }

    /** A refusal from the server (here a lapsed login) is told, and the points page, having nothing to show, closes. */
    @Test
    public void pointsRefusedCloses() {
        // A login with an unknown token makes the server refuse the points request.
        cacheUtils.saveLoginUserBean(new Gson().fromJson("{\"token\":\"lapsed\",\"userId\":\"u1\"}", login_Bean.class));
        kemeidoumingxiActivity a = mine(R.id.line6, kemeidoumingxiActivity.class);
        // The refusal toast and the closing of the screen are awaited together, because both
        // happen after the asynchronous reply.
        TestEnv.waitFor(() -> "请先登录".equals(toast()) && a.isFinishing());
    }

    /** J31: 活动规则 on the 免单 tab opens the rules, whose 获奖名单 button opens the winners page. */
    @Test
    public void j31_rulesAndWinners() {
        Fragment f2 = openTab(1);
        tap(v(f2, R.id.guize));
        canyu_Activity rules = TestEnv.next(main, canyu_Activity.class);
        // The rules text includes the once-per-product rule that freeOrderRules exercises.
        assertTrue(text(root(rules), R.id.text1).contains("每件商品限参与一次"));
        tap(rules.findViewById(R.id.but2));
        huojiangmingdan_Activity winners = TestEnv.next(rules, huojiangmingdan_Activity.class);
        assertTrue(text(root(winners), R.id.text1).contains("获奖名单"));
    }

    /** J32: my free orders by status with search, a win's code, and the stores that redeem it. */
    @Test
    public void j32_myFreeOrders() {
        wodemiandan_Activity a = mine(R.id.line12, wodemiandan_Activity.class);
        // Page 0 holds unused wins (four rows) and page 2 holds all records (ten).
        RecyclerView unused = list(page(root(a), 0));
        waitRows(unused, 4);
        RecyclerView all = list(page(root(a), 2));
        waitRows(all, 10);
        // Returns to page 0 before searching, so the search result is checked on the unused list.
        page(root(a), 0);
        // The search narrows four unused wins down to the one whose name contains 2号.
        search(a, "2号");
        waitRows(unused, 1);
        assertEquals("双人火锅套餐2号", text(row(unused, 0), R.id.text1));
        // The row's text3 opens the win's code, while a tap on the row itself opens the redeeming
        // stores.
        tap(row(unused, 0).findViewById(R.id.text3));
        juanma_Activity code = TestEnv.next(a, juanma_Activity.class);
        assertEquals("MD20002", text(root(code), R.id.text3));
        tap(row(unused, 0));
        duihuanjieguo_Activity stores = TestEnv.next(a, duihuanjieguo_Activity.class);
        RecyclerView shops = stores.findViewById(R.id.myrecycle);
        waitRows(shops, 2);
        assertEquals("老街火锅(淮海路店)", text(row(shops, 1), R.id.text1));
        tap(row(shops, 1));
        // The second store's row starts the store page with its own storeId.
        assertEquals("s9", started(stores, dianpu_Activity.class).getStringExtra("storeId"));
        // A term that matches nothing leaves the list empty, with zero rows rather than the old
        // result.
        search(a, "没有这个");
        waitRows(unused, 0);
    }

    /** J33: my points balance and the ledger tabs, paged. */
    @Test
    public void j33_points() {
        kemeidoumingxiActivity a = mine(R.id.line6, kemeidoumingxiActivity.class);
        // Starting balance; j30 expects 402 after one join of 98.
        TestEnv.waitFor(() -> text(root(a), R.id.text1).equals("500"));
        Fragment all = page(root(a), 0);
        waitRows(list(all), 10);
        ((SmartRefreshLayout) v(all, R.id.refresh_lay)).pullToLoadMore();
        waitRows(list(all), 12);
        // A further pull is still accepted, but the ledger has no more entries, so only the
        // no-more toast appears.
        assertTrue(((SmartRefreshLayout) v(all, R.id.refresh_lay)).pullToLoadMore());
        assertEquals("没有更多了", toast());
        // Page 3 holds spending, shown with a minus sign, and page 1 holds sign-in rewards, shown
        // with a plus.
        RecyclerView spent = list(page(root(a), 3));
        waitRows(spent, 3);
        assertEquals("-30", text(row(spent, 0), R.id.text3));
        RecyclerView signed = list(page(root(a), 1));
        waitRows(signed, 6);
        assertEquals("+5", text(row(signed, 0), R.id.text3));
    }

    /** J34: messages paged, read (the tab's badge clears), each kind opening its screen, delete one, clear all. */
    @Test
    public void j34_messages() {
        // Seven unread messages are shown as the badge on the messages tab before it is opened.
        assertEquals("7", bar().getMsgView(2).getText().toString());
        Fragment f3 = openTab(2);
        RecyclerView msgs = list(f3);
        waitRows(msgs, 10);
        ((SmartRefreshLayout) v(f3, R.id.refresh_lay)).pullToLoadMore();
        waitRows(msgs, 12);
        // opens[i] is the screen expected from row i + 4, and null means none. Only rows 10 and 11
        // (i = 6 and 7) carry a productId, p1_1 and p2_1; for example, i = 6 taps row 10 and
        // expects shangpin_Activity with p1_1.
        Class<?>[] opens = {webviewActivity.class, wodedingdan_Activity.class, wodeyuyue_Activity.class, wodemiandan_Activity.class,
                null, webviewActivity.class, shangpin_Activity.class, shangpin_Activity.class};
        for (int i = 0; i < opens.length; i++) {
            tap(row(msgs, i + 4));
            if (opens[i] == null) noneStarted(main);
            else assertEquals(i < 6 ? null : i == 6 ? "p1_1" : "p2_1", started(main, opens[i]).getStringExtra("productId"));
        }
        // Pausing and resuming is what makes the tab read the unread count again, so the badge
        // clears only after this.
        mc.pause().resume();   // back from a message's screen: every message has been read
        TestEnv.waitFor(() -> bar().getMsgView(2).getVisibility() != View.VISIBLE);
        // A long click asks to delete the first message; once confirmed, the next message moves up
        // to row 0.
        assertTrue(row(msgs, 0).performLongClick());
        confirm();
        TestEnv.waitFor(() -> "系统公告2".equals(text(row(msgs, 0), R.id.text1)));
        // dell asks to delete every message, and after the confirmation the list has zero rows.
        tap(v(f3, R.id.dell));
        confirm();
        waitRows(msgs, 0);
    }

    /** J35: the 我的 tab shows the profile, reloaded each time it shows, and every shortcut reaches its screen. */
    @Test
    public void j35_profileAndShortcuts() {
        Fragment f4 = openTab(3);
        assertEquals("小美", text(f4.getView(), R.id.text1));
        assertEquals("2024-01-01", text(f4.getView(), R.id.text2));
        assertEquals("地址：人民大道1号", text(f4.getView(), R.id.text3));
        // ids and to are parallel arrays of seventeen entries each; line8 and line13 are left out
        // and checked after the loop.
        int[] ids = {R.id.dingdan_all, R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5,
                R.id.line6, R.id.line7, R.id.line9, R.id.line10, R.id.line11, R.id.line12, R.id.line14};
        Class<?>[] to = {wodedingdan_Activity.class, wodedingdan_Activity.class, wodedingdan_Activity.class, wodedingdan_Activity.class,
                wodedingdan_Activity.class, gouwucheActivity.class, wodeguanzhu_Activity.class, guanggaocheActivity.class, webviewActivity.class,
                liulanjilu_Activity.class, kemeidoumingxiActivity.class, wodeyouhuiquan_Activity.class, wodeyuyue_Activity.class,
                chengshidaili_Activity.class, yijianfankui_Activity.class, wodemiandan_Activity.class, wodedaijinquan_Activity.class};
        // The first five shortcuts open the orders screen at a tab given by the pos extra; l3
        // opens tab 4 and l4 opens tab 3.
        int[] pos = {0, 1, 2, 4, 3};
        for (int i = 0; i < ids.length; i++) {
            tap(v(f4, ids[i]));
            Intent in = started(main, to[i]);
            if (i < pos.length) assertEquals(pos[i], in.getIntExtra("pos", -1));
        }
        tap(v(f4, R.id.line8));
        // The dial intent is read from the application shadow, and its tel: data carries the
        // service number.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:400-800-1234", call.getDataString());
        // settings → my details: a new name shows when the tab is back
        tap(v(f4, R.id.line13));
        shezhi_Activity settings = TestEnv.next(main, shezhi_Activity.class);
        tap(settings.findViewById(R.id.line1));
        gerenziliao_Activity me = TestEnv.next(settings, gerenziliao_Activity.class);
        ((EditText) me.findViewById(R.id.ed1)).setText("美美");
        tap(me.findViewById(R.id.but1));
        TestEnv.waitFor(me::isFinishing);
        // Pausing and resuming the activity makes the 我的 tab reload the profile, so the saved name
        // shows.
        mc.pause().resume();
        TestEnv.waitFor(() -> text(f4.getView(), R.id.text1).equals("美美"));
    }

    /** J44: my coupons by status with search; using one opens its store (a hotel's coupon its hotel). */
    @Test
    public void j44_coupons() {
        wodeyouhuiquan_Activity a = mine(R.id.line7, wodeyouhuiquan_Activity.class);
        // The all page has ten coupons at first and twelve after loading more.
        Fragment all = page(root(a), 0);
        waitRows(list(all), 10);
        ((SmartRefreshLayout) v(all, R.id.refresh_lay)).pullToLoadMore();
        waitRows(list(all), 12);
        RecyclerView usable = list(page(root(a), 1));
        waitRows(usable, 6);
        // A usable coupon's but1 opens its store; row 5's coupon belongs to a hotel and opens the
        // hotel store instead.
        tap(row(usable, 0).findViewById(R.id.but1));
        assertEquals("s1", started(a, dianpu_Activity.class).getStringExtra("storeId"));
        tap(row(usable, 5).findViewById(R.id.but1));
        assertEquals("ha_1", started(a, jiudian_dianpu_Activity.class).getStringExtra("storeId"));
        RecyclerView used = list(page(root(a), 2));
        waitRows(used, 3);
        // On used coupons but1 reads 已使用, and tapping it starts nothing.
        assertEquals("已使用", text(row(used, 0), R.id.but1));
        tap(row(used, 0).findViewById(R.id.but1));
        noneStarted(a);
        // Page 3 is waited on to show that it also loads, with three rows.
        waitRows(list(page(root(a), 3)), 3);
        tap(a.findViewById(R.id.sousuo_line));
        wodeyouhuiquan_sousuo find = TestEnv.next(a, wodeyouhuiquan_sousuo.class);
        // The search screen finds one coupon for 住店, and it opens the hotel store.
        search(find, "住店");
        RecyclerView found = find.findViewById(R.id.myrecycle);
        waitRows(found, 1);
        tap(row(found, 0).findViewById(R.id.but1));
        started(find, jiudian_dianpu_Activity.class);
    }

    /** J45: my cash vouchers by status with search, a voucher's detail (no buying) and its code with the store. */
    @Test
    public void j45_vouchers() {
        wodedaijinquan_Activity a = mine(R.id.line14, wodedaijinquan_Activity.class);
        // Vouchers: ten on the first page and one more after loading, eleven in all.
        Fragment all = page(root(a), 0);
        waitRows(list(all), 10);
        ((SmartRefreshLayout) v(all, R.id.refresh_lay)).pullToLoadMore();
        waitRows(list(all), 11);
        waitRows(list(page(root(a), 3)), 3);
        RecyclerView usable = list(page(root(a), 1));
        waitRows(usable, 5);
        tap(row(usable, 0));
        daijinquan_xiangxi_Activity detail = TestEnv.next(a, daijinquan_xiangxi_Activity.class);
        assertEquals("店铺代金券1号", text(root(detail), R.id.text2));
        // The voucher detail is opened from the list, so its buy button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.but1).getVisibility());
        // The row's but1 opens the code screen, which loads the store name after showing the code.
        tap(row(usable, 0).findViewById(R.id.but1));
        juanma_Activity code = TestEnv.next(a, juanma_Activity.class);
        assertEquals("DJ20001", text(root(code), R.id.text3));
        TestEnv.waitFor(() -> text(root(code), R.id.text1).equals("老街火锅(南京东路店)"));
        tap(a.findViewById(R.id.sousuo_line));
        wodedaijinquan_sousuo find = TestEnv.next(a, wodedaijinquan_sousuo.class);
        // The voucher search for 3号 returns three results.
        search(find, "3号");
        waitRows(find.findViewById(R.id.myrecycle), 3);
    }

    /** J46: my followed stores, paged, with search; a store unfollowed on its page leaves; a hotel opens as a hotel. */
    @Test
    public void j46_follows() {
        wodeguanzhu_Activity a = mine(R.id.line2, wodeguanzhu_Activity.class);
        RecyclerView stores = a.findViewById(R.id.myrecycle);
        // Ten followed stores on the first page and three more after loading, thirteen in all.
        waitRows(stores, 10);
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_lay)).pullToLoadMore();
        waitRows(stores, 13);
        tap(row(stores, 2));
        dianpu_Activity store = TestEnv.next(a, dianpu_Activity.class);
        // Row 2's store page shows the followed state once its data has loaded.
        TestEnv.waitFor(() -> text(root(store), R.id.but3).equals("已关注"));
        tap(store.findViewById(R.id.but3));   // unfollowed there, gone here after a pull
        TestEnv.waitFor(() -> text(root(store), R.id.but3).equals("关注"));
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_lay)).pullToRefresh();
        // After the refresh the first page has ten rows again, and row 2 now holds 4号店, the store
        // that was behind the unfollowed 3号店.
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 10 && "街角小馆4号店".equals(text(row(stores, 2), R.id.text1)));
        tap(a.findViewById(R.id.sousuo_line));
        wodeguanzhu_sousuo_Activity find = TestEnv.next(a, wodeguanzhu_sousuo_Activity.class);
        // The follow search for 悦居 finds a single hotel, which opens as a hotel store with ha_1.
        search(find, "悦居");
        RecyclerView found = find.findViewById(R.id.myrecycle);
        waitRows(found, 1);
        tap(row(found, 0));
        assertEquals("ha_1", started(find, jiudian_dianpu_Activity.class).getStringExtra("storeId"));
    }

    /** J47: a store and a product opened before head my browsing history; search narrows it. */
    @Test
    public void j47_history() {
        wodeguanzhu_Activity follows = mine(R.id.line2, wodeguanzhu_Activity.class);
        RecyclerView stores = follows.findViewById(R.id.myrecycle);
        waitRows(stores, 10);
        // Row 2 is 街角小馆3号店; opening it and then one of its products puts both at the head of the
        // history.
        tap(row(stores, 2));
        dianpu_Activity store = TestEnv.next(follows, dianpu_Activity.class);
        RecyclerView goods = store.findViewById(R.id.myrecycle2);
        waitRows(goods, 1);
        tap(row(goods, 0).findViewById(R.id.but1));
        TestEnv.next(store, shangpin_Activity.class);
        liulanjilu_Activity a = mine(R.id.line5, liulanjilu_Activity.class);
        RecyclerView seenStores = list(page(root(a), 0));
        waitRows(seenStores, 10);
        assertEquals("街角小馆3号店", text(row(seenStores, 0), R.id.text1));
        RecyclerView seenGoods = list(page(root(a), 1));
        waitRows(seenGoods, 10);
        assertEquals("招牌小炒3号", text(row(seenGoods, 0), R.id.text1));
        // The search narrows the product history to the one containing 5号, which opens with
        // productId px_5.
        search(a, "5号");
        waitRows(seenGoods, 1);
        tap(row(seenGoods, 0));
        assertEquals("px_5", started(a, shangpin_Activity.class).getStringExtra("productId"));
    }

    /** J50: the city-agent form checks its fields, picks a region, and the server checks the phone. */
    @Test
    public void j50_cityAgent() {
        chengshidaili_Activity a = mine(R.id.line10, chengshidaili_Activity.class);
        // The fields are checked in order, name first and region second, so each tap reports only
        // the first missing field.
        tap(a.findViewById(R.id.but1));
        assertEquals("请输入姓名", toast());
        ((EditText) a.findViewById(R.id.ed1)).setText("张三");
        ((EditText) a.findViewById(R.id.ed2)).setText("1380000");
        tap(a.findViewById(R.id.but1));
        assertEquals("请选择地区", toast());
        tap(a.findViewById(R.id.text1));
        // Confirming the region dialog keeps its default choice, which fills text1.
        confirm();
        assertEquals("上海市上海市黄浦区", text(root(a), R.id.text1));
        // The seven-digit phone passes the local checks, and the phone refusal comes back from the
        // server, so the test waits for it.
        tap(a.findViewById(R.id.but1));
        TestEnv.waitFor(() -> "请输入正确的手机号".equals(toast()));
        ((EditText) a.findViewById(R.id.ed2)).setText("13800000001");
        tap(a.findViewById(R.id.but1));
        // With an eleven-digit phone the form is accepted and the screen closes.
        TestEnv.waitFor(() -> "提交成功！".equals(toast()) && a.isFinishing());
    }

    /** J51: feedback refuses an empty text, then is sent. */
    @Test
    public void j51_feedback() {
        yijianfankui_Activity a = mine(R.id.line11, yijianfankui_Activity.class);
        tap(a.findViewById(R.id.but1));
        // An empty text is refused before anything is sent.
        assertEquals("请输入内容", toast());
        ((EditText) a.findViewById(R.id.ed1)).setText("希望增加夜间免单场");
        tap(a.findViewById(R.id.but1));
        TestEnv.waitFor(() -> "提交成功！".equals(toast()) && a.isFinishing());
    }

    /** J52: settings → FAQ, paged, an answer opens in the web page screen. */
    @Test
    public void j52_faq() {
        shezhi_Activity settings = mine(R.id.line13, shezhi_Activity.class);
        tap(settings.findViewById(R.id.line3));
        cjwt_Activity a = TestEnv.next(settings, cjwt_Activity.class);
        RecyclerView qs = a.findViewById(R.id.myrecycle);
        waitRows(qs, 10);
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_lay)).pullToLoadMore();
        // Ten questions on the first page, twelve after loading more; row 11 is the twelfth
        // question.
        waitRows(qs, 12);
        tap(row(qs, 11));
        Intent web = started(a, webviewActivity.class);
        assertEquals("常见问题12：优惠券怎么使用？", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("content").contains("最大优惠券"));
        // Built from the started intent so that the web screen receives the same title and
        // content.
        webviewActivity page = Robolectric.buildActivity(webviewActivity.class, web).setup().get();   // the answer as it is, not as a URL
        // The content is loaded as data through loadDataWithBaseURL, so the loaded data must equal
        // the content extra unchanged.
        assertEquals(web.getStringExtra("content"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * J52's paged list when the server can't be reached: a failed page ends its spinner and is asked for again next
     * time, and a refresh empties the shown list at once and, failed, ends its spinner too.
     */
    @Test
    public void j52_failedLoadsComeAgain() throws Exception {
        shezhi_Activity settings = mine(R.id.line13, shezhi_Activity.class);
        tap(settings.findViewById(R.id.line3));
        cjwt_Activity a = TestEnv.next(settings, cjwt_Activity.class);
        RecyclerView qs = a.findViewById(R.id.myrecycle);
        SmartRefreshLayout lay = a.findViewById(R.id.refresh_lay);
        waitRows(qs, 10);
        // The server address is read from this property when a request is made; the old value is
        // kept so it can be put back.
        String server = System.getProperty("kemeile.baseurl");
        // Points requests at a loopback port that is expected to refuse them, so the next load
        // fails.
        System.setProperty("kemeile.baseurl", "http://127.0.0.1:1/");
        assertTrue(lay.pullToLoadMore());
        // A failed load must still end the loading spinner.
        TestEnv.waitFor(() -> !lay.isLoading());
        System.setProperty("kemeile.baseurl", server);
        assertTrue(lay.pullToLoadMore());
        // Twelve rows after the retry show that the failed page was requested again rather than
        // skipped.
        waitRows(qs, 12);

        // Fetching row 11 makes the list lay out its rows, so the child count below has something
        // to drop.
        row(qs, 11);                                  // the rows laid out, as on screen
        System.setProperty("kemeile.baseurl", "http://127.0.0.1:1/");
        assertTrue(lay.pullToRefresh());
        // Measures and lays out the list by hand to stand in for the next frame, so the check sees
        // the list the refresh has just emptied.
        qs.measure(View.MeasureSpec.makeMeasureSpec(qs.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        qs.layout(qs.getLeft(), qs.getTop(), qs.getRight(), qs.getTop() + qs.getMeasuredHeight());   // the next frame's layout pass
        // Zero children means the refresh cleared the shown rows at once, before its request
        // failed.
        assertEquals(0, qs.getChildCount());
        // The refreshing flag is read by reflection from the layout's private field mRefreshing.
        java.lang.reflect.Field refreshing = SmartRefreshLayout.class.getDeclaredField("mRefreshing");
        refreshing.setAccessible(true);
        TestEnv.waitFor(() -> {
            try {
                return !refreshing.getBoolean(lay);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        System.setProperty("kemeile.baseurl", server);
        assertTrue(lay.pullToRefresh());
        // With the server back, a refresh loads the first page of ten again.
        waitRows(qs, 10);
    }

    /** After a rotation the main tabs come back with their pages: the home tab's goods and the free-order sessions. */
    @Test
    public void mainTabsComeBackAfterARotation() {
        Fragment free = openTab(1);
        // Waits until the free-order tab's session fragment exists, so its state is part of the
        // recreate.
        TestEnv.waitFor(() -> free.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof miandan_fragment));
        // main is reassigned because recreate builds a new activity, and tab() reads its fragment
        // manager.
        main = mc.recreate().get();
        // Each restored tab must again hold its child fragment with a view and a non-empty list.
        TestEnv.waitFor(() -> tab(0).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof shouye_shangpin_fragment
                && f.getView() != null && list(f).getAdapter().getItemCount() > 0));
        TestEnv.waitFor(() -> tab(1).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof miandan_fragment
                && f.getView() != null && list(f).getAdapter().getItemCount() > 0));
    }
}
