/*
 * Binds coupon records into a quick adapter list. It shows the discount amount, the name, the
 * spend threshold, the validity in days and a claim button whose label comes from the user's
 * receive status. When a listener is given, a button tap passes the coupon to it.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.houhuiquan_interface;
import com.elvora.kemeile.mybean.youhuiquanBean;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class youhuiquan_Adapter extends BaseQuickAdapter<youhuiquanBean, BaseViewHolder> {
    houhuiquan_interface mListener;

    public youhuiquan_Adapter(List<youhuiquanBean> data, houhuiquan_interface mListener) {
        super(R.layout.item_youhuiquan_layout, data);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, youhuiquanBean item) {
        // Only this large amount goes through Utils.round. The threshold line below prints getFull
        // and getReduce as they are.
        helper.setText(R.id.text1, Utils.round(item.getReduce()));
        helper.setText(R.id.text2, item.getCouponName());
        // For example, full 100 and reduce 10 give "满100减10".
        helper.setText(R.id.text3, "满" + item.getFull() + "减" + item.getReduce());
        helper.setText(R.id.text4, "有效期：" + item.getTerm() + "天");
        Button but1 = helper.getView(R.id.but1);
        // A receive status of 0 labels the button as claimable, and any other value labels it as
        // claimed.
        if (item.getUserReceiveStatus()==0){
            but1.setText("领取");
        }else {
            but1.setText("已领取");
        }
        // The click handler is set whatever the label is, so Lingqu also fires for a coupon
        // already marked as claimed.
        if (mListener != null) {
            but1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.Lingqu(item);
                }
            });
        }
    }
}
