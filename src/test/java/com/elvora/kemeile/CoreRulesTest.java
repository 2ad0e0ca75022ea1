package com.elvora.kemeile;

import static com.elvora.kemeile.TestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.myActivity.zhuye.qiche_xiangxi_Activity;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.cacheUtils;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the presenter and the base classes decide by themselves, through the screens that rest on them. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private static final Gson GSON = new Gson();

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
    }

    @After
    public void tearDown() throws Exception {
        TestEnv.end();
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
}
