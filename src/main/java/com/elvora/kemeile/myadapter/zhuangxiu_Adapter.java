/*
 * Binds decoration store records into a quick adapter list. It shows a rounded cover image, the
 * store name, a starting price per square metre, a case title and a booking count. When a listener
 * is given, a tap on the store name goes to gotoMendian and a tap elsewhere on the row goes to
 * gotoZhuangxiu.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.zhuangxiu_adapter_interface;
import com.elvora.kemeile.mybean.zhuangxiuBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class zhuangxiu_Adapter extends BaseQuickAdapter<zhuangxiuBean, BaseViewHolder> {
    zhuangxiu_adapter_interface mListener;

    public zhuangxiu_Adapter(List<zhuangxiuBean> data, zhuangxiu_adapter_interface mListener) {
        super(R.layout.item_zhuangxiu_layout, data);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, zhuangxiuBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        // Uses the three-argument form of loaderRound with 10 as its last argument, unlike the
        // booking adapters, which use two arguments.
        GlideUtils.loaderRound(item.getCoverUrl(), img1, 10);
        helper.setText(R.id.text1, item.getStoreName());
        // The price is rounded by Utils.round and wrapped as "￥" + value + "/m²起".
        helper.setText(R.id.text2, "￥" + Utils.round(item.getPrice()) + "/m²起");
        helper.setText(R.id.text3, "案例：" + item.getCaseTitle());
        helper.setText(R.id.text4, item.getSalesVolume() + "人预约过");
        if (mListener != null) {
            // text1 has its own click listener, so a tap on the store name is handled by that view
            // and does not also reach the row's listener.
            helper.getView(R.id.text1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoMendian(item);
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoZhuangxiu(item);
                }
            });
        }
    }
}
