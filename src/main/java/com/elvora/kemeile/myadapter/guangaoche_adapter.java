/*
 * Binds a guanggaoche listing row: title, subtitle, ranges, daily price, available time,
 * explanation text and cover image.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.guanggaocheBean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class guangaoche_adapter extends BaseQuickAdapter<guanggaocheBean, BaseViewHolder> {
    public guangaoche_adapter(List<guanggaocheBean> data) {
        super(R.layout.item_guanggaoche_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, guanggaocheBean item) {
        helper.setText(R.id.text1, item.getTitle());
        helper.setText(R.id.text2, item.getSubtitle());
        helper.setText(R.id.text3, item.getRanges());
        // The price is shown as the bean returns it, without Utils.round, between a currency sign
        // and a per-day suffix.
        helper.setText(R.id.text4, "￥" + item.getPrice() + "/天");
        helper.setText(R.id.text5, item.getAvailableTime());
        helper.setText(R.id.text6, item.getExplains());
        ImageView img = helper.getView(R.id.img1);
        // The cover is loaded without rounded corners, unlike the property rows.
        GlideUtils.loader(item.getCoverUrl(), img);


    }
}
