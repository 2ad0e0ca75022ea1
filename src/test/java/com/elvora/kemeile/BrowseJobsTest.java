package com.elvora.kemeile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.*;
import com.elvora.kemeile.myFragment.fragment1;
import com.elvora.kemeile.mybean.*;
import com.elvora.kemeile.util.Defines;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The browsing jobs of issue 10 (J7–J14, J20, J21, J56, J57), run from the home tab against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    private MainActivity main;
    private fragment1 f1;

    @Before
    public void setUp() throws Exception {
        long t0 = System.currentTimeMillis();
        TestEnv.start();
        TestEnv.loginSeedUser();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        System.out.println("T start " + (System.currentTimeMillis() - t0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("T main " + (System.currentTimeMillis() - t0));
        // the user grants the storage and location permissions the home tab asks for
        shadowOf(app).grantPermissions(Defines.PERMISSION_STORAGE);
        main.onRequestPermissionsResult(10002, Defines.PERMISSION_STORAGE, new int[4]);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof fragment1) f1 = (fragment1) f;
        TestEnv.waitFor(() -> main.findViewById(R.id.mendian_line).getVisibility() == View.VISIBLE && rv(main, R.id.type_recycle).getAdapter().getItemCount() > 0);
        System.out.println("T home " + (System.currentTimeMillis() - t0));
    }

    static RecyclerView rv(Activity a, int id) { return a.findViewById(id); }

    static RecyclerView rv(View root, int id) { return root.findViewById(id); }

    static void search(View root, String words) {
        ((android.widget.SearchView) root.findViewById(R.id.searchinput)).setQuery(words, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of a list, as the user does, after laying the list out. */
    static void row(RecyclerView r, int i) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        r.scrollToPosition(i);
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        tap(r.findViewHolderForAdapterPosition(i).itemView);
    }

    static <T> List<T> data(RecyclerView r) { return ((BaseQuickAdapter<T, ?>) r.getAdapter()).getData(); }

    /** The screen `from` started last: its class and one extra. */
    static Intent started(Activity from, Class<?> to, String key, Object value) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(to.getName(), i.getComponent().getClassName());
        if (key != null) assertEquals(value, i.getExtras().get(key));
        return i;
    }

    static RecyclerView page(fragment1 f1, int i) {
        ViewPager pager = f1.getView().findViewById(R.id.frag_page);
        pager.setCurrentItem(i);
        return (RecyclerView) f1.getChildFragmentManager().getFragments().get(i).getView().findViewById(R.id.myrecycle);
    }

    static int first(List<?> l, java.util.function.Predicate<Object> p) {
        for (int i = 0; i < l.size(); i++) if (p.test(l.get(i))) return i;
        fail("no such row");
        return -1;
    }

    @Test
    public void j7HomeTab() {
        // categories: the last four are the car / decoration / house / hotel entries, the rest fill the grid
        assertEquals(6, rv(main, R.id.type_recycle).getAdapter().getItemCount());
        tap(main.findViewById(R.id.line1));
        started(main, qichefuwu_Activity.class, null, null);
        row(rv(main, R.id.type_recycle), 1);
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
        for (shangpin_Bean b : half) assertTrue(b.getPrice() * 2 <= b.getOriginalPrice());
        row(page(f1, 0), 0);
        started(main, shangpin_Activity.class, "productId", half.get(0).getProductId());
        RecyclerView best = page(f1, 1);
        row(best, first(data(best), b -> "3".equals(((shangpin_Bean) b).getSourceType())));
        started(main, jiudian_fangjian_Activity.class, null, null);
        RecyclerView stores = page(f1, 2);
        assertEquals(20, stores.getAdapter().getItemCount());   // one page of 20 of the city's stores
        row(stores, first(data(stores), b -> "3".equals(((mendian_Bean) b).getSourceType())));
        started(main, jiudian_dianpu_Activity.class, null, null);
        row(stores, first(data(stores), b -> !"3".equals(((mendian_Bean) b).getSourceType())));
        started(main, dianpu_Activity.class, null, null);
        RecyclerView reviews = page(f1, 3);
        row(reviews, first(data(reviews), b -> "s1".equals(((pingjiaBean) b).getStoreId())));
        started(main, dianpu_Activity.class, "storeId", "s1");
    }

    /** Picks an entry of the popup list that Utils.showPopupWindow hung on the anchor. */
    static void pick(View anchor, String entry) {
        tap(anchor);
        android.widget.ListView lv = (android.widget.ListView) ((android.widget.PopupWindow) anchor.getTag()).getContentView();
        for (int i = 0; i < lv.getCount(); i++) if (entry.equals(lv.getItemAtPosition(i))) lv.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j8CategoryLevels() {
        row(rv(main, R.id.type_recycle), 0);
        yijidaohang_Activity yj = TestEnv.next(main, yijidaohang_Activity.class);
        TestEnv.waitFor(() -> rv(yj, R.id.type_recycle).getAdapter().getItemCount() == 2 && rv(yj, R.id.myrecycle).getAdapter().getItemCount() > 0
                && rv(yj, R.id.myrecycle2).getAdapter().getItemCount() > 0);
        for (Object o : data(rv(yj, R.id.myrecycle2))) assertNotEquals("京味烤鸭店", ((mendian_Bean) o).getStoreName());   // Beijing, not this city
        row(rv(yj, R.id.myrecycle), 0);
        started(yj, shangpin_Activity.class, "productId", ((shangpin_Bean) data(rv(yj, R.id.myrecycle)).get(0)).getProductId());
        row(rv(yj, R.id.type_recycle), 0);
        erjidaohang_Activity ej = TestEnv.next(yj, erjidaohang_Activity.class);
        RecyclerView stores = rv(ej, R.id.myrecycle2);
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 14 && rv(ej, R.id.myrecycle).getAdapter().getItemCount() > 0);
        pick(ej.findViewById(R.id.line1), "500米");
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("500米", text(ej.findViewById(R.id.line1), R.id.text1));
        pick(ej.findViewById(R.id.line1), "全部");
        pick(ej.findViewById(R.id.line2), "销量");
        TestEnv.waitFor(() -> stores.getAdapter().getItemCount() == 14 && ((mendian_Bean) data(stores).get(1)).getSalesVolume() == 197);
        List<mendian_Bean> l = data(stores);   // s1 (860), then 街角小馆12号店 (197) …
        for (int i = 1; i < l.size(); i++) assertTrue(l.get(i - 1).getSalesVolume() >= l.get(i).getSalesVolume());
        row(stores, 1);
        started(ej, dianpu_Activity.class, "storeId", l.get(1).getStoreId());
        tap(ej.findViewById(R.id.sousuo_line));
        started(ej, sousuo_Activity.class, "industryId", "i11");
    }

    @Test
    public void j9SearchStoresAndGoods() {
        tap(main.findViewById(R.id.sousuo_line));
        sousuo_Activity so = TestEnv.next(main, sousuo_Activity.class);
        View md = so.getSupportFragmentManager().getFragments().get(0).getView(), sp = so.getSupportFragmentManager().getFragments().get(1).getView();
        TestEnv.waitFor(() -> rv(md, R.id.guanjianci_recycle).getAdapter() != null && rv(md, R.id.remen_recycle).getAdapter() != null);
        assertEquals(6, rv(md, R.id.guanjianci_recycle).getAdapter().getItemCount());
        assertEquals(View.GONE, md.findViewById(R.id.search_line).getVisibility());   // no history yet
        // stores: a hot search, its results (this city only), one opened
        row(rv(md, R.id.remen_recycle), 0);
        TestEnv.waitFor(() -> rv(md, R.id.myrecycle).getAdapter().getItemCount() == 2);
        row(rv(md, R.id.myrecycle), 1);
        started(so, dianpu_Activity.class, "storeId", "s9");
        // goods: a suggested keyword, then the price toggle ascending and descending
        ((ViewPager) so.findViewById(R.id.frag_page)).setCurrentItem(1);
        TestEnv.waitFor(() -> rv(sp, R.id.guanjianci_recycle).getAdapter() != null);
        row(rv(sp, R.id.guanjianci_recycle), 1);
        RecyclerView found = rv(sp, R.id.myrecycle);
        TestEnv.waitFor(() -> found.getAdapter().getItemCount() == 2);
        tap(sp.findViewById(R.id.line3));
        TestEnv.waitFor(() -> ((shangpin_Bean) data(found).get(0)).getPrice() < ((shangpin_Bean) data(found).get(1)).getPrice());
        tap(sp.findViewById(R.id.line3));
        TestEnv.waitFor(() -> ((shangpin_Bean) data(found).get(0)).getPrice() > ((shangpin_Bean) data(found).get(1)).getPrice());
        row(found, 0);
        started(so, shangpin_Activity.class, "productId", "p2_2");
        search(sp, "潜水艇");   // nothing of the kind: the no-data tip
        TestEnv.waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, sp.findViewById(R.id.no_loading_lay).getVisibility());
        // opened again: the history, and goods guessed from it
        tap(main.findViewById(R.id.sousuo_line));
        sousuo_Activity again = TestEnv.next(main, sousuo_Activity.class);
        View md2 = again.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(3, rv(md2, R.id.lishi_recycle).getAdapter().getItemCount());
        RecyclerView guess = rv(md2, R.id.myrecycle2);
        TestEnv.waitFor(() -> guess.getAdapter().getItemCount() == 6);
        row(guess, 0);
        started(again, shangpin_Activity.class, "productId", ((shangpin_Bean) data(guess).get(0)).getProductId());
        tap(md2.findViewById(R.id.dell));
        assertEquals(View.GONE, md2.findViewById(R.id.search_line).getVisibility());
        assertTrue(com.elvora.kemeile.util.cacheUtils.getSearch().isEmpty());
    }
}
