package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.wdyouhuiquanBean;

/**
 * Use one of my coupons.
 */
public interface wdyouhuiquan_interface {
    void onShiyong(wdyouhuiquanBean bean);
}
