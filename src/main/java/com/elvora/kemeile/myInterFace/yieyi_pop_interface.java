package com.elvora.kemeile.myInterFace;

/**
 * Agree button of the agreement pop-up (Utils.ShowXYPop).
 */
public interface yieyi_pop_interface {
    void onTongyiClick();
}
