package com.elvora.kemeile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.miandan.miandanxiangqing;
import com.elvora.kemeile.myActivity.wode.cjwt_Activity;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.myActivity.wode.wodemiandan_Activity;
import com.elvora.kemeile.myActivity.zhuye.qiche_xiangxi_Activity;
import com.elvora.kemeile.mybean.gouwucheBean;
import com.elvora.kemeile.mybean.gouwuche_sp_bean;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.mybean.miandanShangpinBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.cacheUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules the presenter and the base classes decide by themselves, through the screens that rest on them. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private static final Gson GSON = new Gson();

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
    }

    private static List<?> rows(android.app.Activity a, int recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(recycler)).getAdapter()).getData();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, also for the library toasts (BaseActivity.handleThrowable) that bring their own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The cart: replies parsed into the callbacks' declared generic types (raw BaseListBean → real beans),
     * the token sent, the extra handed back to setRe, the loading dialog gone with the reply, the title bar's right item toggling 管理/关闭, back finishing.
     */
    @Test
    public void cartDispatchExtraAndTitleBar() {
        TestEnv.loginSeedUser();
        gouwucheActivity a = Robolectric.buildActivity(gouwucheActivity.class).setup().get();
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle1).size() > 0 && rows(a, R.id.myrecycle2).size() > 0);
        assertTrue(rows(a, R.id.myrecycle2).get(0) instanceof shangpin_Bean);
        gouwucheBean store = (gouwucheBean) rows(a, R.id.myrecycle1).get(0);
        int count = 0;
        for (Object o : rows(a, R.id.myrecycle1)) {
            for (gouwuche_sp_bean sp : ((gouwucheBean) o).getCarPageResponses()) {
                count += sp.getNum();
            }
        }
        assertEquals("共" + count + "件商品", text(a, R.id.text1));
        gouwuche_sp_bean first = store.getCarPageResponses().get(0);
        int num = first.getNum();
        a.onsetNum(first, num + 1);
        TestEnv.waitFor(() -> first.getNum() == num + 1);
        assertEquals("共" + (count + 1) + "件商品", text(a, R.id.text1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TitleBar bar = a.findViewById(R.id.titlebar);
        bar.getChildAt(2).performClick();
        assertEquals("关闭", ((TextView) bar.getChildAt(2)).getText().toString());
        assertEquals("删除", text(a, R.id.but1));
        bar.getChildAt(2).performClick();
        assertEquals("管理", ((TextView) bar.getChildAt(2)).getText().toString());
        assertEquals("去结算", text(a, R.id.but1));
        assertFalse(a.isFinishing());
        bar.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Server errors reach the screen's showError: a non-200 reply's msg is toasted, errorCode is 0 when the call
     * gives none (the car detail closes on 0) and the given one otherwise (the cart closes on 1, here for a token
     * the server no longer knows); an unreachable server also ends in showError, with nothing to toast.
     */
    @Test
    public void serverErrorsReachShowErrorWithTheirCode() {
        Intent car = new Intent(App.getInstance(), qiche_xiangxi_Activity.class).putExtra("carId", "car_none");
        qiche_xiangxi_Activity detail = Robolectric.buildActivity(qiche_xiangxi_Activity.class, car).setup().get();
        TestEnv.waitFor(detail::isFinishing);
        assertEquals("项目不存在", toast());

        cacheUtils.saveLoginUserBean(GSON.fromJson("{\"token\":\"stale\",\"userId\":\"u1\"}", login_Bean.class));
        gouwucheActivity cart = Robolectric.buildActivity(gouwucheActivity.class).setup().get();
        TestEnv.waitFor(cart::isFinishing);
        assertEquals("请先登录", toast());

        ShadowToast.reset();
        System.setProperty("kemeile.baseurl", "http://127.0.0.1:1/");
        qiche_xiangxi_Activity offline = Robolectric.buildActivity(qiche_xiangxi_Activity.class, car).setup().get();
        TestEnv.waitFor(offline::isFinishing);
        assertNull(toast());
    }

    /** Of miandanxiangqing's two tjRe, the related list reaches tjRe(ArrayList) and the join reply tjRe(String). */
    @Test
    public void overloadedCallbackChosenByRequestType() {
        TestEnv.loginSeedUser();
        cacheUtils.saveUser(GSON.fromJson("{\"freeOrderComedo\":10}", yonghuziliaoBean.class));
        miandanShangpinBean fp = GSON.fromJson("{\"id\":\"fp_1\",\"productId\":\"p1_1\"}", miandanShangpinBean.class);
        miandanxiangqing a = Robolectric.buildActivity(miandanxiangqing.class,
                new Intent(App.getInstance(), miandanxiangqing.class).putExtra("mmspBean", fp)).setup().get();
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle2).size() > 0);
        assertTrue(rows(a, R.id.myrecycle2).get(0) instanceof shangpin_Bean);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.but).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(a::isFinishing);
        assertEquals(wodemiandan_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("参与成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Paging as cjwt_Activity drives it: page 1 first, load-more asks page 2, stops past the last page, refresh restarts. */
    @Test
    public void pagingStopsAtLastPageFromTotal() {
        cjwt_Activity a = Robolectric.buildActivity(cjwt_Activity.class).setup().get();
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle).size() == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_lay);
        assertTrue(refresh.pullToLoadMore());
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle).size() == 12);
        assertTrue(refresh.pullToLoadMore());
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.pullToLoadMore());
        assertTrue(refresh.pullToRefresh());
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle).size() == 10);
        assertTrue(refresh.pullToLoadMore());
        TestEnv.waitFor(() -> rows(a, R.id.myrecycle).size() == 12);
    }

    /** The base screen calls initView, initData, initListener in that order, once each. */
    @Test
    public void lifecycleOrder() {
        Probe p = Robolectric.buildActivity(Probe.class).setup().get();
        assertEquals("[view, data, listener]", p.calls.toString());
    }

    /** A test-only screen: no real screen shows the order of its set-up calls. */
    public static class Probe extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override public int getLayoutId() { return R.layout.cjwt_layout; }
        @Override protected int getTitleBar() { return R.id.titlebar; }
        @Override public void initView() { calls.add("view"); }
        @Override public void initData() { calls.add("data"); }
        @Override public void initListener() { calls.add("listener"); }
        @Override protected void onRightClickListener(View v) { }
        @Override protected void retryStart() { }
        @Override public void showError(Throwable e, int code) { }
    }
}
