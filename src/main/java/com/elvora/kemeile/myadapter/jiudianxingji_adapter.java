/*
 * Shows star-level options as chips and tracks one chosen option in select, which getSelect
 * exposes to callers. A tap stores that chip's bean in select and calls notifyDataSetChanged.
 * Every row then rebinds, and convert colours only the matching row as selected.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.typeBean;

import java.util.List;

public class jiudianxingji_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
    /**
     * This is null until the first tap, so no chip starts highlighted. Rows are matched to it by
     * reference, not by equals.
     */
    typeBean select;

    public typeBean getSelect() {
        return select;
    }

    public jiudianxingji_adapter(List<typeBean> list) {
        super(R.layout.item_jiudianxingji_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, typeBean item) {
        TextView t1 = helper.getView(R.id.text1);
        t1.setText(item.getName());
        if (item == select) {
            t1.setTextColor(Color.parseColor("#010101"));
            t1.setBackgroundResource(R.drawable.bg_round_3_ffc);
        } else {
            t1.setTextColor(Color.parseColor("#8C97A2"));
            t1.setBackgroundResource(R.drawable.bg_round_3_f4f6);
        }
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = item;
                notifyDataSetChanged();
            }
        });
    }

}
