package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.qichefuwu_bean;

/**
 * Clicks in a car row: open its store or its detail.
 */
public interface qichefuwu_adapter_interface {
    void gotoMendian(qichefuwu_bean bean);
    void gotoQiche(qichefuwu_bean bean);
}
