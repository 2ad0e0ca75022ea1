/*
 * Shows each reason's name and marks the chosen row; the selection lives only in this adapter, and
 * the caller reads it through getSelect.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.typeBean;

import java.util.List;

/**
 * Cancel reasons, single choice: a tap selects the row and marks it; getSelect() is null until
 * then.
 */
public class dingdan_quxiaoyuanyin_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
    typeBean select;

    public dingdan_quxiaoyuanyin_adapter(List<typeBean> data) {
        super(R.layout.item_quxiaoyuanyin_layout, data);
    }

    public typeBean getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, typeBean item) {
        helper.setText(R.id.text1, item.getName());
        // The mark compares object identity, so only the very bean that was tapped shows it.
        helper.setVisible(R.id.text2, item == select);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = item;
                // All rows are redrawn so the previous row's mark is hidden; tapping the chosen
                // row again keeps it chosen.
                notifyDataSetChanged();
            }
        });
    }
}
