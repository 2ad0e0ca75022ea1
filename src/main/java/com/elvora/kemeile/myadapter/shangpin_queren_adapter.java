/*
 * Binds each shangpin_Bean to an item_shangpin_queren_layout row showing its cover image, product
 * name, price passed through Utils.round and a quantity from getGmsl; rows take no clicks.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class shangpin_queren_adapter extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {

    public shangpin_queren_adapter(List<shangpin_Bean> data) {
        super(R.layout.item_shangpin_queren_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {


        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(),img1);


        helper.setText(R.id.text1, item.getProductName());

        helper.setText(R.id.text3, Utils.round(item.getPrice()));

        // The quantity is prefixed with x, so a getGmsl of 3 shows as x3.
        helper.setText(R.id.text4, "x"+item.getGmsl());

    }
}
