/*
 * Renders each remenBean as an item_sousuo_layout row, the layout shared with the plain-string
 * search adapters, putting the value of getSearch into its text view; rows take no clicks here.
 */
package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.remenBean;

import java.util.List;

public class sousuo_remen_Adapter  extends BaseQuickAdapter<remenBean, BaseViewHolder> {

    public sousuo_remen_Adapter(List<remenBean> data) {
        super(R.layout.item_sousuo_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, remenBean item) {

        helper.setText(R.id.text,item.getSearch());

    }

}
