/*
 * Binds one kmdmxBean per row, showing its message, creation time and a signed amount.
 */
package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.kmdmxBean;

import java.util.List;

public class kmdmx_Adapter extends BaseQuickAdapter<kmdmxBean, BaseViewHolder> {

    public kmdmx_Adapter(List<kmdmxBean> list) {
        super(R.layout.item_kmdmx_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, kmdmxBean item) {
        helper.setText(R.id.text1, item.getMsg());
        helper.setText(R.id.text2, item.getCreateTime());
        // Type 3 gets a minus sign and any other type gets a plus. With num 5, type 3 shows "-5"
        // and type 1 shows "+5".
        helper.setText(R.id.text3, (item.getType() == 3 ? "-" : "+") + item.getNum() + "");

    }

}
