/*
 * Binds product rows from lljl_sp_bean. Each row shows the cover in a ShapedImageView, the product
 * name, the current price and a struck-through original price, with both prices formatted by
 * Utils.round.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.lljl_sp_bean;
import com.elvora.kemeile.myview.ShapedImageView;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class lljl_sp_Adapter extends BaseQuickAdapter<lljl_sp_bean, BaseViewHolder> {

    public lljl_sp_Adapter(List<lljl_sp_bean> list) {
        super(R.layout.item_lljl_sp_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, lljl_sp_bean item) {
        ShapedImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getProductName());
        helper.setText(R.id.text2, Utils.round(item.getPrice()));
        helper.setText(R.id.text3, "￥" + Utils.round(item.getOriginalPrice()));
        TextView t3= helper.getView(R.id.text3);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags. The flag is set on
        // every bind, so every reused view for text3 ends up struck through.
        t3.getPaint().setFlags(t3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
