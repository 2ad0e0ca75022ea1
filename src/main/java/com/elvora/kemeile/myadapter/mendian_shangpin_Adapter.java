/*
 * Binds store product rows from shangpin_Bean and passes taps on the buy button to a
 * shangpingoumai_Interface given at construction. Text fields get the store name, product name and
 * both prices, and the cover goes through loaderRound. Each bind attaches a new click listener to
 * but1 that hands that row's bean to onGoumai.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.shangpingoumai_Interface;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class mendian_shangpin_Adapter extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {
    shangpingoumai_Interface mListener;

    public mendian_shangpin_Adapter(List<shangpin_Bean> list, shangpingoumai_Interface listener) {
        super(R.layout.item_mendian_shangpin_layout, list);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {
        helper.setText(R.id.text1, item.getStoreName());
        helper.setText(R.id.text2, item.getProductName());
        helper.setText(R.id.text3, Utils.round(item.getPrice()));
        TextView t = helper.getView(R.id.text4);
        t.setText("￥" + Utils.round(item.getOriginalPrice()));
        t.getPaint().setFlags(t.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);
        // When the listener is null, this adapter attaches no click handler to but1. mListener is
        // set only in the constructor, so every row gets the same outcome.
        if (mListener != null) {
            helper.getView(R.id.but1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onGoumai(item);
                }
            });
        }
    }

}
