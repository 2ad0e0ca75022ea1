/*
 * UI-level Robolectric tests for the local-service screens (car, decoration, real estate, hotels,
 * ad vehicles and my bookings), run against whatever server TestEnv.start sets up. The static
 * helpers build the shared path into each flow: homeTab opens MainActivity unlocated, locate
 * grants permissions and waits for a fix, and mineTab switches to the 我的 tab. pick, pickDate and
 * book then drive popups, date pickers and the booking dialog, and bookings reopens 我的预约 on one
 * tab to check the result. MainActivity.location and city are static and shared with the screens,
 * so setUp clears them before each test and then logs in the seeded user. Server replies arrive
 * asynchronously, so each check waits through TestEnv.waitFor instead of asserting at once.
 */
package com.elvora.kemeile;

import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.wode.guanggaocheActivity;
import com.elvora.kemeile.myActivity.wode.guanggaochezhanshiActivity;
import com.elvora.kemeile.myActivity.wode.wodeyuyue_Activity;
import com.elvora.kemeile.myActivity.zhuye.*;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.myFragment.fragment1;
import com.elvora.kemeile.myFragment.fragment4;
import com.elvora.kemeile.util.Defines;
import com.elvora.kemeile.util.cacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Local services (issue 12): car, decoration, real estate, hotels, ad vehicles and my bookings. */
@RunWith(RobolectricTestRunner.class)
public class LocalJobsTest {
    /**
     * Order matters: the environment starts first, then the static location state is cleared, then
     * the seeded user logs in, so each test begins unlocated but signed in.
     */
    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        // These fields are static and outlive an activity, so a fix from an earlier test would
        // leak into this one; j28FindHotel depends on the home tab starting with no location.
        MainActivity.location = null;
        MainActivity.city = null;
        // Every test acts as this one user, so bookings, follows and coupon use from one test are
        // made on that account.
        TestEnv.loginSeedUser();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so each test's TestEnv.start has a matching end.
        TestEnv.end();
    }

    /** The home tab, before the user has granted the permissions the app asks for (so no location yet). */
    static View homeTab() {
        // setup() takes the activity through create, start and resume, so its fragments are added
        // before the search below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's queued tasks, so fragment transactions and posted work finish
        // before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the permission request's started intent, so a later getNextStartedActivity (as
        // in j28FindHotel) sees only screens that a tap opened.
        shadowOf(main).getNextStartedActivity();   // the system's permission request
        // Returns the root view of the first fragment1 found, or null when the main screen holds
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof fragment1) return f.getView();
        return null;
    }

    /** The user grants the permissions; the location stand-in reports and the categories arrive. */
    static View locate(View home) {
        // Grants the permissions to the shadow application first, so permission checks made inside
        // the callback pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        // Calls the result callback directly, as the system would after its dialog; the new int[4]
        // is all zeros, which Android reads as PERMISSION_GRANTED for each entry.
        host(home).onRequestPermissionsResult(10002, Defines.PERMISSION_STORAGE, new int[4]);
        // Waits on two things, because the fix and the categories arrive separately: the static
        // location is set, and line4 carries a tag.
        TestEnv.waitFor(() -> MainActivity.location != null && home.findViewById(R.id.line4).getTag() != null);
        return home;
    }

    static View home() {
        // Most tests start here: the home tab, already located and with its categories loaded.
        return locate(homeTab());
    }

    /** The 我的 tab of the main screen that shows home. */
    static View mineTab(View home) {
        // Selects the fourth tab (index 3); idling the looper lets the fragment transaction add
        // fragment4 before the search.
        host(home).settab(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Same pattern as homeTab: returns fragment4's root view, or null if none is attached.
        for (Fragment f : host(home).getSupportFragmentManager().getFragments()) if (f instanceof fragment4) return f.getView();
        return null;
    }

    static RecyclerView list(Fragment f) {
        // Needs f's view to exist already; the callers check f.getView() before calling this.
        return f.getView().findViewById(R.id.myrecycle);
    }

    /** Picks a day, counted from today, in the date picker on top. */
    static void pickDate(int days) {
        // Assumes the dialog on top is a DatePickerDialog; any other dialog throws
        // ClassCastException.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over months and years, so days = 1 on the last day of a month lands
        // on the 1st of the next month.
        c.add(Calendar.DATE, days);
        // MONTH is zero-based in both Calendar and updateDate, so it is passed through unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button fires the screen's date listener; the hotel tests call this
        // twice, first for check-in and then for check-out.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen's reaction run before the next step, such as opening the second picker
        // or showing a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Throws if the RecyclerView has no adapter yet; callers poll this inside waitFor.
        return rv.getAdapter().getItemCount();
    }

    /** Picks row i of the list that Utils.showPopupWindow dropped under anchor. */
    static void pick(View anchor, int i) {
        // Reads the PopupWindow from the anchor's tag, so the popup must have been opened by
        // tapping that anchor first.
        ListView lv = (ListView) ((PopupWindow) anchor.getTag()).getContentView();
        // Moves the shadow clock on by one second before the click, so two picks in a row are
        // never at the same clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Position and id are both i and zero-based; the row view is passed as null.
        lv.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(Activity a) {
        // myrecycle is the main list id shared by these screens.
        return count(a, R.id.myrecycle);
    }

    static MainActivity host(View v) {
        // Casts the view's context, so it only works for views inside MainActivity's fragments.
        return (MainActivity) v.getContext();
    }

    /** Books from a detail screen's dialog: a harmless slip first (no contact), then a proper booking; returns the tip. */
    static String book(Activity detail, String mobile) {
        // The detail's but1 opens the booking dialog; inside the dialog, but1 submits it.
        tap(detail.findViewById(R.id.but1));
        Dialog d = ShadowDialog.getLatestDialog();
        // The first submit has no contact filled in, and the check below expects that rejection
        // toast.
        tap(d.findViewById(R.id.but1));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.ed1)).setText(mobile);
        // line1, line2 and line3 are the year, month and day pickers, each opened by a tap before
        // pick reads its popup.
        tap(d.findViewById(R.id.line1));
        pick(d.findViewById(R.id.line1), 1);          // next year: month and day must be picked again
        // With only the year changed, submitting is refused with the date toast, because month and
        // day must be chosen again.
        tap(d.findViewById(R.id.but1));
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
        tap(d.findViewById(R.id.line2));
        // Index 2 is the third month, so with index 4 below the booking date is the 5th of March
        // next year, which j23BookCar checks through nextYear("-03-05").
        pick(d.findViewById(R.id.line2), 2);          // March
        tap(d.findViewById(R.id.line3));
        pick(d.findViewById(R.id.line3), 4);          // the 5th
        tap(d.findViewById(R.id.but1));
        // A valid submit dismisses the booking dialog before the server answers.
        assertTrue(!d.isShowing());
        // Waits for a newer dialog whose class is not plain Dialog (the booking dialog's own
        // class), then reads the confirmation tip from its android message view.
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != d && !ShadowDialog.getLatestDialog().getClass().equals(Dialog.class));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** 我的预约 as the 我的 tab opens it, on tab i; returns that tab's list. */
    static RecyclerView bookings(int tab) {
        // Built directly with no intent, so these checks do not depend on the 我的 tab being open.
        wodeyuyue_Activity a = Robolectric.buildActivity(wodeyuyue_Activity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.frag_page);
        // The tests use tab 0 for ad vehicles, 1 for houses, 2 for cars and 3 for decoration.
        pager.setCurrentItem(tab);
        Fragment f = ((PageAdapter) pager.getAdapter()).getItem(tab);
        // Waits for a non-empty list, so a tab with no bookings would hang here rather than
        // return.
        TestEnv.waitFor(() -> f.getView() != null && list(f).getAdapter().getItemCount() > 0);
        return list(f);
    }

    static String nextYear(String mmdd) {
        // Adds one to the current year and appends the suffix, so "-03-05" gives next year's March
        // 5th in the format the bookings list shows.
        return (Calendar.getInstance().get(Calendar.YEAR) + 1) + mmdd;
    }

    /**
     * Car services: paging, search history, sub-type filter, following a store, and whether the
     * follow persists.
     */
    @Test
    public void j22BrowseCarServices() {
        View home = home();
        tap(home.findViewById(R.id.line1));
        qichefuwu_Activity list = TestEnv.next(host(home), qichefuwu_Activity.class);
        // The first page holds 10 rows; the next pull adds 9 for 19, and a further pull finds
        // nothing and toasts.
        TestEnv.waitFor(() -> count(list) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_lay)).pullToLoadMore();
        TestEnv.waitFor(() -> count(list) == 19);
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_lay)).pullToLoadMore();   // past the last page
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // search, remembered in the history, which a later search screen offers and can clear
        tap(list.findViewById(R.id.sousuo_line));
        qiche_sousuo_Activity search = TestEnv.next(list, qiche_sousuo_Activity.class);
        ((SearchView) search.findViewById(R.id.searchinput)).setQuery("保养", true);
        // setQuery with submit true runs the search and records it; 保养 matches 3 rows.
        TestEnv.waitFor(() -> count(search) == 3);
        ((SearchView) search.findViewById(R.id.searchinput)).setQuery("", false);
        // Clearing the text shows the history list, which already holds the one submitted search.
        assertEquals(1, count(search, R.id.lishi_recycle));                 // the search shows in the history at once
        tap(list.findViewById(R.id.sousuo_line));
        qiche_sousuo_Activity again = TestEnv.next(list, qiche_sousuo_Activity.class);
        // A fresh search screen reads the same history back from cacheUtils.
        assertEquals(1, count(again, R.id.lishi_recycle));
        // Tapping a history row runs that search again, giving the same 3 rows.
        tap(row(again.findViewById(R.id.lishi_recycle), 0));
        TestEnv.waitFor(() -> count(again) == 3);
        // The dell button empties the stored history as well as the list.
        tap(again.findViewById(R.id.dell));
        assertEquals(0, cacheUtils.getqcSearch().size());
        ((SearchView) again.findViewById(R.id.searchinput)).setQuery("洗车", false);
        ((SearchView) again.findViewById(R.id.searchinput)).setQuery("", false);
        // The query above was set without submitting, so it adds no history, and an empty box
        // keeps the history area hidden.
        assertEquals(View.GONE, again.findViewById(R.id.search_line).getVisibility());   // the cleared history stays hidden
        // the second level: a sub-type from the popup, then a row's store, followed
        tap(list.findViewById(R.id.line1));
        qiche_erji_Activity erji = TestEnv.next(list, qiche_erji_Activity.class);
        TestEnv.waitFor(() -> count(erji) == 10);
        // The first tap and settle come before the tap that opens the sub-type popup used by pick.
        tap(erji.findViewById(R.id.line1));
        settle();
        tap(erji.findViewById(R.id.line1));
        // Row 2 of the popup narrows the list to 4 rows and puts that sub-type's name in text1.
        pick(erji.findViewById(R.id.line1), 2);
        TestEnv.waitFor(() -> count(erji) == 4);
        assertEquals("新车销售", text(erji, R.id.text1));
        // Tapping line1 inside the row opens the row's store rather than the item.
        tap(row(erji.findViewById(R.id.myrecycle), 0).findViewById(R.id.line1));
        qichedianpu_Activity store = TestEnv.next(erji, qichedianpu_Activity.class);
        TestEnv.waitFor(() -> count(store) == 4 && text(store, R.id.text1).equals("星途汽车4S店"));
        assertEquals("关注", text(store, R.id.but3));
        // Following flips the button text, which the store rebuilt below must still show.
        tap(store.findViewById(R.id.but3));
        TestEnv.waitFor(() -> text(store, R.id.but3).equals("已关注"));
        tap(row(store.findViewById(R.id.myrecycle), 0));
        qiche_xiangxi_Activity detail = TestEnv.next(store, qiche_xiangxi_Activity.class);
        TestEnv.waitFor(() -> text(detail, R.id.text4).equals("新款SUV 第1代"));
        // the follow was kept: the store opens followed
        qichedianpu_Activity store2 = Robolectric.buildActivity(qichedianpu_Activity.class, store.getIntent()).setup().get();
        // A new store screen built from the same intent loads its state again and still shows the
        // follow.
        TestEnv.waitFor(() -> text(store2, R.id.but3).equals("已关注"));
    }

    @Test
    public void j23BookCar() {
        // Opened straight from an intent with carId, not from a list.
        qiche_xiangxi_Activity detail = Robolectric.buildActivity(qiche_xiangxi_Activity.class,
                new Intent().putExtra("carId", "cm_2")).setup().get();
        TestEnv.waitFor(() -> text(detail, R.id.text4).equals("小保养2号"));
        // book runs the full dialog and returns the tip text.
        assertTrue(book(detail, "13912345678").startsWith("您的预约已提交"));
        // Row 0 of the car tab is the booking just made, with the date that book picked.
        View first = row(bookings(2), 0);
        assertEquals("小保养2号", ((TextView) first.findViewById(R.id.text1)).getText().toString());
        assertEquals(nextYear("-03-05"), ((TextView) first.findViewById(R.id.text33)).getText().toString());
    }

    @Test
    public void j24BrowseDecoration() {
        View home = home();
        tap(home.findViewById(R.id.line2));
        zhuangxiu_Activity list = TestEnv.next(host(home), zhuangxiu_Activity.class);
        TestEnv.waitFor(() -> count(list) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_lay)).pullToLoadMore();
        // The second page adds 5 rows for 15.
        TestEnv.waitFor(() -> count(list) == 15);
        tap(list.findViewById(R.id.sousuo_line));
        zhuangxiu_sousuo_Activity search = TestEnv.next(list, zhuangxiu_sousuo_Activity.class);
        ((SearchView) search.findViewById(R.id.searchinput)).setQuery("北欧", true);
        TestEnv.waitFor(() -> count(search) == 3);
        // The submitted search is stored at index 0 of the decoration history.
        assertEquals("北欧", cacheUtils.getzxSearch().get(0));
        tap(list.findViewById(R.id.line1));
        zhuangxiu_erji_Activity erji = TestEnv.next(list, zhuangxiu_erji_Activity.class);
        TestEnv.waitFor(() -> count(erji) == 10);
        tap(erji.findViewById(R.id.line2));
        pick(erji.findViewById(R.id.line2), 1);      // 销量: the most booked case first
        // After the 销量 sort the count stays 10, and the case named in the assertion moves to row
        // 0.
        TestEnv.waitFor(() -> count(erji) == 10 && text(row(erji.findViewById(R.id.myrecycle), 0), R.id.text3).equals("案例：现代简约三居室12号"));
        // The search screen is still alive, so its first row's text1 opens that row's store.
        tap(row(search.findViewById(R.id.myrecycle), 0).findViewById(R.id.text1));
        zhuangxiudianpu_Activity store = TestEnv.next(search, zhuangxiudianpu_Activity.class);
        TestEnv.waitFor(() -> count(store) == 3 && text(store, R.id.text1).equals("北欧家装工作室"));
        assertEquals("关注", text(store, R.id.but3));
        tap(store.findViewById(R.id.but3));
        TestEnv.waitFor(() -> text(store, R.id.but3).equals("已关注"));
        // Row 2 of the store's list opens a case whose detail names the same store.
        tap(row(store.findViewById(R.id.myrecycle), 2));
        zhuangshi_xiangxi_Activity detail = TestEnv.next(store, zhuangshi_xiangxi_Activity.class);
        TestEnv.waitFor(() -> text(detail, R.id.text1).equals("北欧家装工作室"));
    }

    @Test
    public void j25BookDecoration() {
        zhuangshi_xiangxi_Activity detail = Robolectric.buildActivity(zhuangshi_xiangxi_Activity.class,
                new Intent().putExtra("decorationId", "zx_3")).setup().get();
        TestEnv.waitFor(() -> text(detail, R.id.text1).equals("匠心装饰设计"));
        assertTrue(book(detail, "13912345678").startsWith("您的预约已提交"));
        // The newest decoration booking, on tab 3, shows the case booked here in text5.
        assertEquals("现代简约三居室3号", text(row(bookings(3), 0), R.id.text5));
    }

    @Test
    public void j26BrowseRealEstate() {
        // Real estate: paging, type tabs, search, sort and filter popups, the district dialog, a
        // store and a house.
        View home = home();
        tap(home.findViewById(R.id.line3));
        fangchan_Activity list = TestEnv.next(host(home), fangchan_Activity.class);
        TestEnv.waitFor(() -> count(list) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_lay)).pullToLoadMore();
        // Two pages give 19 rows, as in the car list.
        TestEnv.waitFor(() -> count(list) == 19);
        // Waits until line2 carries a tag before the filters below are used.
        TestEnv.waitFor(() -> list.findViewById(R.id.line2).getTag() != null);
        tap(list.findViewById(R.id.text2));                 // 二手房
        // The 二手房 tab narrows the list to 4 rows.
        TestEnv.waitFor(() -> count(list) == 4);
        tap(list.findViewById(R.id.sousuo_line));
        fangchan_sousuo_Activity search = TestEnv.next(list, fangchan_sousuo_Activity.class);
        ((SearchView) search.findViewById(R.id.searchinput)).setQuery("滨江", true);
        // 滨江 matches 12 rows, and the search then shows at once in the history.
        TestEnv.waitFor(() -> count(search) == 12);
        ((SearchView) search.findViewById(R.id.searchinput)).setQuery("", false);
        assertEquals(1, count(search, R.id.lishi_recycle));                 // the search shows in the history at once
        tap(list.findViewById(R.id.line2));
        fangchan_erji_Activity erji = TestEnv.next(list, fangchan_erji_Activity.class);
        TestEnv.waitFor(() -> count(erji) == 4);
        tap(erji.findViewById(R.id.line2));
        pick(erji.findViewById(R.id.line2), 1);      // price, highest first
        // After sorting by price, highest first, the first row's text1 is the house named in the
        // assertion.
        TestEnv.waitFor(() -> text(row(erji.findViewById(R.id.myrecycle), 0), R.id.text1).equals("静安花园4号楼"));
        tap(erji.findViewById(R.id.line3));
        pick(erji.findViewById(R.id.line3), 2);      // 别墅: none
        // The 别墅 type returns no rows.
        TestEnv.waitFor(() -> count(erji) == 0);
        // The popup stays attached to line3's tag, so 全部 is picked without tapping again,
        // restoring the 4 rows.
        pick(erji.findViewById(R.id.line3), 4);      // 全部
        TestEnv.waitFor(() -> count(erji) == 4);
        tap(erji.findViewById(R.id.line1));          // the district picker opens on the located 黄浦区; these are in 静安区
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the district dialog keeps the located 黄浦区, which has none of these houses, so
        // the list empties and text1 names the district.
        TestEnv.waitFor(() -> count(erji) == 0 && text(erji, R.id.text1).equals("黄浦区"));
        // The list screen from the start is still alive; its first row's text1 opens that row's
        // store.
        tap(row(list.findViewById(R.id.myrecycle), 0).findViewById(R.id.text1));
        fangchan_dianpu_Activity store = TestEnv.next(list, fangchan_dianpu_Activity.class);
        TestEnv.waitFor(() -> count(store) == 4 && text(store, R.id.text1).equals("链家置业(静安店)"));
        assertEquals("关注", text(store, R.id.but3));
        tap(store.findViewById(R.id.but3));
        TestEnv.waitFor(() -> text(store, R.id.but3).equals("已关注"));
        tap(row(store.findViewById(R.id.myrecycle), 0));
        fangchan_xiangxi_layout detail = TestEnv.next(store, fangchan_xiangxi_layout.class);
        // text4 of the house detail shows its type.
        TestEnv.waitFor(() -> text(detail, R.id.text4).equals("公寓"));
    }

    @Test
    public void j27BookHouseViewing() {
        fangchan_xiangxi_layout detail = Robolectric.buildActivity(fangchan_xiangxi_layout.class,
                new Intent().putExtra("houseId", "ht_2")).setup().get();
        // Only waits for a non-empty title, since the tip and the booking row are what this test
        // checks.
        TestEnv.waitFor(() -> text(detail, R.id.text1).length() > 0);
        assertTrue(book(detail, "13912345678").startsWith("您的预约已提交"));
        // Tab 1 holds house viewings; the newest row is this one.
        assertEquals("周末看房团2号线", text(row(bookings(1), 0), R.id.text1));
    }

    @Test
    public void j28FindHotel() {
        // Deliberately left unlocated, to check what the hotel entry does before a fix.
        View home = homeTab();
        tap(home.findViewById(R.id.line4));
        assertEquals("定位中，请稍后……", ShadowToast.getTextOfLatestToast());
        // Without a location, tapping line4 toasts and starts no screen.
        assertNull(shadowOf(host(home)).getNextStartedActivity());
        tap(locate(home).findViewById(R.id.line4));
        jiudian_Activity hotels = TestEnv.next(host(home), jiudian_Activity.class);
        TestEnv.waitFor(() -> count(hotels) == 10);
        // Sorted by distance from the fix, so the hotel nearest the located address comes first.
        assertEquals("悦居酒店(人民广场1号店)", text(row(hotels.findViewById(R.id.myrecycle), 0), R.id.text1));   // nearest first
        tap(hotels.findViewById(R.id.line2));                 // 民宿
        // The 民宿 tab narrows the list to 3.
        TestEnv.waitFor(() -> count(hotels) == 3);
        tap(hotels.findViewById(R.id.text7));
        pickDate(1);
        pickDate(1);
        // Check-in and check-out both tomorrow are refused with this toast.
        assertEquals("离店日期须晚于入住日期", ShadowToast.getTextOfLatestToast());
        tap(hotels.findViewById(R.id.text7));
        pickDate(1);
        pickDate(3);
        // Check-in tomorrow and check-out in three days gives 3 − 1 = 2 nights.
        assertEquals("共2晚", text(hotels, R.id.text3));
        tap(hotels.findViewById(R.id.line0));
        tap(hotels.findViewById(R.id.but1));
        jiudianerji_Activity list = TestEnv.next(hotels, jiudianerji_Activity.class);
        TestEnv.waitFor(() -> count(list) == 10);
        // The second-level list takes its text1 from the hotel screen.
        assertEquals(text(hotels, R.id.text1), text(list, R.id.text1));
        settle();
        tap(list.findViewById(R.id.line5));                   // filters: 五星级 from 300 up
        Dialog filter = ShadowDialog.getLatestDialog();
        // Row 3 of the star row is 五星级, with 300 as the lowest price, which leaves 3 hotels.
        tap(row(filter.findViewById(R.id.myrecycle), 3).findViewById(R.id.text1));
        ((EditText) filter.findViewById(R.id.ed1)).setText("300");
        tap(filter.findViewById(R.id.but1));
        TestEnv.waitFor(() -> count(list) == 3);
        tap(row(list.findViewById(R.id.myrecycle), 0));
        jiudian_dianpu_Activity store = TestEnv.next(list, jiudian_dianpu_Activity.class);
        // The store is ready when its room list has 2 rows, its review list 1, and its name is
        // shown.
        TestEnv.waitFor(() -> count(store) == 2 && count(store, R.id.myrecycle1) == 1 && text(store, R.id.text3).equals("悦居酒店(人民广场1号店)"));
        // The seeded user already follows this hotel, so the tap below unfollows it.
        assertEquals("已关注", text(store, R.id.but3));
        // The store takes its text2 from the hotel screen.
        assertEquals(text(hotels, R.id.text2), text(store, R.id.text2));
        tap(store.findViewById(R.id.but3));
        TestEnv.waitFor(() -> text(store, R.id.but3).equals("关注"));
        tap(store.findViewById(R.id.but1));
        // Each of these buttons starts its screen with the store id ha_1 in the intent.
        assertEquals("ha_1", started(store, youhuiquan_Activity.class).getStringExtra("storeId"));
        tap(store.findViewById(R.id.but2));
        assertEquals("ha_1", started(store, daijinquan_Activity.class).getStringExtra("storeId"));
        tap(store.findViewById(R.id.but4));
        assertEquals("ha_1", started(store, zizhi_activity.class).getStringExtra("storeId"));
        View review = row(store.findViewById(R.id.myrecycle1), 0);
        assertEquals("房间干净，早餐丰富。", text(review, R.id.text2));
        tap(review.findViewById(R.id.more_pj));
        // The review list's more_pj opens the reviews, passing the store id under "id".
        assertEquals("ha_1", started(store, dianpu_pingjia_Activity.class).getStringExtra("id"));
        tap(row(store.findViewById(R.id.myrecycle), 0));
        jiudian_fangjian_Activity room = TestEnv.next(store, jiudian_fangjian_Activity.class);
        // The room screen lists other rooms in myrecycle2; tapping one opens another room screen.
        TestEnv.waitFor(() -> text(room, R.id.text3).equals("豪华大床房") && count(room, R.id.myrecycle2) == 1);
        tap(row(room.findViewById(R.id.myrecycle2), 0));
        jiudian_fangjian_Activity other = TestEnv.next(room, jiudian_fangjian_Activity.class);
        TestEnv.waitFor(() -> text(other, R.id.text3).equals("行政双床房"));
    }

    @Test
    public void j29BookRoom() {
        // Check-in tomorrow and check-out two days later, matching tot = 2.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        Date in = c.getTime();
        c.add(Calendar.DATE, 2);
        jiudian_fangjian_Activity room = Robolectric.buildActivity(jiudian_fangjian_Activity.class, new Intent().putExtra("hotelId", "ra_1")
                .putExtra("kaishi", in).putExtra("jieshu", c.getTime()).putExtra("tot", 2)).setup().get();
        TestEnv.waitFor(() -> text(room, R.id.text3).equals("豪华大床房"));
        tap(room.findViewById(R.id.but2));
        jiudian_querendingdanActivity confirm = TestEnv.next(room, jiudian_querendingdanActivity.class);
        // The confirm screen applies a 50.00 coupon of this hotel.
        TestEnv.waitFor(() -> text(confirm, R.id.text3).equals("- ￥50.00"));   // the user's best coupon of this hotel
        // As in hotelNightsAndCoupon, the total is the nights less the coupon: 866.00 + 50.00 =
        // 916.00 for the two nights.
        assertEquals("￥866.00", text(confirm, R.id.text7));
        assertEquals("x2", text(confirm, R.id.te4));
        tap(confirm.findViewById(R.id.but1));
        zhifu_Activity pay = TestEnv.next(confirm, zhifu_Activity.class);
        // The pay screen gets the order type and the same 866.00 amount.
        assertEquals("PayHotel", pay.getIntent().getStringExtra("paymentType"));
        assertEquals("866.00", text(pay, R.id.text1));
        // the coupon is spent: booking again finds none
        tap(room.findViewById(R.id.but2));
        jiudian_querendingdanActivity again = TestEnv.next(room, jiudian_querendingdanActivity.class);
        settle();
        // The first confirm spent the coupon, so a second order gets a 0.00 discount.
        assertEquals("- ￥0.00", text(again, R.id.text3));
    }

    @Test
    public void j49BookAdVehicle() {
        // Ad vehicles open from the 我的 tab of a located home, whose address the booking uses.
        View mine = mineTab(home());
        tap(mine.findViewById(R.id.line3));
        guanggaocheActivity list = TestEnv.next(host(mine), guanggaocheActivity.class);
        TestEnv.waitFor(() -> count(list) == 12);
        tap(row(list.findViewById(R.id.myrecycle), 1));
        guanggaochezhanshiActivity car = TestEnv.next(list, guanggaochezhanshiActivity.class);
        assertEquals("LED广告车2号", text(car, R.id.text1));
        // The daily price of the car at row 1.
        assertEquals("￥805.0/天", text(car, R.id.text4));
        tap(car.findViewById(R.id.but1));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.but1));
        // Submitting with no duration chosen is refused.
        assertEquals("请选择使用时长", ShadowToast.getTextOfLatestToast());
        tap(row(d.findViewById(R.id.myrecycle), 2).findViewById(R.id.text1));     // 7天
        ((EditText) d.findViewById(R.id.ed1)).setText("开业宣传");
        tap(d.findViewById(R.id.but1));
        TestEnv.waitFor(() -> !d.isShowing());
        // The tip is read from the new dialog's decor view, under android's message id.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).startsWith("您的预约已提交"));
        View first = row(bookings(0), 0);
        assertEquals("LED广告车2号", text(first, R.id.text1));
        assertEquals("7天", text(first, R.id.text4));
        // The price is the day rate times the days: 805.0 × 7 = 5635.0.
        assertEquals("￥5635.0", text(first, R.id.text6));
        assertEquals("开业宣传", text(first, R.id.text7));
        // The address comes from the located fix the home tab received.
        assertEquals("上海市上海市黄浦区人民大道1号", text(first, R.id.text5));
    }

    @Test
    public void j48MyBookings() {
        View mine = mineTab(home());
        tap(mine.findViewById(R.id.line9));
        wodeyuyue_Activity a = TestEnv.next(host(mine), wodeyuyue_Activity.class);
        ViewPager pager = a.findViewById(R.id.frag_page);
        PageAdapter pages = (PageAdapter) pager.getAdapter();
        // Every tab loads on its own: tab 2 holds a full first page of 10 car bookings, each other
        // tab 2.
        for (int i = 0; i < 4; i += 1) {
            Fragment f = pages.getItem(i);
            // f is declared inside the loop, so each lambda sees its own tab's fragment.
            TestEnv.waitFor(() -> f.getView() != null && list(f).getAdapter().getItemCount() == (f == pages.getItem(2) ? 10 : 2));
        }
        pager.setCurrentItem(2);                                // 汽车: two pages of bookings
        Fragment cars = pages.getItem(2);
        ((SmartRefreshLayout) cars.getView().findViewById(R.id.refresh_lay)).pullToLoadMore();
        // Pulling loads the second page, giving 12 in all.
        TestEnv.waitFor(() -> list(cars).getAdapter().getItemCount() == 12);
        tap(cars.getView().findViewById(R.id.text2));           // 待确认
        // The 待确认 filter keeps 6, each still 待处理 down to the last row, index 5.
        TestEnv.waitFor(() -> list(cars).getAdapter().getItemCount() == 6);
        assertEquals("待处理", text(row(list(cars), 5), R.id.text2));
        tap(cars.getView().findViewById(R.id.text3));           // 已完成
        // The 已完成 filter also gives 6, showing 已处理.
        TestEnv.waitFor(() -> list(cars).getAdapter().getItemCount() == 6 && text(row(list(cars), 0), R.id.text2).equals("已处理"));
        ((SearchView) a.findViewById(R.id.searchinput)).setQuery("洗车1号", true);
        // The search box narrows the car tab to the single matching package.
        TestEnv.waitFor(() -> list(cars).getAdapter().getItemCount() == 1);
        assertEquals("精致洗车1号套餐", text(row(list(cars), 0), R.id.text1));
    }

    @Test
    public void detailAndBookingErrors() {
        // a booking the server refuses (not a phone number): its message shows, the detail stays, nothing is booked
        zhuangshi_xiangxi_Activity detail = Robolectric.buildActivity(zhuangshi_xiangxi_Activity.class,
                new Intent().putExtra("decorationId", "zy_2")).setup().get();
        // The decoration zy_2 belongs to the store named in the assertion.
        TestEnv.waitFor(() -> text(detail, R.id.text1).equals("北欧家装工作室"));
        tap(detail.findViewById(R.id.but1));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed1)).setText("张先生");
        // The contact is not a phone number; the server's refusal shows as a toast.
        tap(d.findViewById(R.id.but1));
        TestEnv.waitFor(() -> "请输入正确的手机号".equals(toast()));
        // The detail stays open after the refusal.
        assertTrue(!detail.isFinishing());
        // Tab 3 still shows only its 2 seeded bookings, so the refused one was not stored.
        assertEquals(2, bookings(3).getAdapter().getItemCount());
        // a store that does not exist closes with the server's message
        Activity store = Robolectric.buildActivity(fangchan_dianpu_Activity.class, new Intent().putExtra("storeId", "nope")).setup().get();
        // A store id the server does not know closes the store screen with its message.
        TestEnv.waitFor(store::isFinishing);
        assertEquals("店铺不存在", toast());
    }

    @Test
    public void hotelNightsAndCoupon() {
        // A LocationClient of its own sets the static location, because this test opens the hotel
        // list without going through the home tab.
        LocationClient fix = new LocationClient(null);        // the fix the hotel screens are opened with
        fix.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation l) {
                MainActivity.location = l;
            }
        });
        fix.start();
        // Idling the looper delivers the fix to the listener before the list is built.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar c = Calendar.getInstance();
        jiudianerji_Activity list = Robolectric.buildActivity(jiudianerji_Activity.class, new Intent().putExtra("type", 1)
                .putExtra("begintime", c.getTime()).putExtra("endtime", c.getTime()).putExtra("tot", 1)).setup().get();
        // Type 1 with today as both dates gives 6 hotels.
        TestEnv.waitFor(() -> count(list) == 6);
        tap(list.findViewById(R.id.line1));
        pickDate(3);
        pickDate(2);
        // Check-out in two days before check-in in three is refused with this toast.
        assertEquals("离店日期不能早于入驻日期", ShadowToast.getTextOfLatestToast());
        tap(list.findViewById(R.id.line1));
        pickDate(2);
        // The same day for both dates is accepted.
        pickDate(2);                                      // the same day: no night, booked as one
        tap(row(list.findViewById(R.id.myrecycle), 0));
        jiudian_dianpu_Activity store = TestEnv.next(list, jiudian_dianpu_Activity.class);
        // The same-day range passes 0 nights to the store, while the confirm screen below shows
        // x1.
        assertEquals(0, store.getIntent().getIntExtra("tot", -1));
        TestEnv.waitFor(() -> count(store) == 2);
        tap(row(store.findViewById(R.id.myrecycle), 1));
        jiudian_fangjian_Activity room = TestEnv.next(store, jiudian_fangjian_Activity.class);
        TestEnv.waitFor(() -> text(room, R.id.text3).equals("行政双床房"));
        tap(room.findViewById(R.id.but2));
        jiudian_querendingdanActivity first = TestEnv.next(room, jiudian_querendingdanActivity.class);
        // 528 − 50 = 478.00 for the one night.
        TestEnv.waitFor(() -> text(first, R.id.text7).equals("￥478.00"));   // 528 for one night, less the coupon
        assertEquals("x1", text(first, R.id.te4));
        tap(room.findViewById(R.id.but2));
        jiudian_querendingdanActivity second = TestEnv.next(room, jiudian_querendingdanActivity.class);
        // Both confirm screens are open at once and both apply the same coupon.
        TestEnv.waitFor(() -> text(second, R.id.text7).equals("￥478.00"));
        tap(first.findViewById(R.id.but1));
        // The first order goes through to payment and spends the coupon.
        TestEnv.next(first, zhifu_Activity.class);
        // the other screen still offers the coupon the first order spent: the server refuses, no pay screen
        tap(second.findViewById(R.id.but1));
        TestEnv.waitFor(() -> "优惠券不可用".equals(toast()));
        // The server refuses the second order with a toast, and no pay screen starts.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
