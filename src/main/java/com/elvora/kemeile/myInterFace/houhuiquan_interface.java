package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.youhuiquanBean;

/**
 * Take a store coupon.
 */
public interface houhuiquan_interface {
    void Lingqu(youhuiquanBean bean);
}
