package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.typeBean;

/**
 * Hotel filter chosen: the lowest and the highest price (either may be empty) and the star class.
 */
public interface jiudian_select_interface {
    void onselect(String beginPrice, String endPrice, typeBean bean);
}
