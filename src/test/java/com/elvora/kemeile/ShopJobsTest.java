/*
 * Drives the app's shopping screens under Robolectric, checking what each screen shows against the
 * seeded data of the test environment's server. Before each test the environment starts and the
 * seed user logs in, and after each test it ends. A test builds an activity directly or takes the
 * one the previous screen started through TestEnv.next, taps views, and waits with until(), which
 * advances the main looper in 20 ms steps until a condition on the views holds. The static
 * ordersScreen keeps the last order list's controller so that later steps can pause, resume or
 * recreate that same screen. The expected counts and prices all derive from the seeded cart,
 * orders and coupons.
 */
package com.elvora.kemeile;

import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alipay.sdk.app.PaidNext;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.myActivity.wode.quxiao_chenggong_Activity;
import com.elvora.kemeile.myActivity.wode.quxiaodingdan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_pingjia_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_shengqingtuikuan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_tuikuanxiangqing_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_xiangqing_Activity;
import com.elvora.kemeile.myActivity.wode.wodeyouhuiquan_Activity;
import com.elvora.kemeile.myActivity.zhuye.daijinquan_Activity;
import com.elvora.kemeile.myActivity.zhuye.daijinquan_xiangxi_Activity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myActivity.zhuye.querendingdanActivity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myActivity.zhuye.youhuiquan_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhifu_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhifuchenggongActivity;
import com.elvora.kemeile.myFragment.fragment4;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.io.File;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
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

