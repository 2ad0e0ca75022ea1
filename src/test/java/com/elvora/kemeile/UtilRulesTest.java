package com.elvora.kemeile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import com.elvora.kemeile.myActivity.loginActivity;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Rules the helpers decide by themselves: price text, search history per kind, the agreement flag, log-out. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /** round: two decimals, half up on the decimal written (1.005 → 1.01); getprice: no trailing zeros, 万 from 10000. */
    @Test
    public void priceRounding() {
        assertEquals("1.01", Utils.round(1.005));
        assertEquals("0.30", Utils.round(0.1 + 0.2));
        assertEquals("3.00", Utils.round(3));
        assertEquals("22.00", Utils.round(2 * 9.5 + 3));
        assertEquals("99.5", Utils.getprice(99.5));
        assertEquals("100", Utils.getprice(100));
        assertEquals("9999.99", Utils.getprice(9999.99));
        assertEquals("1万", Utils.getprice(10000));
        assertEquals("12.58万", Utils.getprice(125800));
    }

    /**
     * Six search histories, one per kind: each keeps its own words, newest first, a repeated word moves to the
     * front once, blanks are not kept, clearing one kind leaves the others; log-out forgets the user and the
     * profile but keeps the histories, the agreement and the notification switch.
     */
    @Test
    public void searchHistoryPerKindAndLogout() {
        cacheUtils.addSearch("奶茶");
        cacheUtils.addSearch("火锅");
        cacheUtils.addSearch("奶茶");
        cacheUtils.addSearch(" ");
        cacheUtils.addmendianSearch("门店");
        cacheUtils.addptspSearch("平台");
        cacheUtils.addqcSearch("洗车");
        cacheUtils.addzxSearch("装修");
        cacheUtils.addfcSearch("二手房");
        assertEquals(Arrays.asList("奶茶", "火锅"), cacheUtils.getSearch());
        assertEquals(Collections.singletonList("门店"), cacheUtils.getmendianSearch());
        assertEquals(Collections.singletonList("平台"), cacheUtils.getptspSearch());
        assertEquals(Collections.singletonList("洗车"), cacheUtils.getqcSearch());
        assertEquals(Collections.singletonList("装修"), cacheUtils.getzxSearch());
        assertEquals(Collections.singletonList("二手房"), cacheUtils.getfcSearch());
        cacheUtils.clearqcSearch();
        assertTrue(cacheUtils.getqcSearch().isEmpty());
        assertEquals(Collections.singletonList("装修"), cacheUtils.getzxSearch());
        assertEquals(2, cacheUtils.getSearch().size());

        TestEnv.loginSeedUser();
        cacheUtils.saveUser(new yonghuziliaoBean());
        cacheUtils.setShowXy(true);
        cacheUtils.setdxts(false);
        cacheUtils.loginOut();
        assertNull(cacheUtils.getLoginUserBean());
        assertNull(cacheUtils.getUser());
        assertTrue(cacheUtils.getShowXy());
        assertFalse(cacheUtils.getdxts());
        assertEquals(2, cacheUtils.getSearch().size());
    }

    /** The login screen asks until the user agrees: 不同意 closes it and keeps asking, 同意 is remembered. */
    @Test
    public void agreementFlagSetOnlyOnAgree() {
        loginActivity first = Robolectric.buildActivity(loginActivity.class).setup().get();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestEnv.waitFor(first::isFinishing);
        assertFalse(cacheUtils.getShowXy());

        Robolectric.buildActivity(loginActivity.class).setup();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != ask && again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(cacheUtils::getShowXy);

        Robolectric.buildActivity(loginActivity.class).setup();
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }
}
