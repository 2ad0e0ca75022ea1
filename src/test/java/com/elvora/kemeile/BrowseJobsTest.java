/*
 * Drives the app's browsing screens end to end under Robolectric. Each test starts from the
 * MainActivity built in setUp for a seeded, logged-in user, taps views, then checks which activity
 * was started, with which extra, and what the lists hold. Shared helpers find lists by id (rv,
 * page, data), locate the first row a predicate accepts (first), and read the last started Intent
 * (started, shared, chooserOpened). The only state the tests share is main and f1, both fixed in
 * setUp once the permission answer is given and the home lists have filled. Most lists fill from
 * asynchronous replies, so size checks go through TestEnv.waitFor rather than being read at once.
 */
package com.elvora.kemeile;

import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myActivity.zhuye.*;
import com.elvora.kemeile.myFragment.fragment1;
import com.elvora.kemeile.mybean.*;
import com.elvora.kemeile.util.Defines;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browsing jobs of issue 10 (J7–J14, J20, J21, J56, J57), run from the home tab against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    /**
     * Built anew for each test in setUp. The helpers store(), product() and follows() all start
     * their screens from it.
     */
    private MainActivity main;
    /**
     * The fragment1 picked by type from main's fragments in setUp; page() reaches the home tab's
     * pager and child fragments through it. If no fragment1 is attached it stays null, and page()
     * then throws on f1.getView().
     */
    private fragment1 f1;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the activity comes up against the started
        // environment and the logged-in seed user.
        TestEnv.start();
        TestEnv.loginSeedUser();
        Application app = ApplicationProvider.getApplicationContext();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the user grants the storage and location permissions the home tab asks for
        shadowOf(app).grantPermissions(Defines.PERMISSION_STORAGE);
        // Answers the request as if everything were allowed: a new int[4] is all zeros, and zero
        // is PackageManager.PERMISSION_GRANTED. This matches the grant just given to the
        // application shadow.
        main.onRequestPermissionsResult(10002, Defines.PERMISSION_STORAGE, new int[4]);
        shadowOf(app).clearNextStartedActivities(); // the answered permission request
        // If several fragment1 instances were attached, the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof fragment1) f1 = (fragment1) f;
        // Each test begins only after the mendian_line row is visible and the category grid has
        // rows. The tests then read those views without waiting again.
        TestEnv.waitFor(() -> main.findViewById(R.id.mendian_line).getVisibility() == View.VISIBLE && rv(main, R.id.type_recycle).getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones included, so each test gets a fresh TestEnv.start.
        TestEnv.end();
    }

    /**
     * The return type fixes the generic findViewById, so an id naming a view of another class
     * fails with ClassCastException here. An id that is absent gives null.
     */
    static RecyclerView rv(Activity a, int id) { return a.findViewById(id); }

    /**
     * Same lookup below a given view. It is used for fragment roots, for the decor view, and for
     * the list nested inside a single row.
     */
    static RecyclerView rv(View root, int id) { return root.findViewById(id); }

    /**
     * Unchecked cast: every list read here is backed by a BaseQuickAdapter, and the element type
     * is whatever the caller assigns it to.
     */
    static <T> List<T> data(RecyclerView r) { return ((BaseQuickAdapter<T, ?>) r.getAdapter()).getData(); }

    /** The screen `from` started last: its class and one extra. */
    static Intent started(Activity from, Class<?> to, String key, Object value) {
        // A null key skips the extra check; tests pass null when only the target screen matters.
        Intent i = TestEnv.started(from, to);
        // The extra is compared with equals, so the expected value must have the same type, for
        // example a String id against a String extra.
        if (key != null) assertEquals(value, i.getExtras().get(key));
        return i;
    }

    /**
     * The page index follows the pager's order, which j7 relies on: 0 half-price, 1 best sellers,
     * 2 stores, 3 comments, 4 guess-you-like.
     */
    static RecyclerView page(fragment1 f1, int i) {
        ViewPager pager = f1.getView().findViewById(R.id.frag_page);
        // The page is made current before its child fragment is read. The child fragment list is
        // indexed in the same order as the pages.
        pager.setCurrentItem(i);
        return (RecyclerView) f1.getChildFragmentManager().getFragments().get(i).getView().findViewById(R.id.myrecycle);
    }

    /**
     * Linear scan that returns the index of the first element accepted. For rows [A, B, C] where B
     * and C match, it returns 1.
     */
    static int first(List<?> l, java.util.function.Predicate<Object> p) {
        for (int i = 0; i < l.size(); i++) if (p.test(l.get(i))) return i;
        // fail throws AssertionError, so the -1 below is never returned to a caller.
        fail("no such row");
        return -1;
    }

    /**
     * Walks the home tab's grid, notice switcher, best-store row and its five pages, checking that
     * each tap opens the expected screen with the expected extra.
     */
    @Test
    public void j7HomeTab() {
        // categories: the last four are the car / decoration / house / hotel entries, the rest fill the grid
        assertEquals(6, rv(main, R.id.type_recycle).getAdapter().getItemCount());
        tap(main.findViewById(R.id.line1));
        started(main, qichefuwu_Activity.class, null, null);
        tap(row(rv(main, R.id.type_recycle), 1));
        // Row 1 of the grid passes its hangye_type_Bean as the serializable "bean" extra, and the
        // seed data puts 丽人 in that position.
        assertEquals("丽人", ((hangye_type_Bean) started(main, yijidaohang_Activity.class, null, null).getSerializableExtra("bean")).getIndustryName());
        // the notices and the best-rated store near the user
        assertEquals("新用户注册即送50可美豆", ((TextView) ((android.widget.TextSwitcher) main.findViewById(R.id.xiaoxi)).getCurrentView()).getText());
        assertEquals("老街火锅(南京东路店)", text(main, R.id.text2));
        tap(main.findViewById(R.id.mendian_line));
        started(main, dianpu_Activity.class, "storeId", "s1");
        // the five tabs: half-price goods, best sellers (hotel rooms among them), stores, reviews, guess-you-like
        TestEnv.waitFor(() -> page(f1, 0).getAdapter().getItemCount() > 0 && page(f1, 2).getAdapter().getItemCount() > 0
                && page(f1, 3).getAdapter().getItemCount() > 0 && page(f1, 4).getAdapter().getItemCount() > 0);
        List<shangpin_Bean> half = data(page(f1, 0));
        // The half-price rule is checked on every row. A price of 49 against an original of 98
        // passes because 98 ≤ 98; 50 against 98 fails.
        for (shangpin_Bean b : half) assertTrue(b.getPrice() * 2 <= b.getOriginalPrice());
        tap(row(page(f1, 0), 0));
        started(main, shangpin_Activity.class, "productId", half.get(0).getProductId());
        RecyclerView best = page(f1, 1);
        // A row whose sourceType is "3" opens jiudian_fangjian_Activity instead of the product
        // screen. If no such row exists, first() fails the test.
        tap(row(best, first(data(best), b -> "3".equals(((shangpin_Bean) b).getSourceType()))));
        started(main, jiudian_fangjian_Activity.class, null, null);
        RecyclerView stores = page(f1, 2);
        assertEquals(20, stores.getAdapter().getItemCount());   // one page of 20 of the city's stores
        // Store rows branch the same way: sourceType "3" opens jiudian_dianpu_Activity, and any
        // other value opens dianpu_Activity.
        tap(row(stores, first(data(stores), b -> "3".equals(((mendian_Bean) b).getSourceType()))));
        started(main, jiudian_dianpu_Activity.class, null, null);
        tap(row(stores, first(data(stores), b -> !"3".equals(((mendian_Bean) b).getSourceType()))));
        started(main, dianpu_Activity.class, null, null);
        RecyclerView reviews = page(f1, 3);
        // A comment row opens the store it belongs to, with the row's storeId as the extra.
        tap(row(reviews, first(data(reviews), b -> "s1".equals(((pingjiaBean) b).getStoreId()))));
        started(main, dianpu_Activity.class, "storeId", "s1");
    }

    /** Picks an entry of the popup list that Utils.showPopupWindow hung on the anchor. */
    static void pick(View anchor, String entry) {
        // The anchor's tag must hold the PopupWindow shown for it; any other tag makes the cast
        // throw.
        tap(anchor);
        android.widget.ListView lv = (android.widget.ListView) ((android.widget.PopupWindow) anchor.getTag()).getContentView();
        // Every entry equal to the text is clicked, not just the first. If no entry matches,
        // nothing is clicked, and only the caller's later wait notices.
        for (int i = 0; i < lv.getCount(); i++) if (entry.equals(lv.getItemAtPosition(i))) lv.performItemClick(null, i, i);
        // Runs the work queued on the main looper, so the click's effects are posted before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j8CategoryLevels() {
        // Goes from grid row 0 down two category levels, checking the city filter, a distance
        // pick, and sorting by sales.
        tap(row(rv(main, R.id.type_recycle), 0));
        yijidaohang_Activity yj = TestEnv.next(main, yijidaohang_Activity.class);
        TestEnv.waitFor(() -> rv(yj, R.id.type_recycle).getAdapter().getItemCount() == 2 && rv(yj, R.id.myrecycle).getAdapter().getItemCount() > 0
                && rv(yj, R.id.myrecycle2).getAdapter().getItemCount() > 0);
        for (Object o : data(rv(yj, R.id.myrecycle2))) assertNotEquals("京味烤鸭店", ((mendian_Bean) o).getStoreName());   // Beijing, not this city
        tap(row(rv(yj, R.id.myrecycle), 0));
        started(yj, shangpin_Activity.class, "productId", ((shangpin_Bean) data(rv(yj, R.id.myrecycle)).get(0)).getProductId());
        tap(row(rv(yj, R.id.type_recycle), 0));
        erjidaohang_Activity ej = TestEnv.next(yj, erjidaohang_Activity.class);
        RecyclerView stores = rv(ej, R.id.myrecycle2);
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 14 && rv(ej, R.id.myrecycle).getAdapter().getItemCount() > 0);
        // The distance pick cuts the 14 stores down to 1, and the line1 label then shows the
        // picked entry.
        pick(ej.findViewById(R.id.line1), "500米");
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("500米", text(ej.findViewById(R.id.line1), R.id.text1));
        pick(ej.findViewById(R.id.line1), "全部");
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 14);   // replies land as they finish: one pick at a time
        pick(ej.findViewById(R.id.line2), "销量");
        // Waits on both the count and the second row's volume, because the count alone is already
        // 14 before the sorted reply replaces the rows.
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 14 && ((mendian_Bean) data(stores).get(1)).getSalesVolume() == 197);
        List<mendian_Bean> l = data(stores);   // s1 (860), then 街角小馆12号店 (197) …
        // Checks each neighbouring pair is non-increasing. For 860, 197, 197 both pairs pass,
        // since equal volumes are allowed.
        for (int i = 1; i < l.size(); i++) assertTrue(l.get(i - 1).getSalesVolume() >= l.get(i).getSalesVolume());
        tap(row(stores, 1));
        started(ej, dianpu_Activity.class, "storeId", l.get(1).getStoreId());
        tap(ej.findViewById(R.id.sousuo_line));
        // The search entry at this level passes industryId "i11".
        started(ej, sousuo_Activity.class, "industryId", "i11");
    }

    @Test
    public void j9SearchStoresAndGoods() {
        tap(main.findViewById(R.id.sousuo_line));
        sousuo_Activity so = TestEnv.next(main, sousuo_Activity.class);
        // Fragment 0 is the store search and fragment 1 the goods search. Both root views are
        // taken now and reused after the pager switches to page 1.
        View md = so.getSupportFragmentManager().getFragments().get(0).getView(), sp = so.getSupportFragmentManager().getFragments().get(1).getView();
        // Waits for the adapters to exist at all, because getItemCount on a null adapter would
        // throw.
        TestEnv.waitFor(() -> rv(md, R.id.guanjianci_recycle).getAdapter() != null && rv(md, R.id.remen_recycle).getAdapter() != null);
        assertEquals(6, rv(md, R.id.guanjianci_recycle).getAdapter().getItemCount());
        assertEquals(View.GONE, md.findViewById(R.id.search_line).getVisibility());   // no history yet
        // stores: a hot search, its results (this city only), one opened
        tap(row(rv(md, R.id.remen_recycle), 0));
        // The hot search returns two stores in this city, and the row at index 1 is s9.
        TestEnv.waitFor(() -> rv(md, R.id.myrecycle).getAdapter().getItemCount() == 2);
        tap(row(rv(md, R.id.myrecycle), 1));
        started(so, dianpu_Activity.class, "storeId", "s9");
        // goods: a suggested keyword, then the price toggle ascending and descending
        ((ViewPager) so.findViewById(R.id.frag_page)).setCurrentItem(1);
        TestEnv.waitFor(() -> rv(sp, R.id.guanjianci_recycle).getAdapter() != null);
        tap(row(rv(sp, R.id.guanjianci_recycle), 1));
        RecyclerView found = rv(sp, R.id.myrecycle);
        TestEnv.waitFor(() -> found.getAdapter().getItemCount() == 2);
        // line3 toggles the price order: the first tap sorts ascending, the second descending.
        // Only the first two rows are compared.
        tap(sp.findViewById(R.id.line3));
        TestEnv.waitFor(() -> ((shangpin_Bean) data(found).get(0)).getPrice() < ((shangpin_Bean) data(found).get(1)).getPrice());
        tap(sp.findViewById(R.id.line3));
        TestEnv.waitFor(() -> ((shangpin_Bean) data(found).get(0)).getPrice() > ((shangpin_Bean) data(found).get(1)).getPrice());
        tap(row(found, 0));
        // After the descending sort, p2_2 is at the top.
        started(so, shangpin_Activity.class, "productId", "p2_2");
        search(sp, "潜水艇");   // nothing of the kind: the no-data tip
        TestEnv.waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, sp.findViewById(R.id.no_loading_lay).getVisibility());
        // opened again: the history, and goods guessed from it
        tap(main.findViewById(R.id.sousuo_line));
        sousuo_Activity again = TestEnv.next(main, sousuo_Activity.class);
        View md2 = again.getSupportFragmentManager().getFragments().get(0).getView();
        // The count comes from the searches made on the first search screen in this test.
        assertEquals(3, rv(md2, R.id.lishi_recycle).getAdapter().getItemCount());
        RecyclerView guess = rv(md2, R.id.myrecycle2);
        TestEnv.waitFor(() -> guess.getAdapter().getItemCount() == 6);
        tap(row(guess, 0));
        started(again, shangpin_Activity.class, "productId", ((shangpin_Bean) data(guess).get(0)).getProductId());
        // dell clears the history: the history row hides, and cacheUtils.getSearch() becomes
        // empty.
        tap(md2.findViewById(R.id.dell));
        assertEquals(View.GONE, md2.findViewById(R.id.search_line).getVisibility());
        assertTrue(com.elvora.kemeile.util.cacheUtils.getSearch().isEmpty());
        // the goods page of that screen: the cleared history stays hidden when its box is emptied
        View sp2 = again.getSupportFragmentManager().getFragments().get(1).getView();
        ((SearchView) sp2.findViewById(R.id.searchinput)).setQuery("蛋糕", false);
        ((SearchView) sp2.findViewById(R.id.searchinput)).setQuery("", false);
        // Lets the query-change handling run before the visibility is read.
        idle();
        assertEquals(View.GONE, sp2.findViewById(R.id.search_line).getVisibility());
    }

    @Test
    public void j10RecommendedStoresAndTheirSearch() {
        tap(main.findViewById(R.id.more_mendian));
        mendiantuijian_Activity mt = TestEnv.next(main, mendiantuijian_Activity.class);
        RecyclerView list = rv(mt, R.id.myrecycle);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = mt.findViewById(R.id.refresh_lay);
        for (int n : new int[]{10, 20, 30, 39}) {   // the city's 39 stores, ten a page
            TestEnv.waitFor(() -> list.getAdapter().getItemCount() == n);
            // Asks for one more page after each wait. The fourth request comes once all 39 stores
            // show, and it produces the no-more toast.
            refresh.pullToLoadMore();
        }
        assertEquals("没有更多了", toast());
        // each store opens the page of its industry
        String[][] kinds = {{"6831054314346254336", qichedianpu_Activity.class.getName()}, {"6831054314346254337", zhuangxiudianpu_Activity.class.getName()},
                {"6831054314346254338", fangchan_dianpu_Activity.class.getName()}, {"6831054314346254339", jiudian_dianpu_Activity.class.getName()},
                {"i11", dianpu_Activity.class.getName()}};
        // getNextStartedActivity both returns and dequeues the intent, so each pair is checked
        // against its own tap.
        for (String[] k : kinds) {
            tap(row(list, first(data(list), b -> k[0].equals(((mendian_Bean) b).getIndustryId()))));
            assertEquals(k[1], shadowOf(mt).getNextStartedActivity().getComponent().getClassName());
        }
        // a row drawn again for a store without a badge shows none
        RecyclerView.Adapter stores = list.getAdapter();
        // One holder is created and bound twice, as happens when a row is recycled: first to a
        // store with dpType 3, then to one with dpType 0. The second bind must leave img2 with no
        // drawable.
        RecyclerView.ViewHolder reused = stores.createViewHolder(list, 0);
        stores.bindViewHolder(reused, first(data(list), b -> ((mendian_Bean) b).getdpType() == 3));
        stores.bindViewHolder(reused, first(data(list), b -> ((mendian_Bean) b).getdpType() == 0));
        assertNull(((ImageView) reused.itemView.findViewById(R.id.img2)).getDrawable());
        tap(mt.findViewById(R.id.sousuo_line));
        mendiansousuo_Activity ms = TestEnv.next(mt, mendiansousuo_Activity.class);
        search(ms.getWindow().getDecorView(), "悦居");
        TestEnv.waitFor(() -> rv(ms, R.id.myrecycle).getAdapter().getItemCount() == 3);
        tap(row(rv(ms, R.id.myrecycle), 2));
        // The three results come back with ha_3 at index 2.
        started(ms, dianpu_Activity.class, "storeId", "ha_3");
        search(ms.getWindow().getDecorView(), "潜水艇");
        TestEnv.waitFor(() -> rv(ms, R.id.myrecycle).getAdapter().getItemCount() == 0);
        // When nothing is found, text2 stays hidden.
        assertEquals(View.GONE, ms.findViewById(R.id.text2).getVisibility());
        tap(mt.findViewById(R.id.sousuo_line));
        mendiansousuo_Activity ms2 = TestEnv.next(mt, mendiansousuo_Activity.class);
        assertEquals(View.VISIBLE, ms2.findViewById(R.id.search_line).getVisibility());
        tap(row(rv(ms2, R.id.lishi_recycle), 1));   // history: 潜水艇, 悦居
        TestEnv.waitFor(() -> rv(ms2, R.id.myrecycle).getAdapter().getItemCount() == 3);
        tap(ms2.findViewById(R.id.dell));
        assertEquals(View.GONE, ms2.findViewById(R.id.search_line).getVisibility());
        // The store-search history lives under its own cache key, getmendianSearch, separate from
        // the general and mall histories.
        assertTrue(com.elvora.kemeile.util.cacheUtils.getmendianSearch().isEmpty());
    }

    @Test
    public void j11PlatformMallAndItsSearch() {
        tap(main.findViewById(R.id.line5));
        pingtaishangpin_Activity pt = TestEnv.next(main, pingtaishangpin_Activity.class);
        // Two lists of twelve items each. The second is ordered so that pm_12 is on top.
        TestEnv.waitFor(() -> rv(pt, R.id.myrecycle).getAdapter().getItemCount() == 12 && rv(pt, R.id.myrecycle2).getAdapter().getItemCount() == 12);
        tap(row(rv(pt, R.id.myrecycle), 0));
        started(pt, shangpin_Activity.class, "productId", "pm_1");
        tap(row(rv(pt, R.id.myrecycle2), 0));
        started(pt, shangpin_Activity.class, "productId", "pm_12");   // the best seller first
        tap(pt.findViewById(R.id.sousuo_line));
        pingtaishangpin_sousuo_Activity ps = TestEnv.next(pt, pingtaishangpin_sousuo_Activity.class);
        search(ps.getWindow().getDecorView(), "好物1");
        TestEnv.waitFor(() -> rv(ps, R.id.myrecycle).getAdapter().getItemCount() == 4);   // 1, 10, 11, 12
        tap(row(rv(ps, R.id.myrecycle), 1));
        started(ps, shangpin_Activity.class, "productId", "pm_10");
        search(ps.getWindow().getDecorView(), "火锅");   // a store's goods are not in the mall
        TestEnv.waitFor(() -> rv(ps, R.id.myrecycle).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, ps.findViewById(R.id.no_loading_lay).getVisibility());
        tap(pt.findViewById(R.id.sousuo_line));
        pingtaishangpin_sousuo_Activity ps2 = TestEnv.next(pt, pingtaishangpin_sousuo_Activity.class);
        // Two entries, one for each search made on the previous screen: 好物1 and 火锅.
        assertEquals(2, rv(ps2, R.id.lishi_recycle).getAdapter().getItemCount());
        tap(ps2.findViewById(R.id.dell));
        assertEquals(View.GONE, ps2.findViewById(R.id.search_line).getVisibility());
        assertTrue(com.elvora.kemeile.util.cacheUtils.getptspSearch().isEmpty());
    }

    /** The store page of the home tab's recommended store (s1). */
    dianpu_Activity store() {
        // Waits for the store name, exactly one comment row, and non-empty goods and nearby lists,
        // so callers can tap them straight away.
        tap(main.findViewById(R.id.mendian_line));
        dianpu_Activity dp = TestEnv.next(main, dianpu_Activity.class);
        TestEnv.waitFor(() -> "老街火锅(南京东路店)".equals(text(dp, R.id.text1)) && rv(dp, R.id.myrecycle1).getAdapter().getItemCount() == 1
                && rv(dp, R.id.myrecycle2).getAdapter().getItemCount() > 0 && rv(dp, R.id.myrecycle3).getAdapter().getItemCount() > 0);
        return dp;
    }

    /** 我的 tab → 我的关注: the followed stores' ids, first page. */
    List<mendian_Bean> follows() {
        // Switches to tab 3 and idles so fragment4 has a view, then taps its line2. Before
        // returning it goes back to tab 0, because callers keep tapping home-tab views.
        main.settab(3);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.elvora.kemeile.myFragment.fragment4) tap(f.getView().findViewById(R.id.line2));
        com.elvora.kemeile.myActivity.wode.wodeguanzhu_Activity gz = TestEnv.next(main, com.elvora.kemeile.myActivity.wode.wodeguanzhu_Activity.class);
        TestEnv.waitFor(() -> rv(gz, R.id.myrecycle).getAdapter().getItemCount() > 0);
        main.settab(0);
        // The rows belong to the wodeguanzhu_Activity list; they are read after main has gone back
        // to tab 0.
        return data(rv(gz, R.id.myrecycle));
    }

    @Test
    public void j12Store() {
        dianpu_Activity dp = store();
        assertEquals("上海市上海市黄浦区南京东路100号", text(dp, R.id.text5));
        assertEquals(12, rv(dp, R.id.myrecycle).getAdapter().getItemCount());    // discounted goods
        assertEquals(15, rv(dp, R.id.myrecycle2).getAdapter().getItemCount());   // all goods
        // follow, seen in 我的关注, and unfollow
        assertEquals("关注", text(dp, R.id.but3));
        // Following toggles the but3 label between 关注 and 已关注 once the reply lands.
        tap(dp.findViewById(R.id.but3));
        TestEnv.waitFor(() -> "已关注".equals(text(dp, R.id.but3)));
        // A new follow is expected at the head of the first page. After unfollowing, s1 must no
        // longer be first.
        assertEquals("s1", follows().get(0).getStoreId());
        tap(dp.findViewById(R.id.but3));
        TestEnv.waitFor(() -> "关注".equals(text(dp, R.id.but3)));
        assertNotEquals("s1", follows().get(0).getStoreId());
        // the entries: coupons, vouchers, licences, a product to buy, a recommended store
        tap(dp.findViewById(R.id.but1));
        started(dp, youhuiquan_Activity.class, "storeId", "s1");
        tap(dp.findViewById(R.id.but2));
        started(dp, daijinquan_Activity.class, "storeId", "s1");
        tap(dp.findViewById(R.id.but4));
        started(dp, zizhi_activity.class, "storeId", "s1");
        RecyclerView all = rv(dp, R.id.myrecycle2);
        tap(row(all, 0));
        // Taps row 0 first, then the but1 inside row 14, the last of the 15 goods, which opens
        // p1b_3.
        tap(all.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.but1));
        started(dp, shangpin_Activity.class, "productId", "p1b_3");
        RecyclerView near = rv(dp, R.id.myrecycle3);
        tap(row(near, 0));
        dianpu_Activity other = TestEnv.next(dp, dianpu_Activity.class);
        // The new store page has loaded once its text1 shows the first nearby store's name.
        TestEnv.waitFor(() -> ((mendian_Bean) data(near).get(0)).getStoreName().equals(text(other, R.id.text1)));
    }

    /** A product of the home tab's half-price page, opened. */
    shangpin_Activity product(String id) {
        // The id must be on the half-price page, or first() fails. The returned screen already
        // shows the store name in text4 and has related goods.
        RecyclerView half = page(f1, 0);
        TestEnv.waitFor(() -> half.getAdapter().getItemCount() > 0);
        tap(row(half, first(data(half), b -> id.equals(((shangpin_Bean) b).getProductId()))));
        shangpin_Activity sp = TestEnv.next(main, shangpin_Activity.class);
        TestEnv.waitFor(() -> text(sp, R.id.text4).length() > 0 && rv(sp, R.id.myrecycle2).getAdapter().getItemCount() > 0);
        return sp;
    }

    @Test
    public void j13Product() {
        shangpin_Activity sp = product("p1_1");
        assertEquals("双人火锅套餐1号", text(sp, R.id.text3));
        assertEquals("老街火锅(南京东路店)", text(sp, R.id.text4));
        assertEquals(2, rv(sp, R.id.myrecycle).getAdapter().getItemCount());   // detail pictures
        TestEnv.waitFor(() -> rv(sp, R.id.myrecycle1).getAdapter().getItemCount() == 1);
        RecyclerView related = rv(sp, R.id.myrecycle2);
        // The related list never contains the product that is open.
        for (Object o : data(related)) assertNotEquals("p1_1", ((shangpin_Bean) o).getProductId());
        tap(sp.findViewById(R.id.md_line));
        started(sp, dianpu_Activity.class, "storeId", "s1");
        tap(sp.findViewById(R.id.but2));
        started(sp, querendingdanActivity.class, null, null);
        tap(sp.findViewById(R.id.but1));
        // but1 adds the product to the cart: the toast appears first, then the cart screen is
        // started.
        TestEnv.waitFor(() -> "已添加到购物车".equals(toast()));
        started(sp, com.elvora.kemeile.myActivity.wode.gouwucheActivity.class, null, null);
        tap(row(related, 0));
        shangpin_Activity next = TestEnv.next(sp, shangpin_Activity.class);
        String name = ((shangpin_Bean) data(related).get(0)).getProductName();
        TestEnv.waitFor(() -> name.equals(text(next, R.id.text3)));
    }

    @Test
    public void j14AllReviews() {
        dianpu_Activity dp = store();
        // The row is tapped before its more_pj view is used, so the holder at position 0 exists.
        tap(row(rv(dp, R.id.myrecycle1), 0));
        tap(rv(dp, R.id.myrecycle1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_pj));
        dianpu_pingjia_Activity all = TestEnv.next(dp, dianpu_pingjia_Activity.class);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = all.findViewById(R.id.refresh_lay);
        // Pages hold ten: 10 rows first, then 12 after one pull, and a second pull finds no more.
        TestEnv.waitFor(() -> rv(all, R.id.myrecycle).getAdapter().getItemCount() == 10);
        refresh.pullToLoadMore();
        TestEnv.waitFor(() -> rv(all, R.id.myrecycle).getAdapter().getItemCount() == 12);   // the store's 12 reviews
        refresh.pullToLoadMore();
        assertEquals("没有更多了", toast());
        // a product's reviews: only its own
        shangpin_Activity sp = product("p2_1");
        tap(sp.findViewById(R.id.more_pj));
        dianpu_pingjia_Activity one = TestEnv.next(sp, dianpu_pingjia_Activity.class);
        TestEnv.waitFor(() -> rv(one, R.id.myrecycle).getAdapter().getItemCount() == 1);
        assertEquals("蛋糕偏甜，包装不错。", ((pingjiaBean) data(rv(one, R.id.myrecycle)).get(0)).getEvaluateMsg());
        // a review without pictures shows no picture cells, among a product's and among a store's reviews
        assertEquals(0, rv(row(rv(one, R.id.myrecycle), 0), R.id.myrecycle).getAdapter().getItemCount());
        // Built directly with type 0 and id s2 to reach a store whose comments include one whose
        // image field is empty.
        dianpu_pingjia_Activity store = Robolectric.buildActivity(dianpu_pingjia_Activity.class,
                new Intent().putExtra("type", 0).putExtra("id", "s2")).setup().get();
        RecyclerView reviews = rv(store, R.id.myrecycle);
        TestEnv.waitFor(() -> reviews.getAdapter().getItemCount() > 0);
        // Picks the first comment whose image field is exactly the empty string. The row's inner
        // list must then have no items.
        int bare = first(data(reviews), r -> "".equals(((pingjiaBean) r).getEvaluateImage()));
        assertEquals(0, rv(row(reviews, bare), R.id.myrecycle).getAdapter().getItemCount());
    }

    @Test
    public void j20LicencesAndJ21VideoOfAStore() {
        dianpu_Activity dp = store();
        tap(dp.findViewById(R.id.but4));
        zizhi_activity zz = TestEnv.next(dp, zizhi_activity.class);
        TestEnv.waitFor(() -> ((android.widget.ImageView) zz.findViewById(R.id.img1)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.widget.ImageView) zz.findViewById(R.id.img2)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the store's banner starts with its video
        ViewPager slides = (ViewPager) ((android.view.ViewGroup) dp.findViewById(R.id.banner)).getChildAt(0);
        // Measured and laid out by hand at 1080×600 so the pager has children to count and tap.
        slides.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slides.layout(0, 0, 1080, 600);
        assertEquals(3, slides.getAdapter().getCount());
        tap(slides.getChildAt(0));
        shipinBofang_Activity video = TestEnv.next(dp, shipinBofang_Activity.class);
        // Only the suffix of the url is checked.
        assertTrue(video.getIntent().getStringExtra("url").endsWith("/img/s1_video.mp4"));
    }

    @Test
    public void bannerPictureTapPreviewsThatPicture() {
        dianpu_Activity dp = store();   // its video comes first
        // The store's video takes slide 0, so slide 2 shows its second picture. On the product,
        // which has no video, slide 1 is already the second picture.
        tapSlide(dp, 2);
        assertTrue(TestEnv.started(dp).getData().toString().endsWith("/img/s1_2.png"));
        shangpin_Activity sp = product("p2_2");   // no video
        tapSlide(sp, 1);
        assertTrue(TestEnv.started(sp).getData().toString().endsWith("/img/p2_2_2.png"));
    }

    /** Taps slide i of the screen's banner. */
    static void tapSlide(Activity a, int i) {
        ViewPager slides = (ViewPager) ((android.view.ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // The cast to View relies on instantiateItem returning the page's view, which lets a slide
        // be tapped without scrolling to it.
        tap((View) slides.getAdapter().instantiateItem(slides, i));
    }

    /** Whether the newest activity the screen started is the share sheet. */
    static boolean chooserOpened(Activity a) {
        // peek leaves the intent queued, so shared() can still take it after a wait succeeds.
        Intent last = shadowOf(a).peekNextStartedActivity();
        return last != null && Intent.ACTION_CHOOSER.equals(last.getAction());
    }

    /** The link in the share sheet the screen opened. */
    static String shared(Activity a) {
        Intent chooser = TestEnv.started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent's text extra holds the message. Tests check only that it ends with a
        // newline followed by the link.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void j56Share() {
        dianpu_Activity dp = store();
        tap(dp.findViewById(R.id.fx));
        // Store and product links end with the share_ptmd or share_ptsp prefix followed by the id.
        assertTrue(shared(dp).endsWith("\n" + Constants.share_ptmd + "s1"));
        shangpin_Activity sp = product("p1_1");
        tap(sp.findViewById(R.id.fx));
        assertTrue(shared(sp).endsWith("\n" + Constants.share_ptsp + "p1_1"));
        RecyclerView best = page(f1, 1);
        tap(row(best, first(data(best), b -> "ra_1".equals(((shangpin_Bean) b).getProductId()))));
        jiudian_fangjian_Activity room = TestEnv.next(main, jiudian_fangjian_Activity.class);
        // The tap sits inside the condition, so it repeats on each check until a chooser is
        // queued.
        TestEnv.waitFor(() -> { tap(room.findViewById(R.id.fx)); return chooserOpened(room); });
        assertTrue(shared(room).endsWith("\nhttps://m.roomshare.example/share/pages/room/room?hotelId=ra_1"));
        // a car store from the car entry, a decoration store from the decoration entry
        tap(main.findViewById(R.id.line1));
        qichefuwu_Activity cars = TestEnv.next(main, qichefuwu_Activity.class);
        TestEnv.waitFor(() -> rv(cars, R.id.myrecycle).getAdapter().getItemCount() > 0);
        tap(row(rv(cars, R.id.myrecycle), 0));
        // The row is tapped before its line1 is used, so the holder at position 0 exists.
        tap(rv(cars, R.id.myrecycle).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line1));
        qichedianpu_Activity car = TestEnv.next(cars, qichedianpu_Activity.class);
        TestEnv.waitFor(() -> { tap(car.findViewById(R.id.fx)); return chooserOpened(car); });
        assertTrue(shared(car).endsWith("\nhttps://m.shop-share.example/share/pages/car/car?storeId=c1"));
        tap(main.findViewById(R.id.line2));
        zhuangxiu_Activity deco = TestEnv.next(main, zhuangxiu_Activity.class);
        TestEnv.waitFor(() -> rv(deco, R.id.myrecycle).getAdapter().getItemCount() > 0);
        tap(row(rv(deco, R.id.myrecycle), 0));
        tap(rv(deco, R.id.myrecycle).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text1));
        zhuangxiudianpu_Activity d = TestEnv.next(deco, zhuangxiudianpu_Activity.class);
        TestEnv.waitFor(() -> { tap(d.findViewById(R.id.fx)); return chooserOpened(d); });
        assertTrue(shared(d).endsWith("\nhttps://m.shop-share.example/share/pages/decoration/decoration?storeId=d1"));
    }

    @Test
    public void j57CallAndNavigate() {
        Application app = ApplicationProvider.getApplicationContext();
        for (Activity a : new Activity[]{store(), product("p2_1")}) {
            // Inside line1, img2 dials the phone number, while a tap on line1 itself opens a map.
            // Both intents are taken from the application shadow.
            tap(a.findViewById(R.id.line1).findViewById(R.id.img2));
            Intent dial = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:021-63210000", dial.getDataString());
            tap(a.findViewById(R.id.line1));
            Intent map = shadowOf(app).getNextStartedActivity();
            // A chooser is unwrapped to its target intent, so both a direct start and a chooser
            // start pass.
            if (Intent.ACTION_CHOOSER.equals(map.getAction())) map = map.getParcelableExtra(Intent.EXTRA_INTENT);
            // The store's uri includes a label after its coordinates; for the product, only the
            // start of the query is checked.
            assertTrue(map.getDataString(), map.getDataString().startsWith(a instanceof dianpu_Activity ? "geo:31.233,121.476?q=31.233,121.476(" : "geo:31.24,121.48?q="));
        }
    }

    @Test
    public void withoutLocationTheHomeTabSaysSoAndTheHotelEntryWaits() {
        MainActivity.location = null;   // as in a fresh start
        MainActivity.city = null;
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(Defines.PERMISSION_STORAGE);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of the four results is -1, which is PERMISSION_DENIED, and the denial toast
        // follows.
        m.onRequestPermissionsResult(10002, Defines.PERMISSION_STORAGE, new int[]{-1, -1, -1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("禁止了所需权限,部分功能可能无法使用", toast());
        assertEquals("定位失败", text(m, R.id.text1));
        TestEnv.waitFor(() -> m.findViewById(R.id.mendian_line).getVisibility() == View.VISIBLE);   // the best store anywhere
        while (shadowOf(m).getNextStartedActivity() != null) ;   // the permission prompt
        tap(m.findViewById(R.id.line4));
        assertEquals("定位中，请稍后……", toast());
        // While there is no location, line4 starts nothing and only shows the toast.
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void aGoneProductOrStoreClosesWithTheServersWord() {
        for (Object[] c : new Object[][]{{shangpin_Activity.class, "productId", "商品不存在"}, {dianpu_Activity.class, "storeId", "店铺不存在"}}) {
            // Built directly with the id "gone". The screen must finish and show the server's
            // message as a toast.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c[0], new Intent().putExtra((String) c[1], "gone")).setup().get();
            // The lambda captures a and c, which are fresh for each loop pass.
            TestEnv.waitFor(() -> a.isFinishing() && c[2].equals(toast()));
        }
    }

    @Test
    public void aDoubleTapOnFollowFollowsOnce() {
        dianpu_Activity dp = store();
        tap(dp.findViewById(R.id.but3));
        assertTrue(dp.findViewById(R.id.but3).performClick());   // within 500 ms: refused
        TestEnv.waitFor(() -> "已关注".equals(text(dp, R.id.but3)));
        // Followed exactly once: s1 is at the head and the label still reads 已关注. A second
        // accepted tap would have toggled it back to unfollowed.
        assertEquals("s1", follows().get(0).getStoreId());
        assertEquals("已关注", text(dp, R.id.but3));
    }

    @Test
    public void searchHistoriesAreKeptPerKind() {
        tap(main.findViewById(R.id.more_mendian));
        mendiantuijian_Activity mt = TestEnv.next(main, mendiantuijian_Activity.class);
        tap(mt.findViewById(R.id.sousuo_line));
        search(TestEnv.next(mt, mendiansousuo_Activity.class).getWindow().getDecorView(), "悦居");
        tap(main.findViewById(R.id.line5));
        pingtaishangpin_Activity pt = TestEnv.next(main, pingtaishangpin_Activity.class);
        tap(pt.findViewById(R.id.sousuo_line));
        pingtaishangpin_sousuo_Activity ps = TestEnv.next(pt, pingtaishangpin_sousuo_Activity.class);
        search(ps.getWindow().getDecorView(), "好物");
        search(ps.getWindow().getDecorView(), "好物");   // the same words again: kept once
        tap(main.findViewById(R.id.sousuo_line));
        sousuo_Activity so = TestEnv.next(main, sousuo_Activity.class);
        // The general search shows no history, even though the store and mall searches now have
        // entries.
        assertEquals(View.GONE, so.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.search_line).getVisibility());
        // Clearing the mall history leaves the store history untouched.
        tap(ps.findViewById(R.id.dell));
        tap(mt.findViewById(R.id.sousuo_line));
        mendiansousuo_Activity ms = TestEnv.next(mt, mendiansousuo_Activity.class);
        assertEquals(1, rv(ms, R.id.lishi_recycle).getAdapter().getItemCount());   // 悦居 stays
        tap(pt.findViewById(R.id.sousuo_line));
        // After clearing, the mall search opens with its history row hidden.
        assertEquals(View.GONE, TestEnv.next(pt, pingtaishangpin_sousuo_Activity.class).findViewById(R.id.search_line).getVisibility());
    }
}
