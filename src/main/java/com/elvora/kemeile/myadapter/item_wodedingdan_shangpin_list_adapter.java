/*
 * Binds the product rows of one order: cover, name, rounded price and quantity, plus one time
 * string shown on every row when it is set.
 */
package com.elvora.kemeile.myadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class item_wodedingdan_shangpin_list_adapter extends BaseQuickAdapter<dingdanxiangxiBean.dingdanshangpinBean, BaseViewHolder> {

    /**
     * Fixed at construction and shared by all rows.
     */
    String times;
    public item_wodedingdan_shangpin_list_adapter(List<dingdanxiangxiBean.dingdanshangpinBean> data,String time) {
        super(R.layout.item_wodedingdan_shangpin_list_layout, data);
        this.times=time;
    }

    @Override
    protected void convert(BaseViewHolder helper, dingdanxiangxiBean.dingdanshangpinBean item) {
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loader(item.getCoverUrl(), img1);
        // A null or empty time hides text2 on every row.
        if (!TextUtils.isEmpty(times)){
            helper.setVisible(R.id.text2,true);
            helper.setText(R.id.text2, times);
        }else {
            helper.setVisible(R.id.text2,false);
        }
        helper.setText(R.id.text1, item.getProductName());
        helper.setText(R.id.text3, Utils.round(item.getPrice()));
        // The quantity gets an X prefix, so 2 shows as "X2".
        helper.setText(R.id.text4, "X" + item.getNum());

    }

}
