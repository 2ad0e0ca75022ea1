package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.gouwuche_sp_bean;

/**
 * Cart changes: a box was ticked (null for a store box) or a row's count changed.
 */
public interface gouwuche_interface {
    void onCheck(gouwuche_sp_bean bean);
    void onsetNum(gouwuche_sp_bean bean, int num);
}
