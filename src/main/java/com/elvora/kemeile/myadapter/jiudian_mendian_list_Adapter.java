/*
 * Fills one store row per jiudianmendianBean with a cover image, a badge chosen by dpType, a
 * rating bar, and text for the names, sales, score, star level, prices and distance. The adapter
 * keeps no state of its own, and every value comes from the bean that convert receives for that
 * position.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.jiudianmendianBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class jiudian_mendian_list_Adapter extends BaseQuickAdapter<jiudianmendianBean, BaseViewHolder> {

    public jiudian_mendian_list_Adapter(List<jiudianmendianBean> list) {
        super(R.layout.item_jiudian_mendian_list_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, jiudianmendianBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        GlideUtils.loader(item.getCoverUrl(), img1);
        // Only dpType 1, 2 and 3 set a badge image, one each. Any other value clears img2.
        if (item.getdpType()==1) {
            img2.setImageResource(R.mipmap.yinpai);
        } else if (item.getdpType()==2) {
            img2.setImageResource(R.mipmap.jinpai);
        } else if (item.getdpType()==3) {
            img2.setImageResource(R.mipmap.zuanshi);
        } else {
            // Clearing img2 matters because RecyclerView reuses row views. Without it, a recycled
            // row would keep the badge of the bean it showed before.
            img2.setImageDrawable(null);
        }
        MaterialRatingBar bar1 = helper.getView(R.id.mrb_order);
        // The same score drives the bar here and, after rounding by Utils.round, the text in
        // text5.
        bar1.setRating(item.getScopeNum());
        helper.setText(R.id.text1, item.getHotelName());
        helper.setText(R.id.text2, item.getBrandName());
        helper.setText(R.id.text3, item.getStoreName());
        helper.setText(R.id.text4, item.getSalesVolume());
        helper.setText(R.id.text5, Utils.round(item.getScopeNum()));
        helper.setText(R.id.text33, item.getStarName());
        helper.setText(R.id.text6, Utils.round(item.getPrice()));
        helper.setText(R.id.text7, "￥"+Utils.round(item.getOriginalPrice()));
        helper.setText(R.id.text8,  item.getDistanceSr());
        TextView t7 = helper.getView(R.id.text7);
        // OR-ing in the flag keeps the paint's other flags and strikes through the original price
        // in text7.
        t7.getPaint().setFlags(t7.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
