/*
 * Binds another kind of booking record into a quick adapter list. It shows a rounded cover image,
 * a title, a status text, a range, a day count, an address, a total price and a demand text, with
 * no click handling.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.wodeyuyueBean_ggc;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class wodeyuyue_ggc_Adapter extends BaseQuickAdapter<wodeyuyueBean_ggc, BaseViewHolder> {
    public wodeyuyue_ggc_Adapter(List<wodeyuyueBean_ggc> data) {
        super(R.layout.item_wodeyuyue_ggc_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, wodeyuyueBean_ggc item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getTitle());
        helper.setText(R.id.text2, item.getstatusSr());
        helper.setText(R.id.text3, item.getRanges());
        // The day count is followed by "天". For example, 7 shows as "7天".
        helper.setText(R.id.text4, item.getDayNum() + "天");
        // The address parts are joined in order with no separators between them.
        helper.setText(R.id.text5, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // The total price is shown raw after the currency sign, without the rounding the order
        // list uses.
        helper.setText(R.id.text6, "￥" + item.getTotalPrice());
        helper.setText(R.id.text7, item.getDemand());
    }
}
