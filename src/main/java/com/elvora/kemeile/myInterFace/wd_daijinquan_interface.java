package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.daijinquanBean;

/**
 * Show the code of one of my cash vouchers.
 */
public interface wd_daijinquan_interface {
    void quanma(daijinquanBean bean);
}
