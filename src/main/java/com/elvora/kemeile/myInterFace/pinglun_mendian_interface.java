package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.pingjiaBean;

/**
 * A store review row asks for more reviews.
 */
public interface pinglun_mendian_interface {
    void onLoadMore(pingjiaBean bean);
}
