package com.elvora.kemeile.myadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.ddtjBean;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;

/**
 * One row per store group of the order being confirmed: store, goods, the coupon found for it,
 * a remark written back into the bean (it is submitted as is) and the group's amount after the
 * coupon.
 */
public class dingdan_queren_adapter extends BaseQuickAdapter<ddtjBean, BaseViewHolder> {
    Context context;

    public dingdan_queren_adapter(Context context, ArrayList<ddtjBean> data) {
        super(R.layout.item_dingdan_queren_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ddtjBean item) {
        helper.setText(R.id.text1, item.getGoodsList().get(0).getStoreName());
        RecyclerView list = helper.getView(R.id.myrecycle);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new shangpin_queren_adapter(item.getGoodsList()));
        double tot = item.getTot();
        if (TextUtils.isEmpty(item.getUserCouponId())) {
            helper.setText(R.id.text2, "无可用优惠券");
        } else {
            helper.setText(R.id.text2, "-￥" + Utils.round(item.getReducePrice()));
            tot -= item.getReducePrice();
        }
        helper.setText(R.id.text3, "￥" + Utils.round(tot));
        EditText ed1 = helper.getView(R.id.ed1);
        // A recycled row keeps its watcher in the tag; it is removed before the text is set.
        if (ed1.getTag() != null) ed1.removeTextChangedListener((TextWatcher) ed1.getTag());
        ed1.setText(item.getRemark());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString());
            }
        };
        ed1.addTextChangedListener(watcher);
        ed1.setTag(watcher);
    }
}
