package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.typeBean;

/**
 * Hotel filter chosen: check-in, check-out and star level.
 */
public interface jiudian_select_interface {
    void onselect(String start, String end, typeBean bean);
}
