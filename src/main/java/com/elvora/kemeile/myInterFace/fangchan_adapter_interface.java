package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.fangchan_bean;

/**
 * Clicks in a house row: open its store or its detail.
 */
public interface fangchan_adapter_interface {
    void gotoMendian(fangchan_bean bean);
    void gotoXiangxi(fangchan_bean bean);
}
