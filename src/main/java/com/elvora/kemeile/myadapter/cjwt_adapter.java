/*
 * Binds each FAQ item into an item_cjwt_layout row, showing only its question text; the answer and
 * any click handling are left to whoever owns the adapter.
 */
package com.elvora.kemeile.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.wenti_Bean;

import java.util.List;

/**
 * FAQ rows: the question only; a tap opens the answer.
 */
public class cjwt_adapter extends BaseQuickAdapter<wenti_Bean, BaseViewHolder> {
    public cjwt_adapter(List<wenti_Bean> data) {
        super(R.layout.item_cjwt_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, wenti_Bean item) {
        helper.setText(R.id.text1, item.getQuestion());
    }
}
