/*
 * Binds one ordered product in a review list: cover, name, rounded price, quantity, three rating
 * bars each echoed in a label, a review text box and a grid of review images. What the user enters
 * flows back into the bound pingjiaTjBean: the rating listeners write the three scores and the
 * text watcher writes the message, so the list's data holds the review when it is read later.
 * Because rows are recycled, each bind restores the widgets from the item and replaces listeners
 * that still point at the previous item.
 */
package com.elvora.kemeile.myadapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.pingjiaTjBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class dingdanpingjiaAdapter extends BaseQuickAdapter<pingjiaTjBean, BaseViewHolder> {
    /**
     * Passed to the image-grid helper and used as the context of the grid layout manager.
     */
    Activity act;

    public dingdanpingjiaAdapter(Activity act, List<pingjiaTjBean> data) {
        super(R.layout.item_dingdanpingjia_layout, data);
        this.act = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, pingjiaTjBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getProductName());
        helper.setText(R.id.text2, Utils.round(item.getPrice()));
        helper.setText(R.id.text3, "X" + item.getNum());
        MaterialRatingBar pf1 = helper.getView(R.id.pf1);
        MaterialRatingBar pf2 = helper.getView(R.id.pf2);
        MaterialRatingBar pf3 = helper.getView(R.id.pf3);
        // Each bind sets new rating listeners that capture the current item, replacing the ones
        // set on this row's earlier bind.
        pf1.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The label shows the float as Java prints it, so a rating of 4 reads "4.0" and
                // 3.5 reads "3.5".
                helper.setText(R.id.text4, "" + rating);
                item.setStoreServiceScope(rating);
            }
        });
        pf2.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                helper.setText(R.id.text5, "" + rating);
                item.setProductScope(rating);
            }
        });

        pf3.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                helper.setText(R.id.text6, "" + rating);
                item.setRenovationScope(rating);
            }
        });
        // The bars and their labels show this item's scores, also on a row used before for another.
        pf1.setRating(item.getStoreServiceScope());
        helper.setText(R.id.text4, "" + item.getStoreServiceScope());
        pf2.setRating(item.getProductScope());
        helper.setText(R.id.text5, "" + item.getProductScope());
        pf3.setRating(item.getRenovationScope());
        helper.setText(R.id.text6, "" + item.getRenovationScope());
        EditText ed1 = helper.getView(R.id.ed1);
        //解绑之前的监听避免复用导致错乱
        if (ed1.getTag() != null) {
            ed1.removeTextChangedListener((TextWatcher) ed1.getTag());
        }
        // The saved message is loaded after the old watcher is removed and before the new one is
        // added, so this setText writes into no item.
        ed1.setText(item.getEvaluateMsg());
        TextWatcher myTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setEvaluateMsg(s.toString());

            }
        };
        ed1.addTextChangedListener(myTextWatcher);
        // The tag keeps this watcher so the next bind of this EditText can detach it.
        ed1.setTag(myTextWatcher);

        RecyclerView myrecycler = helper.getView(R.id.myrecycle1);
        // The image adapter is built on the item's first bind from its image list and row position
        // and kept on the item through setGb. Later binds reattach it, so picked images stay.
        if (item.getGb() == null) {
            item.setGb(Utils.getimgAdapter(act, item.getEvaluateImage(), "evaluateImage", helper.getAdapterPosition(), 9, myrecycler));
        } else {
            // A four-column grid is set only when the recycled view has no layout manager yet, and
            // it is set before the stored adapter is attached.
            if (myrecycler.getLayoutManager() == null) myrecycler.setLayoutManager(new GridLayoutManager(act, 4));
            myrecycler.setAdapter(item.getGb().getAdapter());
        }

    }
}
