/*
 * Binds each qichefuwu_bean to an item_qichefuwu_layout row. The row shows a cover image, the
 * store, car, industry and brand names, a joined address, a guidance price range, an in-store
 * price, a booking count and a badge chosen by dpType. One listener from the constructor serves
 * every row: a tap on line1 hands the bean to gotoMendian, and a tap elsewhere on the row hands it
 * to gotoQiche.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.qichefuwu_adapter_interface;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class qichefuwu_Adapter extends BaseQuickAdapter<qichefuwu_bean, BaseViewHolder> {

    qichefuwu_adapter_interface mlistener;

    public qichefuwu_Adapter(List<qichefuwu_bean> data, qichefuwu_adapter_interface mlistener) {
        super(R.layout.item_qichefuwu_layout, data);

        this.mlistener = mlistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, qichefuwu_bean item) {

        //详情图
        ImageView img1 = helper.getView(R.id.img1);

        //标记图片
        ImageView img2 = helper.getView(R.id.img2);
        // Hidden on each bind so a recycled row drops an earlier row's badge; only a dpType of 1,
        // 2 or 3 shows it again below.
        img2.setVisibility(View.INVISIBLE);


        GlideUtils.loaderRound(item.getCoverUrl(), img1, 3);

        //店名
        helper.setText(R.id.text1, item.getStoreName());

        //车子
        helper.setText(R.id.text2, item.getCarName());

        //行业
        helper.setText(R.id.text3, item.getIndustryName());

        //地址
        helper.setText(R.id.text4, "地址：" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress());

        //指导价区间
        helper.setText(R.id.text5, Utils.getprice(item.getBeginGuidancePrice()) + "-" + Utils.getprice(item.getEndGuidancePrice()));

        //店内价格
        helper.setText(R.id.text6, "店内价格" + Utils.getprice(item.getStorePrice()));

        //预约量
        helper.setText(R.id.text7, item.getSalesVolume() + "人预约过");

        //标记
        if (item.getdpType() == 1) {
            img2.setImageResource(R.mipmap.yinpai);
            img2.setVisibility(View.VISIBLE);
        } else if (item.getdpType() == 2) {
            img2.setImageResource(R.mipmap.jinpai);
            img2.setVisibility(View.VISIBLE);
        } else if (item.getdpType() == 3) {
            img2.setImageResource(R.mipmap.zuanshi);
            img2.setVisibility(View.VISIBLE);
        } else {
            // Any other dpType, such as 0, also clears the drawable, and img2 stays invisible from
            // the reset above.
            img2.setImageDrawable(null);
        }

        helper.setText(R.id.text11, item.getBrandName());


        if (mlistener != null) {

            // Both listeners capture this bind's item, so a reused row calls back with the bean it
            // now shows; with a null listener neither is set.
            helper.getView(R.id.line1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mlistener.gotoMendian(item);
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mlistener.gotoQiche(item);
                }
            });

        }
    }

}
