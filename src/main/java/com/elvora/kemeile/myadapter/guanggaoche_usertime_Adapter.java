/*
 * Shows a list of time strings as single-choice buttons: a tap stores the tapped string and
 * redraws the list, and getUseData returns the choice, or an empty string before any tap.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;

import java.util.List;

public class guanggaoche_usertime_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    String useData;

    public guanggaoche_usertime_Adapter(List<String> data) {
        super(R.layout.item_guanggaoche_use_time_layout, data);
    }

    public String getUseData() {
        return useData == null ? "" : useData;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView text1 = helper.getView(R.id.text1);
        text1.setText(item);
        // Rows are matched by string equality, so two equal strings in the list are highlighted
        // together.
        if (item.equals(useData)) {
            text1.setBackgroundResource(R.drawable.bg_round_5_b91);
            text1.setTextColor(Color.WHITE);
        } else {
            text1.setBackgroundResource(R.drawable.bg_round_5_e7_kuang);
            text1.setTextColor(Color.parseColor("#999999"));
        }

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useData = item;
                // A full refresh is needed so the previously chosen row also loses its highlight.
                notifyDataSetChanged();
            }
        });
    }
}
