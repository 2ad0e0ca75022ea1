/*
 * Binds a cart product row: checkbox, cover, name, rounded price, quantity, and minus and plus
 * buttons. The row never changes the quantity itself; the buttons report the wanted number through
 * onsetNum, and the checkbox reports through onCheck, both on the interface given by setInterface.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.gouwuche_interface;
import com.elvora.kemeile.mybean.gouwuche_sp_bean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class gouwuche_sp_adapter extends BaseQuickAdapter<gouwuche_sp_bean, BaseViewHolder> {

    /**
     * Set through setInterface; the listeners call it without a null check, so it must be set
     * before the user taps a row.
     */
    gouwuche_interface mInterface;

    public gouwuche_sp_adapter(List<gouwuche_sp_bean> data) {
        super(R.layout.item_gouwhche_sp_layout, data);
    }

    public void setInterface(gouwuche_interface mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, gouwuche_sp_bean item) {
        CheckBox check = helper.getView(R.id.check);
        check.setVisibility(View.VISIBLE);
        // The old listener is detached first so that restoring the checked state does not report
        // the previous item bound to this row.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isIscheck());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIscheck(isChecked);
                mInterface.onCheck(item);
            }
        });
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        helper.setText(R.id.text1, item.getProductName());
        helper.setText(R.id.text2, Utils.round(item.getPrice()));
        // The shown count changes only when the item is updated and the row is bound again.
        helper.setText(R.id.text4, item.getNum() + "");
        helper.getView(R.id.text3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = item.getNum();
                // Minus stops at 1: a count of 1 becomes 0, is raised back to 1, and 1 is still
                // reported.
                num -= 1;
                if (num < 1) {
                    num = 1;
                }
                mInterface.onsetNum(item, num);
            }
        });
        helper.getView(R.id.text5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = item.getNum();
                // Plus has no upper limit here.
                num += 1;
                mInterface.onsetNum(item, num);
            }
        });
    }

}
