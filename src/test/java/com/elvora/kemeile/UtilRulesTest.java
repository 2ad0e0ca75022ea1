package com.elvora.kemeile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the helpers decide by themselves: price text, log-out. */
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

    /** Log-out forgets the user and the profile but keeps the search history, the agreement and the notification switch. */
    @Test
    public void logoutForgetsOnlyTheUser() {
        cacheUtils.addSearch("奶茶");
        TestEnv.loginSeedUser();
        cacheUtils.saveUser(new yonghuziliaoBean());
        cacheUtils.setShowXy(true);
        cacheUtils.setdxts(false);
        cacheUtils.loginOut();
        assertNull(cacheUtils.getLoginUserBean());
        assertNull(cacheUtils.getUser());
        assertTrue(cacheUtils.getShowXy());
        assertFalse(cacheUtils.getdxts());
        assertEquals(Collections.singletonList("奶茶"), cacheUtils.getSearch());
    }
}
