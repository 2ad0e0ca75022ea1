/*
 * Fills each item_shangpin_xiangxi_tuijian_layout row from a shangpin_Bean with its product name,
 * detail message, price formatted by Utils.round and a cover image loaded through GlideUtils. The
 * adapter holds no listener, so rows react to no taps here.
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

public class shangpin_xiangxi_tuijian_adapter extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {

    public shangpin_xiangxi_tuijian_adapter(List<shangpin_Bean> data) {
        super(R.layout.item_shangpin_xiangxi_tuijian_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {

        helper.setText(R.id.text1,item.getProductName());

        helper.setText(R.id.text2,item.getDetailMsg());

        // The rounded price is shown with no currency sign prefixed.
        helper.setText(R.id.text3,Utils.round(item.getPrice()));

        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(),img1);

    }


}
