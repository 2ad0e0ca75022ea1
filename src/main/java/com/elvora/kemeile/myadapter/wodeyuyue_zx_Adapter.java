/*
 * Binds decoration booking records into a quick adapter list. It shows a rounded cover image, a
 * store name, a status text, a price per square metre, a booking count and a case title, with no
 * click handling.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.wodeyuyueBean_zx;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class wodeyuyue_zx_Adapter extends BaseQuickAdapter<wodeyuyueBean_zx, BaseViewHolder> {
    public wodeyuyue_zx_Adapter(List<wodeyuyueBean_zx> data) {
        super(R.layout.item_wodeyuyue_zx_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, wodeyuyueBean_zx item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getStoreName());
        helper.setText(R.id.text2, item.getstatusSr());
        // The price is shown without rounding. For example, 88.5 shows as "￥88.5/m²".
        helper.setText(R.id.text3, "￥" + item.getPrice() + "/m²");
        // The sales volume is followed by a fixed suffix. For example, 12 shows as "12人预约过".
        helper.setText(R.id.text4, item.getSalesVolume() + "人预约过");
        helper.setText(R.id.text5, item.getCaseTitle());
    }
}
