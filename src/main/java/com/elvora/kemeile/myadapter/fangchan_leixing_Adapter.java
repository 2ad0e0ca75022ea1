/*
 * Binds a property type tab: its name, plus an icon picked by an exact match of the name against
 * three fixed names, and hidden for any other name.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.typeBean;

import java.util.List;

public class fangchan_leixing_Adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
    public fangchan_leixing_Adapter(List<typeBean> data) {
        super(R.layout.item_leixing_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, typeBean item) {
        helper.setText(R.id.text1, item.getName());
        ImageView img = helper.getView(R.id.img1);
        // Visibility is reset on each bind, since a recycled row may still be hidden from a type
        // that had no icon.
        img.setVisibility(View.VISIBLE);
        // Calling equals on the literal means a null name falls through to the last branch and
        // hides the icon.
        if ("新房".equals(item.getName())) {
            img.setImageResource(R.mipmap.xinfang);
        } else if ("二手房".equals(item.getName())) {
            img.setImageResource(R.mipmap.ershoufang);
        } else if ("看房团".equals(item.getName())) {
            img.setImageResource(R.mipmap.kanfangtuan);
        } else {
            img.setVisibility(View.GONE);

        }

    }
}
