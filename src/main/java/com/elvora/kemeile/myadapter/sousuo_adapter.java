/*
 * Shows a list of plain strings, one per row, each written unchanged into the text view of
 * item_sousuo_layout; rows have no click handling here.
 */
package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;

import java.util.List;

public class sousuo_adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public sousuo_adapter(List<String> data) {
        super(R.layout.item_sousuo_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.text,item);

    }
}
