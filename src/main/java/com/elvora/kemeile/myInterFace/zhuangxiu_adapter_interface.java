package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.zhuangxiuBean;

/**
 * Clicks in a decoration case row: open its store or its detail.
 */
public interface zhuangxiu_adapter_interface {
    void gotoMendian(zhuangxiuBean bean);
    void gotoZhuangxiu(zhuangxiuBean bean);
}
