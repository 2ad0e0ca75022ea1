/*
 * Binds a property listing row: rounded cover, name, region, industry and house type, price per
 * square metre, booking count and address. When a listener is given, taps are routed: a tap on the
 * name calls gotoMendian and a tap elsewhere on the row calls gotoXiangxi, each with the bound
 * item.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.fangchan_adapter_interface;
import com.elvora.kemeile.mybean.fangchan_bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class fangchan_adapter extends BaseQuickAdapter<fangchan_bean, BaseViewHolder> {
    /**
     * May be null; rows then get no click handlers at all.
     */
    fangchan_adapter_interface mListener;

    public fangchan_adapter(List<fangchan_bean> data, fangchan_adapter_interface mListener) {
        super(R.layout.item_fangchan_layout, data);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, fangchan_bean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);
        helper.setText(R.id.text1, item.getHouseName());
        helper.setText(R.id.text2, item.getProvince() + item.getCity() + item.getArea());
        helper.setText(R.id.text3, item.getIndustryName());
        helper.setText(R.id.text4, item.getHouseTypeName());
        // The price is rounded by Utils.round and framed with a currency sign and a
        // per-square-metre suffix.
        helper.setText(R.id.text5, "￥" + Utils.round(item.getPrice()) + "/m²");
        helper.setText(R.id.text6, item.getSalesVolume() + "人预约过");
        helper.setText(R.id.text7, "地址：" + item.getAddress());
        if (mListener != null) {
            // The name view handles its own clicks, so a tap on it does not also reach the row's
            // listener.
            helper.getView(R.id.text1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoMendian(item);
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoXiangxi(item);
                }
            });
        }


    }
}
