/*
 * Binds shangpin_Bean items to item_sousuo_shangpin_layout rows. The cover goes into a
 * ShapedImageView through GlideUtils.loader, and the name and rounded price fill text1 and text2.
 * text3 shows the rounded original price behind a ￥ sign and drawn struck through.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.myview.ShapedImageView;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class sousuoShangpinAdapter  extends BaseQuickAdapter<shangpin_Bean,BaseViewHolder> {
    public sousuoShangpinAdapter(List<shangpin_Bean> data) {
        super(R.layout.item_sousuo_shangpin_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {

        ShapedImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(),img1);

        helper.setText(R.id.text1,item.getProductName());

        // text2 gets the rounded price with no ￥ prefix, while text3 below gets one.
        helper.setText(R.id.text2, Utils.round(item.getPrice()));

        helper.setText(R.id.text3,"￥"+Utils.round(item.getOriginalPrice()));

        // Strike-through is added to the paint's existing flags.
        TextView tv = helper.getView(R.id.text3);
        //中划线
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
