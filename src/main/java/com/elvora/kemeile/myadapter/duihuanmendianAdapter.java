/*
 * Binds a store row: rounded thumbnail, store name, distance text and the full address.
 */
package com.elvora.kemeile.myadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.miandanzhichimendianBean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class duihuanmendianAdapter extends BaseQuickAdapter<miandanzhichimendianBean, BaseViewHolder> {
    public duihuanmendianAdapter(List<miandanzhichimendianBean> data) {
        super(R.layout.item_duihuanmendian_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, miandanzhichimendianBean item) {
        ImageView img = helper.getView(R.id.img1);
        // The image field may hold several URLs split by '|'; only the first is shown, so
        // "a.jpg|b.jpg" shows "a.jpg", and a value without '|' is used whole.
        GlideUtils.loaderRound(item.getImageUrl().split("\\|")[0], img);
        helper.setText(R.id.text1, item.getStoreName());
        helper.setText(R.id.text2, item.getDistanceSr());
        // The address parts are joined with no separator between them.
        helper.setText(R.id.text4, item.getProvince()+item.getCity()+item.getArea()+item.getAddress());

    }
}
