/*
 * Binds store rows from mendian_Bean. Each row shows the first image with rounded corners, the
 * store and brand names, a dpType badge, a rating bar, the score text, the sales count and the
 * distance. It reads only the bean for the position being bound.
 */
package com.elvora.kemeile.myadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class mendian_Adapter extends BaseQuickAdapter<mendian_Bean, BaseViewHolder> {

    public mendian_Adapter(List<mendian_Bean> list) {
        super(R.layout.item_mendian_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, mendian_Bean item) {
        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        // TextUtils.isEmpty is true for both null and "", so split never runs on a missing URL. In
        // that case img1 is not reloaded and keeps whatever image it held before.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // Only the first of the pipe-separated URLs is loaded, with 10 passed to loaderRound.
            GlideUtils.loaderRound(item.getImageUrl().split("\\|")[0], img1, 10);
        }
        helper.setText(R.id.text1, item.getStoreName());
        // Only dpType 1, 2 and 3 set a badge, one each. Other values clear img2.
        if (item.getdpType() == 1) {
            img2.setImageResource(R.mipmap.yinpai);
        } else if (item.getdpType() == 2) {
            img2.setImageResource(R.mipmap.jinpai);
        } else if (item.getdpType() == 3) {
            img2.setImageResource(R.mipmap.zuanshi);
        } else {
            img2.setImageDrawable(null);
        }
        helper.setText(R.id.text2, item.getBrandName());
        MaterialRatingBar mr = helper.getView(R.id.pf);
        mr.setRating(item.getScopeNum());
        helper.setText(R.id.text3, "评分 "+Utils.round(item.getScopeNum()));
        helper.setText(R.id.text4, "销量"+item.getSalesVolume());
        helper.setText(R.id.text5, item.getDistanceSr());

    }

}
