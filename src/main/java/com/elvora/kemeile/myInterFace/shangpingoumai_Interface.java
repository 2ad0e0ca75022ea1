package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.shangpin_Bean;

/**
 * Buy button of a product row.
 */
public interface shangpingoumai_Interface {
    void onGoumai(shangpin_Bean bean);
}
