/*
 * Binds vehicle booking records into a quick adapter list. It shows a rounded cover image, a name,
 * a status text, an industry label, a reservation date, a guidance price range, a business phone
 * number and a full address, with no click handling.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.wodeyuyueBean_qc;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class wodeyuyue_qc_Adapter extends BaseQuickAdapter<wodeyuyueBean_qc, BaseViewHolder> {
    public wodeyuyue_qc_Adapter(List<wodeyuyueBean_qc> data) {
        super(R.layout.item_wodeyuyue_qc_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, wodeyuyueBean_qc item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getCarName());
        helper.setText(R.id.text2, item.getstatusSr());
        helper.setText(R.id.text3, item.getIndustryName());
        // text33 is a separate view ID from text3 and holds the reservation date.
        helper.setText(R.id.text33, item.getReservationDate());
        // Each end of the range is formatted by Utils.getprice on its own, and the two results are
        // joined with " - ".
        helper.setText(R.id.text4, Utils.getprice(item.getBeginGuidancePrice()) + " - " + Utils.getprice(item
                .getEndGuidancePrice()));
        // The phone number follows a fixed label, so an empty number still shows the label.
        helper.setText(R.id.text5, "商家电话:" + item.getBusinessPhone());
        helper.setText(R.id.text6, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
    }
}
