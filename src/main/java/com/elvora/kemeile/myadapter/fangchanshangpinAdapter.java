/*
 * Binds a property row with the same fields as the listing adapter, but with its own layout, no
 * click handling and the address shown without a label.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.fangchan_bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class fangchanshangpinAdapter extends BaseQuickAdapter<fangchan_bean, BaseViewHolder> {

    public fangchanshangpinAdapter(List<fangchan_bean> data) {
        super(R.layout.item_fangchandianpi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, fangchan_bean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);
        helper.setText(R.id.text1, item.getHouseName());
        helper.setText(R.id.text2, item.getProvince() + item.getCity() + item.getArea());
        helper.setText(R.id.text3, item.getIndustryName());
        helper.setText(R.id.text4, item.getHouseTypeName());
        // The price is rounded, prefixed with a currency sign and given a per-square-metre suffix.
        helper.setText(R.id.text5, "￥" + Utils.round(item.getPrice()) + "/m²");
        helper.setText(R.id.text6, item.getSalesVolume() + "人预约过");
        // Unlike the listing adapter, the address gets no "地址：" prefix.
        helper.setText(R.id.text7, item.getAddress());
    }
}
