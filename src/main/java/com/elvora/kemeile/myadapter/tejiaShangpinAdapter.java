/*
 * Binds each shangpin_Bean to an item_tejia_shangpin_layout row. It shows a cover image via
 * GlideUtils.loaderRound with 10 as its last argument, the product and store names, the rounded
 * price, and the rounded original price prefixed with ￥ and drawn with a strike-through. The
 * adapter keeps no listener, so rows take no taps here.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class tejiaShangpinAdapter extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {

    public tejiaShangpinAdapter(List<shangpin_Bean> data) {
        super(R.layout.item_tejia_shangpin_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {

        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);

        helper.setText(R.id.text1, item.getProductName());

        helper.setText(R.id.text2, item.getStoreName());

        // The current price is shown rounded and without a currency sign.
        helper.setText(R.id.text3, Utils.round(item.getPrice()));

        helper.setText(R.id.text4, "￥" + Utils.round(item.getOriginalPrice()));

        // setFlags adds strike-through to the paint's flags. It runs on every bind, so
        // recycled rows keep the line.
        TextView tv = helper.getView(R.id.text4);
        //中划线
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }


}
