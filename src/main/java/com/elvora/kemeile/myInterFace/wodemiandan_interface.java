package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.miandanjiluBean;

/**
 * Buttons of a free-order row: show its code or its detail.
 */
public interface wodemiandan_interface {
    void gotuhxm(miandanjiluBean bean);
    void gotuxq(miandanjiluBean bean);
}
