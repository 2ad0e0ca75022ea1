/*
 * Puts each String of the list, unchanged, into the text view of an item_sousuo_layout row, the
 * same layout sousuo_adapter uses; no click listener is set.
 */
package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;

import java.util.List;

public class sousuo_guanjianci_Adapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public sousuo_guanjianci_Adapter(List<String> data) {
        super(R.layout.item_sousuo_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.text,item);
        
    }
}
