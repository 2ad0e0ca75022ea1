/*
 * Binds product rows from miandanShangpinBean, showing the cover image, product name, current
 * price and a struck-through original price. Each bind reads only the bean at that position.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.miandanShangpinBean;
import com.elvora.kemeile.myview.ShapedImageView;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class miandanAdapter extends BaseQuickAdapter<miandanShangpinBean, BaseViewHolder> {

    public miandanAdapter(List<miandanShangpinBean> list) {
        super(R.layout.item_miandan_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, miandanShangpinBean item) {
        ShapedImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getProductName());
        // The current price is formatted with Utils.getprice, while the original price below uses
        // Utils.round.
        helper.setText(R.id.text2, Utils.getprice(item.getPrice()));
        TextView t3 = helper.getView(R.id.text3);
        t3.setText("￥" + Utils.round(item.getOriginalPrice()));
        // OR-ing in the flag keeps the paint's other flags and crosses out the original price.
        t3.getPaint().setFlags(t3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
