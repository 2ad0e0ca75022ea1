/*
 * Binds free-item records into a quick adapter list, showing a rounded cover image, a product
 * name, an amount in 可美豆 and an optional text3 action. text3 is shown or hidden from the record
 * status. When a listener is given, a tap on text3 or on the row is sent to one of its two
 * callbacks.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.wodemiandan_interface;
import com.elvora.kemeile.mybean.miandanjiluBean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.List;

public class wodemiandan_Adapter extends BaseQuickAdapter<miandanjiluBean, BaseViewHolder> {
    wodemiandan_interface mInterface;

    public wodemiandan_Adapter(List<miandanjiluBean> data, wodemiandan_interface listener) {
        super(R.layout.item_wodemiandan_layout, data);
        mInterface = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, miandanjiluBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderRound(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getProductName());
        // The amount is joined with a fixed unit suffix. For example, 50 shows as "50 可美豆".
        helper.setText(R.id.text2, item.getComedo() + " 可美豆");
        // Status 0 or 1 hides text3, and any other status shows it. Both branches set visibility,
        // so a recycled row never keeps the state of its previous item.
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            helper.setVisible(R.id.text3, false);
        } else {
            helper.setVisible(R.id.text3, true);
        }
        // With a null listener no click handlers are set, and the row shows data only.
        if (mInterface != null) {
            helper.getView(R.id.text3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInterface.gotuhxm(item);
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInterface.gotuxq(item);
                }
            });
        }
    }
}