/** The shopping jobs J15–J19 and J36–J43 through the app's own screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the counts and sums asserted below always start from the seed
        // user's account.
        TestEnv.start();
        TestEnv.loginSeedUser();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after failed tests too, so a failure does not leave the environment
        // running for the next test.
        TestEnv.end();
    }

    /** J15: add to cart from a product page, change quantities, recommendations, delete after confirming. */
    @Test
    public void cart() {
        Activity product = product("p1_5");
        tap(product.findViewById(R.id.but1));
        gouwucheActivity cart = TestEnv.next(product, gouwucheActivity.class);
        assertEquals("已添加到购物车", toast());
        // until() polls because the count arrives from the server after the cart opens; asserting
        // it at once would read the old text.
        until(() -> text(cart, R.id.text1).equals("共7件商品"));               // p1_1×2, p2_1, pm_1×3 and the new one, all checked
        RecyclerView groups = cart.findViewById(R.id.myrecycle1);
        assertEquals("老街火锅(南京东路店)", text(row(groups, 0), R.id.text1));
        // Rows nest: row(groups, 0) is the first store and its inner myrecycle lists that store's
        // products, with the newly added one first.
        View added = row(row(groups, 0).findViewById(R.id.myrecycle), 0);
        assertEquals("双人火锅套餐5号", text(added, R.id.text1));
        tap(added.findViewById(R.id.text5));                                   // ＋
        until(() -> text(cart, R.id.text1).equals("共8件商品"));
        // The row is looked up again because the quantity shows in the redrawn row, not
        // necessarily in the view held as added.
        assertEquals("2", text(row(row(groups, 0).findViewById(R.id.myrecycle), 0), R.id.text4));
        tap(row(row(groups, 0).findViewById(R.id.myrecycle), 1).findViewById(R.id.text3));   // － on p1_1 (2 → 1)
        until(() -> text(cart, R.id.text1).equals("共7件商品"));
        assertEquals("￥529.00", text(cart, R.id.text3));                      // 118×2 + 98 + 108 + 29×3
        // myrecycle2 holds the recommendations, ten of them in the seeded data.
        assertEquals(10, ((RecyclerView) cart.findViewById(R.id.myrecycle2)).getAdapter().getItemCount());

        TitleBar title = cart.findViewById(R.id.titlebar);
        // Child 2 of the title bar switches but1 between its checkout and delete labels, which is
        // how the mode is checked.
        tap(title.getChildAt(2));                                             // 管理
        assertEquals("删除", text(cart, R.id.but1));
        tap(own(cart.getWindow().getDecorView(), R.id.text2));                // 全选 off
        // With select-all unticked nothing is checked, so the delete must be refused with a toast
        // and no dialog.
        tap(cart.findViewById(R.id.but1));
        assertEquals("请选择需要删除的商品", toast());
        // Ticks the second store's only product, the cake, so deleting it also removes that store:
        // 7 − 1 = 6 items, 3 − 1 = 2 groups.
        tap(row(row(groups, 1).findViewById(R.id.myrecycle), 0).findViewById(R.id.check));   // the cake only
        tap(cart.findViewById(R.id.but1));
        // The delete tap opens a confirmation; only its positive button sends the request.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要从购物车删除？", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits for both signs of the reload, the toast and the shrunk group list, before reading
        // the count.
        until(() -> "删除成功".equals(toast()) && groups.getAdapter().getItemCount() == 2);
        assertEquals("共6件商品", text(cart, R.id.text1));                     // the reload comes back all checked
        tap(title.getChildAt(2));                                             // 关闭
        assertEquals("去结算", text(cart, R.id.but1));
    }

    /** J15: a product taken off stays off, and its store's box with it, when the rows are drawn again (a quantity changes). */
    @Test
    public void cartUntickedStaysOffWhenRowsRedraw() {
        // Opened directly, the cart holds the seeded six items: p1_1×2, the cake, and 3 of pm_1.
        gouwucheActivity cart = Robolectric.buildActivity(gouwucheActivity.class).setup().get();
        until(() -> text(cart, R.id.text1).equals("共6件商品"));
        RecyclerView groups = cart.findViewById(R.id.myrecycle1);
        tap(row(row(groups, 0).findViewById(R.id.myrecycle), 0).findViewById(R.id.check));   // p1_1 ×2 off
        // Unticking p1_1 takes its two items out of the count: 6 − 2 = 4.
        until(() -> text(cart, R.id.text1).equals("共4件商品"));
        // A quantity change in another store redraws every row; 4 + 1 = 5 shows the reload kept
        // p1_1 unticked.
        tap(row(row(groups, 1).findViewById(R.id.myrecycle), 0).findViewById(R.id.text5));   // ＋ on the cake
        until(() -> text(cart, R.id.text1).equals("共5件商品"));
        // The store box must stay off as well, since p1_1 is its store's only product.
        assertFalse(((CheckBox) row(groups, 0).findViewById(R.id.check)).isChecked());
        assertFalse(((CheckBox) row(row(groups, 0).findViewById(R.id.myrecycle), 0).findViewById(R.id.check)).isChecked());
    }

    /** J16 + J17: buy now; cart checkout with the best coupon; unpaid by WeChat and Alipay. */
    @Test
    public void orderAndPay() {
        Activity product = product("p1_5");
        tap(product.findViewById(R.id.but2));                                 // 立即购买
        querendingdanActivity confirm = TestEnv.next(product, querendingdanActivity.class);
        until(() -> text(row(confirm.findViewById(R.id.myrecycle), 0), R.id.text2).equals("-￥10.00"));   // 118 reaches only 满100减10
        // text7 is the amount to pay: 118 − 10 = 108.
        assertEquals("￥108.00", text(confirm, R.id.text7));
        tap(confirm.findViewById(R.id.but1));
        zhifu_Activity pay = TestEnv.next(confirm, zhifu_Activity.class);
        assertTrue(pay.getIntent().getStringExtra("payObjId").startsWith("PAY"));
        assertEquals("108.00", text(pay, R.id.text1));
        tap(pay.findViewById(R.id.but1));                                     // WeChat (checked first): no WeChat app here
        // loading() is true while a dialog without but1 shows, so this waits out the progress
        // dialog.
        until(() -> !loading());
        // The first option cannot proceed here, so the pay screen must stay open and start no
        // other screen.
        assertTrue(!pay.isFinishing() && shadowOf(pay).getNextStartedActivity() == null);
        tap(pay.findViewById(R.id.line2));                                    // Alipay: its stand-in answers unpaid
        // Tapping line2 moves the single choice: check2 on, check1 off.
        assertTrue(((CheckBox) pay.findViewById(R.id.check2)).isChecked() && !((CheckBox) pay.findViewById(R.id.check1)).isChecked());
        tap(pay.findViewById(R.id.but1));
        until(() -> "支付失败".equals(toast()));
        assertTrue(!pay.isFinishing());

        // Kept as a controller so this same cart can be paused and resumed after checkout.
        ActivityController<gouwucheActivity> cartScreen = Robolectric.buildActivity(gouwucheActivity.class).setup();
        gouwucheActivity cart = cartScreen.get();
        until(() -> text(cart, R.id.text1).equals("共6件商品"));
        View all = own(cart.getWindow().getDecorView(), R.id.text2);
        tap(all);                                                             // 全选 off
        tap(cart.findViewById(R.id.but1));                                    // 去结算 with nothing checked
        assertEquals("请选择商品", toast());
        tap(all);                                                             // all three stores again
        // 391 = 98×2 (p1_1) + 108 (the cake) + 29×3 (pm_1), the whole seeded cart.
        assertEquals("￥391.00", text(cart, R.id.text3));
        tap(cart.findViewById(R.id.but1));
        querendingdanActivity fromCart = TestEnv.next(cart, querendingdanActivity.class);
        RecyclerView stores = fromCart.findViewById(R.id.myrecycle);
        until(() -> text(row(stores, 0), R.id.text2).equals("-￥22.00"));    // best s1 coupon for 196: 满180减22
        assertEquals("无可用优惠券", text(row(stores, 1), R.id.text2));       // the cake shop has none
        // 369 = 391 − 22: only the first store's coupon comes off.
        assertEquals("￥369.00", text(fromCart, R.id.text7));
        tap(fromCart.findViewById(R.id.but1));
        zhifu_Activity pay2 = TestEnv.next(fromCart, zhifu_Activity.class);
        assertEquals("369.00", text(pay2, R.id.text1));
        // Resuming makes the cart reload; checkout has removed every bought item, so the count and
        // sum drop to zero.
        cartScreen.pause().resume();                                          // back to the cart: it is empty now
        until(() -> text(cart, R.id.text1).equals("共0件商品") && cart.<RecyclerView>findViewById(R.id.myrecycle1).getAdapter().getItemCount() == 0);
        assertEquals("￥0.00", text(cart, R.id.text3));

        // orders(1) opens the order list on page 1, the unpaid orders.
        wodedingdan_Activity orders = orders(1);
        View unpaid = page(orders, 1);
        // 3 seeded unpaid orders + 1 bought now + 3 from the cart, one per store: 7.
        until(() -> rows(unpaid).getAdapter().getItemCount() == 7);          // one new order per store, and all stay unpaid
        // Row 2 is the first store's order: 196 − 22 = 174; row 3 is the earlier buy-now order at
        // 108.
        assertEquals("￥174.00", text(row(rows(unpaid), 2), R.id.text6));     // newest first: mall, cake, s1, then the buy-now one
        assertEquals("￥108.00", text(row(rows(unpaid), 3), R.id.text6));
    }

    /** J17: a paid payment (only a test may make the Alipay stand-in say so) leads to the success screen and the code. */
    @Test
    public void paidShowsCode() {
        Activity product = product("p2_2");
        tap(product.findViewById(R.id.but2));
        querendingdanActivity confirm = TestEnv.next(product, querendingdanActivity.class);
        until(() -> !loading());
        assertEquals("无可用优惠券", text(row(confirm.findViewById(R.id.myrecycle), 0), R.id.text2));
        tap(confirm.findViewById(R.id.but1));
        zhifu_Activity pay = TestEnv.next(confirm, zhifu_Activity.class);
        tap(pay.findViewById(R.id.line2));
        // Set after choosing line2 and right before the pay tap, so that this payment's answer
        // reads as paid.
        PaidNext.set();
        tap(pay.findViewById(R.id.but1));
        // A paid answer finishes both the pay screen and the confirm screen before the success
        // screen opens.
        until(pay::isFinishing);
        assertTrue(confirm.isFinishing());
        zhifuchenggongActivity done = TestEnv.next(pay, zhifuchenggongActivity.class);
        tap(done.findViewById(R.id.but1));                                    // 查看券码
        juanma_Activity code = TestEnv.next(done, juanma_Activity.class);
        // The code is known at once, while the store name arrives later from the server, hence the
        // wait.
        assertTrue(text(code, R.id.text3).startsWith("KM"));
        until(() -> text(code, R.id.text1).equals("甜心烘焙坊"));
    }

    /** J18: claim a store coupon (success, then the failure dialog for the claimed one); it shows in 我的优惠券. */
    @Test
    public void claimCoupon() {
        // The store screen takes its store through the storeId extra; s1 is the seeded first
        // store.
        Activity store = Robolectric.buildActivity(dianpu_Activity.class, new Intent().putExtra("storeId", "s1")).setup().get();
        tap(store.findViewById(R.id.but1));
        youhuiquan_Activity coupons = TestEnv.next(store, youhuiquan_Activity.class);
        RecyclerView list = coupons.findViewById(R.id.myrecycle);
        // The first page holds 10 coupons; loading more adds the last 2, 12 in all.
        until(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) coupons.findViewById(R.id.refresh_lay)).pullToLoadMore();
        until(() -> list.getAdapter().getItemCount() == 12);
        // Row 0 is already claimed by the seed user, row 5 not yet.
        assertEquals("已领取", text(row(list, 0), R.id.but1));
        assertEquals("领取", text(row(list, 5), R.id.but1));
        tap(row(list, 5).findViewById(R.id.but1));
        // The success dialog appears after the server answers; tapping its but1 closes it.
        until(() -> dialog("领取成功") != null);
        tap(dialog("领取成功"));
        // After a claim the list reloads to its first page of 10, with row 5 now marked claimed.
        until(() -> list.getAdapter().getItemCount() == 10 && text(row(list, 5), R.id.but1).equals("已领取"));
        tap(row(list, 5).findViewById(R.id.but1));
        // The same coupon claimed again must bring the failure dialog.
        assertNotNull(dialog("领取失败"));

        View me = me();
        tap(me.findViewById(R.id.line7));
        // me() builds its own MainActivity; the tab view's context is that activity, used as the
        // screen the next one starts from.
        wodeyouhuiquan_Activity mine = TestEnv.next((Activity) me.getContext(), wodeyouhuiquan_Activity.class);
        RecyclerView all = page(mine, 0).findViewById(R.id.myrecycle);
        until(() -> all.getAdapter().getItemCount() > 0);
        // The coupon just claimed, row 5 of the store's list, heads the user's coupon list.
        assertEquals("火锅店铺券6号", text(row(all, 0), R.id.text3));
    }

    /** J19: buy a store cash voucher → the pay screen; one past its limit is refused on the detail screen. */
    @Test
    public void buyVoucher() {
        Activity store = Robolectric.buildActivity(dianpu_Activity.class, new Intent().putExtra("storeId", "s1")).setup().get();
        tap(store.findViewById(R.id.but2));
        daijinquan_Activity vouchers = TestEnv.next(store, daijinquan_Activity.class);
        RecyclerView list = vouchers.findViewById(R.id.myrecycle);
        until(() -> list.getAdapter().getItemCount() == 10);
        tap(row(list, 0));                                                    // v_1: already bought up to its limit
        daijinquan_xiangxi_Activity full = TestEnv.next(vouchers, daijinquan_xiangxi_Activity.class);
        tap(full.findViewById(R.id.but1));
        // v_1 is refused on its detail screen with a toast, before any pay screen opens.
        assertEquals("该代金券无库存或者已过使用时间，不能购买", toast());
        tap(row(list, 6));                                                    // v_7
        // Both detail screens start from the same vouchers list, so next() is asked from vouchers
        // both times.
        daijinquan_xiangxi_Activity detail = TestEnv.next(vouchers, daijinquan_xiangxi_Activity.class);
        assertEquals("店铺代金券7号", text(detail, R.id.text2));
        tap(detail.findViewById(R.id.but1));
        zhifu_Activity pay = TestEnv.next(detail, zhifu_Activity.class);
        assertEquals("75.00", text(pay, R.id.text1));
    }

    /** J36: my orders from 我的 by status, paged. */
    @Test
    public void ordersByStatus() {
        View me = me();
        // dingdan_all opens the order list on its first page, all orders.
        tap(me.findViewById(R.id.dingdan_all));
        wodedingdan_Activity orders = TestEnv.next((Activity) me.getContext(), wodedingdan_Activity.class);
        View all = page(orders, 0);
        until(() -> rows(all).getAdapter().getItemCount() == 10);
        assertEquals(rows(all).getWidth(), row(rows(all), 0).getWidth());     // rows span the list
        ((SmartRefreshLayout) all.findViewById(R.id.refresh_lay)).pullToLoadMore();
        // 10 + 5 = 15 orders in all; the next load finds none and shows a toast instead.
        until(() -> rows(all).getAdapter().getItemCount() == 15);
        ((SmartRefreshLayout) all.findViewById(R.id.refresh_lay)).pullToLoadMore();
        assertEquals("没有更多了", toast());
        // Seeded orders per status, in tab order 1 to 4.
        int[] counts = {3, 4, 3, 2};                                          // 待付款 待消费 (one hotel stay) 待评价 已完成
        String[] states = {"待付款", "待消费", "待评价", "已完成"};
        // Selecting tab i shows page i; its first row must carry that tab's status in text4.
        for (int i = 1; i <= 4; i++) {
            ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(i).select();
            View p = page(orders, i);
            int n = counts[i - 1];
            until(() -> rows(p).getAdapter().getItemCount() == n);
            assertEquals(states[i - 1], text(row(rows(p), 0), R.id.text4));
        }
        // l4 must open the list with its pager on item 3, the rating tab.
        tap(me.findViewById(R.id.l4));                                        // 待评价 opens on its tab
        wodedingdan_Activity rate = TestEnv.next((Activity) me.getContext(), wodedingdan_Activity.class);
        assertEquals(3, ((ViewPager) rate.findViewById(R.id.frag_page)).getCurrentItem());
    }

    /** J37 + J38: an order's detail shows its buttons; pay an unpaid one from the detail and from the list. */
    @Test
    public void orderDetailAndPay() {
        wodedingdan_Activity orders = orders(1);
        View unpaid = page(orders, 1);
        // Three seeded unpaid orders.
        until(() -> rows(unpaid).getAdapter().getItemCount() == 3);
        tap(row(rows(unpaid), 0));
        wodedingdan_xiangqing_Activity detail = TestEnv.next(orders, wodedingdan_xiangqing_Activity.class);
        assertEquals("待付款", ((TitleBar) detail.findViewById(R.id.titlebar)).getTitleView().getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.but2).getVisibility());
        // An unpaid order's detail shows but2 (pay) and hides but3.
        assertEquals(View.GONE, detail.findViewById(R.id.but3).getVisibility());
        tap(detail.findViewById(R.id.text5));                                 // 复制 the order number
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the order number shown in the list row's text1.
        assertEquals(text(row(rows(unpaid), 0), R.id.text1), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail.findViewById(R.id.but2));                                  // 去支付
        zhifu_Activity pay = TestEnv.next(detail, zhifu_Activity.class);
        assertEquals("98.00", text(pay, R.id.text1));

        // The list stays usable behind the detail screen; its own pay button opens a second pay
        // screen for the next unpaid order.
        tap(row(rows(unpaid), 1).findViewById(R.id.but2));                    // 去支付 in the list
        zhifu_Activity pay2 = TestEnv.next(orders, zhifu_Activity.class);
        assertEquals("98.00", text(pay2, R.id.text1));
        tap(pay2.findViewById(R.id.line2));
        tap(pay2.findViewById(R.id.but1));
        until(() -> "支付失败".equals(toast()));
    }

    /** J39: cancel an unpaid order with a reason (none chosen is refused) → success screen; the order shows as cancelled. */
    @Test
    public void cancelOrder() {
        wodedingdan_Activity orders = orders(1);
        View unpaid = page(orders, 1);
        until(() -> rows(unpaid).getAdapter().getItemCount() == 3);
        // The order number is kept to find this order again on the all tab after it is cancelled.
        String num = text(row(rows(unpaid), 0), R.id.text1);
        tap(row(rows(unpaid), 0).findViewById(R.id.but1));                    // 取消订单
        quxiaodingdan_Activity cancel = TestEnv.next(orders, quxiaodingdan_Activity.class);
        RecyclerView reasons = cancel.findViewById(R.id.myrecycle);
        // The three cancel reasons come from the server.
        until(() -> reasons.getAdapter().getItemCount() == 3);
        tap(cancel.findViewById(R.id.but1));
        assertEquals("请选择取消原因", toast());
        // Picking row 2 chooses the third reason; without a pick the submit is refused with a
        // toast.
        tap(row(reasons, 2));
        tap(cancel.findViewById(R.id.but1));
        quxiao_chenggong_Activity done = TestEnv.next(cancel, quxiao_chenggong_Activity.class);
        // The success screen opens and the cancel screen finishes.
        assertTrue(cancel.isFinishing());
        tap(row(rows(unpaid), 0).findViewById(R.id.but2));                    // 去支付 on the list not yet reloaded: the server refuses
        until(() -> "该订单不是待付款状态".equals(toast()));
        // The refusal comes from the server, so the list starts no pay screen.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
        tap(done.findViewById(R.id.but2));                                    // 查看订单
        wodedingdan_xiangqing_Activity detail = TestEnv.next(done, wodedingdan_xiangqing_Activity.class);
        // A cancelled order's detail hides but1.
        assertEquals(View.GONE, detail.findViewById(R.id.but1).getVisibility());

        // Resuming the list makes it reload, so the cancelled order leaves the unpaid page: 3 − 1
        // = 2.
        backToOrders();
        page(orders, 1);
        until(() -> rows(unpaid).getAdapter().getItemCount() == 2);
        View all = page(orders, 0);
        until(() -> rows(all).getAdapter().getItemCount() == 10);
        View row = null;
        // The cancelled order must be among the first 10 rows of the all tab; each row's text1 is
        // compared with the kept number.
        for (int i = 0; i < 10; i++) {
            if (text(row(rows(all), i), R.id.text1).equals(num)) {
                row = row(rows(all), i);
            }
        }
        assertEquals("已取消", text(row, R.id.text4));
    }

    /** J40 + J41: a refund with a reason, text and a photo; its progress. Reason and text are required. */
    @Test
    public void refund() throws Exception {
        // orders(2) opens on page 2, the orders still to be used.
        wodedingdan_Activity orders = orders(2);
        View toUse = page(orders, 2);
        until(() -> rows(toUse).getAdapter().getItemCount() == 4);
        tap(row(rows(toUse), 0).findViewById(R.id.but3));                     // 申请退款
        wodedingdan_shengqingtuikuan_Activity form = TestEnv.next(orders, wodedingdan_shengqingtuikuan_Activity.class);
        // 216.00 is the first to-use order's refundable amount, shown without the ￥ sign on the
        // form.
        assertEquals("216.00", text(form, R.id.text2));
        tap(form.findViewById(R.id.but1));
        assertEquals("请选择退款原因", toast());
        tap(form.findViewById(R.id.line1));                                   // the reasons (loaded on opening) drop down
        // The reasons drop-down is kept as line1's tag, which is how the test reaches its list.
        PopupWindow popup = (PopupWindow) form.findViewById(R.id.line1).getTag();
        ListView lv = (ListView) popup.getContentView();
        // Position 1 picks the second reason, which must then show in text1.
        lv.performItemClick(null, 1, 1);
        assertEquals("买多了", text(form, R.id.text1));
        tap(form.findViewById(R.id.but1));
        assertEquals("请填写退库说明", toast());
        ((EditText) form.findViewById(R.id.ed1)).setText("买了两份，只用一份");
        tap(form.findViewById(R.id.img1));
        pick(form, false);                                                    // a photo that can't be read: the slot empties again
        until(() -> !loading());
        // After the failed upload the slot is emptied again, so img1_closed stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.img1_closed).getVisibility());
        tap(form.findViewById(R.id.img1));
        pick(form, true);
        // A readable file uploads; img1_closed shows once the photo is in place and the loading
        // dialog has closed.
        until(() -> form.findViewById(R.id.img1_closed).getVisibility() == View.VISIBLE && !loading());
        tap(form.findViewById(R.id.but1));
        wodedingdan_tuikuanxiangqing_Activity progress = TestEnv.next(form, wodedingdan_tuikuanxiangqing_Activity.class);
        // The progress screen repeats the reason, the amount with ￥ and the text that were sent.
        until(() -> text(progress, R.id.text3).equals("买多了"));
        assertEquals("￥216.00", text(progress, R.id.text4));
        assertEquals("买了两份，只用一份", text(progress, R.id.text5));

        backToOrders();
        View all = page(orders, 0);
        until(() -> rows(all).getAdapter().getItemCount() == 10);
        for (int i = 0; i < 10; i++) {
            View r = row(rows(all), i);
            // Looks for a refunding row with its refund-detail button visible, and opens the first
            // one found.
            if (text(r, R.id.text4).equals("退款中") && r.findViewById(R.id.but6).getVisibility() == View.VISIBLE) {
                tap(r.findViewById(R.id.but6));                               // 退款详情 of the seeded refund
                break;
            }
        }
        wodedingdan_tuikuanxiangqing_Activity seeded = TestEnv.next(orders, wodedingdan_tuikuanxiangqing_Activity.class);
        // Waits until that refund's reason has loaded from the server.
        until(() -> !text(seeded, R.id.text3).isEmpty());
    }

    /** J42: rate an order's two products with stars, text and photos → reward dialog; the review shows in the product's reviews. */
    @Test
    public void rateOrder() throws Exception {
        wodedingdan_pingjia_Activity rate = rateScreen();
        RecyclerView items = rate.findViewById(R.id.myrecycle);
        // The first order to rate holds two products.
        assertEquals(2, items.getAdapter().getItemCount());
        tap(rate.findViewById(R.id.but1));
        assertEquals("评价内容不能为空", toast());
        for (int i = 0; i < 2; i++) {
            ((EditText) row(items, i).findViewById(R.id.ed1)).setText("好吃不贵" + i);
        }
        tap(rate.findViewById(R.id.but1));
        // The form checks text before photos: first empty text is refused, then missing photos.
        assertEquals("请上传评价图片", toast());
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) row(items, 0).findViewById(R.id.pf2)).setRating(3);
        // Row 0's rating is now 3, row 1 keeps its default; each product then asks for a photo
        // through row 0 of its photo list.
        for (int i = 0; i < 2; i++) {
            RecyclerView photos = row(items, i).findViewById(R.id.myrecycle1);
            tap(row(photos, 0));
            // i == 0 gives the first product a readable photo and the second a file that is gone,
            // so that upload fails.
            pick(rate, i == 0);
            until(() -> !loading());
        }
        RecyclerView second = row(items, 1).findViewById(R.id.myrecycle1);
        assertEquals(1, second.getAdapter().getItemCount());                  // the failed upload took its photo off again
        tap(row(second, 0));
        pick(rate, true);
        // One readable upload for the second product: 1 + 1 = 2 items in its photo list.
        until(() -> !loading() && second.getAdapter().getItemCount() == 2);
        tap(rate.findViewById(R.id.but1));
        // The success dialog appears after the server accepts the review; its button closes the
        // rate screen.
        until(() -> dialog("评价成功!,获取10可美豆") != null);
        tap(dialog("评价成功!,获取10可美豆"));
        assertTrue(rate.isFinishing());

        Activity product = product("p1_2");                                   // the product page shows the newest review
        RecyclerView reviews = product.findViewById(R.id.myrecycle1);
        until(() -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("好吃不贵0", text(row(reviews, 0), R.id.text2));
        assertEquals("小美", text(row(reviews, 0), R.id.text1));
    }

    /** J42: a review row used again for the other product shows that product's stars and words, and keeps the first one's. */
    @Test
    public void rateRowsShowTheirOwnProduct() {
        wodedingdan_pingjia_Activity rate = rateScreen();
        RecyclerView items = rate.findViewById(R.id.myrecycle);
        RecyclerView.Adapter a = items.getAdapter();
        // A holder is made by hand and bound to positions 0, 1 and 0 again, as RecyclerView does
        // when it recycles one row for another.
        RecyclerView.ViewHolder reused = a.createViewHolder(items, 0);
        a.bindViewHolder(reused, 0);
        assertEquals(5f, ((MaterialRatingBar) reused.itemView.findViewById(R.id.pf2)).getRating(), 0);   // the score it will send
        ((EditText) reused.itemView.findViewById(R.id.ed1)).setText("好吃");
        ((MaterialRatingBar) reused.itemView.findViewById(R.id.pf2)).setRating(3);
        // Binding to product 1 must not carry over product 0's text or its 3 stars.
        a.bindViewHolder(reused, 1);
        assertEquals("", text(reused.itemView, R.id.ed1));
        assertEquals(5f, ((MaterialRatingBar) reused.itemView.findViewById(R.id.pf2)).getRating(), 0);
        a.bindViewHolder(reused, 0);
        assertEquals("好吃", text(reused.itemView, R.id.ed1));
        // text5 shows product 0's score in numbers, 3.0 for the 3 stars set above.
        assertEquals("3.0", text(reused.itemView, R.id.text5));
    }

    /** J36: after a rotation the order list comes back on its tab with that tab's orders. */
    @Test
    public void ordersComeBackAfterARotation() {
        wodedingdan_Activity orders = orders(1);
        until(() -> rows(page(orders, 1)).getAdapter().getItemCount() == 3);
        // recreate() on the kept controller rebuilds the screen as a configuration change does,
        // restoring its fragments.
        wodedingdan_Activity again = ordersScreen.recreate().get();
        // The fragment shown is taken as the one the pager marked menu-visible, the current
        // page's.
        Fragment shown = again.getSupportFragmentManager().getFragments().stream().filter(Fragment::isMenuVisible).findFirst().get();
        until(() -> rows(shown.getView()).getAdapter().getItemCount() == 3);
        assertEquals("待付款", text(row(rows(shown.getView()), 0), R.id.text4));
    }

    /** J43: the redeem code as QR and barcode with the store's info; without a store id no store rows. */
    @Test
    public void redeemCode() {
        wodedingdan_Activity orders = orders(2);
        View toUse = page(orders, 2);
        until(() -> rows(toUse).getAdapter().getItemCount() == 4);
        tap(row(rows(toUse), 0).findViewById(R.id.but4));                     // 查看券码
        juanma_Activity code = TestEnv.next(orders, juanma_Activity.class);
        until(() -> text(code, R.id.text1).equals("甜心烘焙坊"));
        assertEquals("地址:上海市上海市黄浦区南京东路100号", text(code, R.id.text2));
        // img1 and img2 must both hold an image, the codes drawn for the redeem code.
        assertNotNull(((android.widget.ImageView) code.findViewById(R.id.img1)).getDrawable());
        assertNotNull(((android.widget.ImageView) code.findViewById(R.id.img2)).getDrawable());
        // Given only volumeCodeIds and no store id, the store rows are hidden and the code is
        // shown as passed.
        juanma_Activity bare = Robolectric.buildActivity(juanma_Activity.class, new Intent().putExtra("volumeCodeIds", "MD1001")).setup().get();
        assertEquals(View.GONE, bare.findViewById(R.id.text1).getVisibility());
        assertEquals("MD1001", text(bare, R.id.text3));
    }

    // ---- the ways in ----

    static ActivityController<wodedingdan_Activity> ordersScreen;

    /**
     * Opens the product page for id and waits until text3 is filled and no loading dialog shows,
     * so later taps act on a loaded page.
     */
    static Activity product(String id) {
        Activity a = Robolectric.buildActivity(shangpin_Activity.class, new Intent().putExtra("productId", id)).setup().get();
        until(() -> !text(a, R.id.text3).isEmpty() && !loading());
        return a;
    }

    /** MainActivity's 我的 tab, as a logged-in user sees it. */
    static View me() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settab(3) picks the 我的 tab; idling the main looper lets the fragment transaction run
        // before the fragments are searched.
        main.settab(3);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof fragment4) {
                return f.getView();
            }
        }
        // Fails the test when no fragment4 is attached after the tab switch.
        throw new AssertionError("no 我的 tab");
    }

    static wodedingdan_Activity orders(int pos) {
        // Each call replaces the kept controller, so backToOrders and recreate always act on the
        // list opened last.
        ordersScreen = Robolectric.buildActivity(wodedingdan_Activity.class, new Intent().putExtra("pos", pos)).setup();
        return ordersScreen.get();
    }

    /** The user comes back to the order list. */
    static void backToOrders() {
        // Pause then resume, as when the user returns; tests rely on the list reloading on resume.
        ordersScreen.pause().resume();
    }

    /** The view of page i of a screen's ViewPager. */
    static View page(FragmentActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.frag_page);
        // Idles first so the pager's pending fragment work runs and the page has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** 去评价 on the first order of the 待评价 tab: the rate screen. */
    static wodedingdan_pingjia_Activity rateScreen() {
        wodedingdan_Activity orders = orders(3);
        View toRate = page(orders, 3);
        until(() -> rows(toRate).getAdapter().getItemCount() == 3);
        // but5 on the first order to rate opens the rate screen.
        tap(row(rows(toRate), 0).findViewById(R.id.but5));
        return TestEnv.next(orders, wodedingdan_pingjia_Activity.class);
    }

    static RecyclerView rows(View page) {
        return page.findViewById(R.id.myrecycle);
    }

    /** Answers the picture selector (the system picker) with a real small PNG file, or one that is gone. */
    static void pick(Activity a, boolean real) throws Exception {
        // The picker is started for a result; getNextStartedActivity also takes it off the plain
        // started list, so a later next() does not see it.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // A fixed Base64-encoded PNG is written to a temp file so the app reads real bytes.
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // With real false the file is deleted, so the returned Uri points at nothing and reading
        // it fails.
        if (!real) {
            png.delete();
        }
        // Delivers RESULT_OK with the file Uri to the request's own intent, then idles so the
        // screen handles the result.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- reading and tapping ----
    static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog without but1 counts as a loading dialog; dialogs with but1 are the
        // message dialogs dialog() finds.
        return d != null && d.isShowing() && d.findViewById(R.id.but1) == null;
    }

    /** The bottom dialog showing with this text; its 确定 button. */
    static View dialog(String s) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View t = d.isShowing() ? d.findViewById(R.id.but1) : null;
            // A match needs a showing dialog whose but1 has a TextView as its parent's first
            // child, with exactly the text s.
            if (t != null && ((ViewGroup) t.getParent()).getChildAt(0) instanceof TextView
                    && ((TextView) ((ViewGroup) t.getParent()).getChildAt(0)).getText().toString().equals(s)) {
                return t;
            }
        }
        // No showing dialog matches; until() conditions test for this to keep waiting.
        return null;
    }

    /** Waits for the server's replies and lets the screens lay out, until cond holds. */
    static void until(java.util.function.BooleanSupplier cond) {
        try {
            TestEnv.waitFor(() -> {
                // Each check first advances the main looper by 20 ms, so queued replies, toasts
                // and layout run between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return cond.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError("last toast: " + toast(), e);
        }
    }

}
