/*
 * Binds a hotel room row: hotel name, current price, the original price with a currency sign and
 * struck through, and the cover image.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.jiudianfangjianBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class jiudian_fangjian_list_Adapter extends BaseQuickAdapter<jiudianfangjianBean, BaseViewHolder> {

    public jiudian_fangjian_list_Adapter(List<jiudianfangjianBean> data) {
        super(R.layout.item_jiudian_fangjian_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, jiudianfangjianBean item) {
        helper.setText(R.id.text1, item.getHotelName());
        // The current price gets no currency sign here, unlike the original price below.
        helper.setText(R.id.text2, Utils.round(item.getPrice()));
        helper.setText(R.id.text3, "￥" + Utils.round(item.getOriginalPrice()));
        // The view is fetched so its paint can be changed; the flag is OR-ed in, which keeps the
        // other flags and leaves them unchanged when repeated on a recycled row.
        TextView text3 = helper.getView(R.id.text3);
        // setFlags adds strike-through to the paint's flags, which marks the original price as
        // crossed out.
        text3.getPaint().setFlags(text3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
    }
}
