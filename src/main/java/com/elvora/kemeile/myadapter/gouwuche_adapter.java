/*
 * Binds one store group of a shopping cart: a store checkbox, the store name and a nested list of
 * its products shown by gouwuche_sp_adapter. The store checkbox and the product checkboxes are
 * kept in step both ways: checking the store sets every product, and any product change marks the
 * store checked only when all its products are. Each check change is passed up to the outer
 * gouwuche_interface, and quantity requests are passed through to it unchanged.
 */
package com.elvora.kemeile.myadapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.gouwuche_interface;
import com.elvora.kemeile.mybean.gouwucheBean;
import com.elvora.kemeile.mybean.gouwuche_sp_bean;

import java.util.List;

public class gouwuche_adapter extends BaseQuickAdapter<gouwucheBean, BaseViewHolder> {

    gouwuche_interface mInterface;

    public gouwuche_adapter(List<gouwucheBean> data, gouwuche_interface mInterface) {
        super(R.layout.item_gouwuche_layout, data);
        this.mInterface = mInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, gouwucheBean item) {
        CheckBox check = helper.getView(R.id.check);
        RecyclerView myrecycle = helper.getView(R.id.myrecycle);
        // A new layout manager and product adapter are made on each bind, so the nested list
        // always shows the current store's products.
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        gouwuche_sp_adapter adapter = new gouwuche_sp_adapter(item.getCarPageResponses());

        CompoundButton.OnCheckedChangeListener listener=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIscheck(isChecked);
                for (gouwuche_sp_bean spBean : item.getCarPageResponses()) {
                    spBean.setIscheck(isChecked);
                }
                adapter.notifyDataSetChanged();
                // A store-level change is reported with a null bean rather than a product.
                mInterface.onCheck(null);

            }
        };
        adapter.setInterface(new gouwuche_interface() {
            @Override
            public void onsetNum(gouwuche_sp_bean bean, int num) {
                mInterface.onsetNum(bean,num);
            }

            @Override
            public void onCheck(gouwuche_sp_bean bean) {
                // A store with no products stays checked; with three products of which two are
                // checked, isall ends false.
                boolean isall=true;
                for (gouwuche_sp_bean spBean : item.getCarPageResponses()) {
                    if (!spBean.isIscheck()){
                        isall=false;
                        break;
                    }
                }
                item.setIscheck(isall);
                // The listener is detached while syncing; otherwise setChecked would run it and
                // set every product to isall, so unchecking one product would uncheck them all.
                check.setOnCheckedChangeListener(null);
                check.setChecked(isall);
                check.setOnCheckedChangeListener(listener);
                mInterface.onCheck(bean);

            }
        });
        myrecycle.setAdapter(adapter);

        // Detaching first keeps setChecked from running the listener left by the previous item
        // bound to this row.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isIscheck());
        check.setOnCheckedChangeListener(listener);


        helper.setText(R.id.text1, item.getStoreName());

    }
}
