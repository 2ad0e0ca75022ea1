/*
 * Binds each hotel recommendation bean into one row of item_jiudian_shangpin_tuijian_layout, with
 * the hotel name, current price, original price and cover image. BaseQuickAdapter inflates the
 * layout and calls convert once for each row it shows, passing that row's holder and bean.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.jiudiantuijianBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class jiudian_fangjian_tuijian_adapter extends BaseQuickAdapter<jiudiantuijianBean, BaseViewHolder> {

    public jiudian_fangjian_tuijian_adapter(List<jiudiantuijianBean> list) {
        super(R.layout.item_jiudian_shangpin_tuijian_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, jiudiantuijianBean item) {
        helper.setText(R.id.text1, item.getHotelName());
        helper.setText(R.id.text2, Utils.round(item.getPrice()));
        helper.setText(R.id.text3, "￥"+Utils.round(item.getOriginalPrice()));
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        TextView t3 = helper.getView(R.id.text3);
        // OR-ing in the strike-through flag keeps the paint's other flags. text3 holds the
        // original price, so it shows crossed out next to the current price in text2.
        t3.getPaint().setFlags(t3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
