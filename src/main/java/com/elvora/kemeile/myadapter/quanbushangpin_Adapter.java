/*
 * Shows each shangpin_Bean as an item_quanbushangpin_layout row that holds only its product name.
 * A tap on the row is forwarded through onGoumai to the shangpingoumai_Interface given at
 * construction.
 */
package com.elvora.kemeile.myadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.shangpingoumai_Interface;
import com.elvora.kemeile.mybean.shangpin_Bean;

import java.util.List;

public class quanbushangpin_Adapter  extends BaseQuickAdapter<shangpin_Bean, BaseViewHolder> {

    shangpingoumai_Interface mListener;

    public quanbushangpin_Adapter(List<shangpin_Bean> data,shangpingoumai_Interface mlistener) {
        super(R.layout.item_quanbushangpin_layout, data);

        this.mListener = mlistener;

    }


    @Override
    protected void convert(BaseViewHolder helper, shangpin_Bean item) {

        helper.setText(R.id.text1,item.getProductName());

        // Without a listener no click handler is set; with one, each bind replaces the row's
        // handler so it reports the bean now shown.
        if (mListener!=null){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onGoumai(item);
                }
            });
        }


    }
}
