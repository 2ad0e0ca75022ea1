/*
 * Binds review rows from pingjiaBean, showing the avatar, nickname, review text, time, a
 * three-column grid of review images and an optional store-name line. The mendianname flag set at
 * construction decides for the whole list whether line1 is shown. act is handed to each nested
 * img_adapter.
 */
package com.elvora.kemeile.myadapter;

import android.text.TextUtils;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class pingjia_adapter extends BaseQuickAdapter<pingjiaBean, BaseViewHolder> {
    Activity act;
    boolean mendianname;

    public pingjia_adapter(Activity act, List<pingjiaBean> list, boolean mendianname) {
        super(R.layout.item_pingjia_layout, list);
        this.act = act;
        this.mendianname = mendianname;
    }

    @Override
    protected void convert(BaseViewHolder helper, pingjiaBean item) {
        // split takes a regex, so the pipe is escaped. Each piece becomes one cell of the grid; no
        // images gives an empty grid.
        List<String> img = TextUtils.isEmpty(item.getEvaluateImage()) ? new ArrayList<String>()
                : Arrays.asList(item.getEvaluateImage().split("\\|"));
        RecyclerView rv = helper.getView(R.id.myrecycle);
        // A fresh GridLayoutManager and img_adapter are created on every bind, replacing those of
        // the recycled row, so the grid always reflects the current bean. For example, three
        // images fill one row of three cells, and four spill into a second row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        img_adapter adapter = new img_adapter(act, R.layout.item_img_110_layout, img);
        rv.setAdapter(adapter);
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderCircle(item.getHeadImage(), img1, R.mipmap.icon);
        helper.setText(R.id.text1, item.getNickName());
        helper.setText(R.id.text2, item.getEvaluateMsg());
        helper.setText(R.id.text11, item.getCreateTime());
        LinearLayout line1 = helper.getView(R.id.line1);
        // Both branches set the visibility because row views are reused, so a row that showed
        // line1 before must be hidden again. text3 is written only when the line is shown.
        if (mendianname) {
            line1.setVisibility(View.VISIBLE);
            helper.setText(R.id.text3, item.getStoreName());
        } else {
            line1.setVisibility(View.GONE);
        }

    }

}
