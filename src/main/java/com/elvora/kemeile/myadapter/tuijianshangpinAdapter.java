/*
 * Binds each recommended shangpin_Bean to an item_tuijianshangpin_layout row showing the cover,
 * product and store names, rounded price, struck-through original price and a distance string. A
 * tap on the row is reported through onGoumai to the shangpingoumai_Interface supplied to the
 * constructor. It differs from tejiaShangpinAdapter only by the distance field and the click
 * callback.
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

public class tuijianshangpinAdapter extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {

    /**
     * May be null; then convert attaches no click listener.
     */
    shangpingoumai_Interface mListener;

    public tuijianshangpinAdapter(List<shangpin_Bean> data, shangpingoumai_Interface listener) {
        super(R.layout.item_tuijianshangpin_layout, data);

        this.mListener = listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {


        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);

        //标题
        helper.setText(R.id.text1, item.getProductName());

        //店名
        helper.setText(R.id.text2, item.getStoreName());

        //价格
        helper.setText(R.id.text3, Utils.round(item.getPrice()));

        //原价
        helper.setText(R.id.text4, "￥" + Utils.round(item.getOriginalPrice()));

        //中划线
        TextView t = helper.getView(R.id.text4);
        // Adds strike-through to the paint's flags, marking text4 as the original price.
        t.getPaint().setFlags(t.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //距离
        helper.setText(R.id.text5, item.getDistanceSr());


        // Each bind installs a fresh listener capturing this item, so a recycled row reports the
        // bean it now shows rather than the one it showed before.
        if(mListener!=null){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onGoumai(item);
                }
            });
        }

    }
}
