/*
 * Binds each hangye_type_Bean to an item_shouye_type_layout cell, showing its industry name as
 * text and its cover image loaded from a URL through GlideUtils.loader; no click handling is set
 * up in this adapter.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class shouye_type_adapter extends BaseQuickAdapter<hangye_type_Bean, BaseViewHolder> {

    public shouye_type_adapter(List<hangye_type_Bean> data) {
        super(R.layout.item_shouye_type_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, hangye_type_Bean item) {


        helper.setText(R.id.text1, item.getIndustryName());

        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);


    }
}
