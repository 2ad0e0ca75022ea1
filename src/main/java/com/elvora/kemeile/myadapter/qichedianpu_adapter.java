/*
 * Binds rows from qichefuwu_bean, showing a rounded cover, the car and industry names, a guidance
 * price range, the store price and a booking count.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class qichedianpu_adapter extends BaseQuickAdapter<qichefuwu_bean, BaseViewHolder> {

    public qichedianpu_adapter(List<qichefuwu_bean> list) {
        super(R.layout.item_qichedianpu_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, qichefuwu_bean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);
        helper.setText(R.id.text1, item.getCarName());
        helper.setText(R.id.text2, item.getIndustryName());
        // Both ends of the range go through Utils.getprice and are joined by a hyphen, so both
        // ends are formatted the same way.
        helper.setText(R.id.text3, Utils.getprice(item.getBeginGuidancePrice()) + "-" + Utils.getprice(item.getEndGuidancePrice()));
        helper.setText(R.id.text4, Utils.getprice(item.getStorePrice()));
        // "人预约过" is appended after the sales volume, so a count of 12 shows as "12人预约过".
        helper.setText(R.id.text5, item.getSalesVolume() + "人预约过");
    }

}
