/*
 * Binds one kind of booking record into a quick adapter list. It shows a rounded cover image, a
 * name, a status text, two type labels, a price per square metre and a full address, with no click
 * handling.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.wodeyuyueBean_fc;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class wodeyuyue_fc_Adapter extends BaseQuickAdapter<wodeyuyueBean_fc, BaseViewHolder> {
    public wodeyuyue_fc_Adapter(List<wodeyuyueBean_fc> data) {
        super(R.layout.item_wodeyuyue_fc_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, wodeyuyueBean_fc item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getHouseName());
        helper.setText(R.id.text2, item.getstatusSr());
        helper.setText(R.id.text3, item.getIndustryName());
        helper.setText(R.id.text4, item.getHouseTypeName());
        // For example, a price of 120 is shown as "￥120/m²".
        helper.setText(R.id.text5, "￥" + item.getPrice() + "/m²");
        // Province, city, area and street address are joined with no separators, so the parts read
        // as one string.
        helper.setText(R.id.text6, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
    }
}
