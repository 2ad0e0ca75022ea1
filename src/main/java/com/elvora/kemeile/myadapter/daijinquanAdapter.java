package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.daijinquanBean;
import com.elvora.kemeile.util.Utils;

import java.util.List;

/**
 * A store's cash vouchers for sale: value, name, usable days and times, price. A tap opens the
 * voucher's detail, where it is bought.
 */
public class daijinquanAdapter extends BaseQuickAdapter<daijinquanBean, BaseViewHolder> {
    public daijinquanAdapter(List<daijinquanBean> data) {
        super(R.layout.item_daijinquan_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, daijinquanBean item) {
        helper.setText(R.id.text1, Utils.round(item.getDenomination()));
        helper.setText(R.id.text2, item.getCashName());
        helper.setText(R.id.text3, item.getUseWeek() + " " + item.getUseTime());
        helper.setText(R.id.text4, "￥" + Utils.round(item.getPrice()));
    }
}
