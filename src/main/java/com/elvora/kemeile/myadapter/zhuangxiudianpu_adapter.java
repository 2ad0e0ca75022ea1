/*
 * Binds decoration store records into a compact quick adapter row. It shows a rounded cover image,
 * the starting price, the case title and the booking count, sets no text1 and attaches no click
 * handlers.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.zhuangxiuBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class zhuangxiudianpu_adapter extends BaseQuickAdapter<zhuangxiuBean, BaseViewHolder> {
    public zhuangxiudianpu_adapter(List<zhuangxiuBean> data) {
        super(R.layout.item_zhuangxiudianpu_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, zhuangxiuBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1,10);
        // The price is formatted the same way as in zhuangxiu_Adapter: rounded, then wrapped as
        // "￥" + value + "/m²起".
        helper.setText(R.id.text2,  "￥" + Utils.round(item.getPrice()) + "/m²起");
        helper.setText(R.id.text3,"案例："+item.getCaseTitle());
        // The sales volume is followed by "人预约过". For example, 3 shows as "3人预约过".
        helper.setText(R.id.text4,item.getSalesVolume()+"人预约过");
    }
}
