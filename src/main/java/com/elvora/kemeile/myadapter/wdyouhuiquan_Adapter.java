/*
 * Binds each wdyouhuiquanBean to an item_wdyhq_layout row with the store name, reduction amount,
 * coupon name, a threshold line built from getFull and getReduce, and the closing date, then
 * styles but1 by status. Statuses 1, 2 and 3 each set a label, background and text color. Only
 * status 1 gets a click, which passes the bean to onShiyong on the supplied interface.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.wdyouhuiquan_interface;
import com.elvora.kemeile.mybean.wdyouhuiquanBean;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class wdyouhuiquan_Adapter extends BaseQuickAdapter<wdyouhuiquanBean, BaseViewHolder> {

    /**
     * Receives onShiyong taps; when null, the button's listener is neither set nor cleared.
     */
    wdyouhuiquan_interface mInterface;

    public wdyouhuiquan_Adapter(List<wdyouhuiquanBean> data,wdyouhuiquan_interface mInterface) {
        super(R.layout.item_wdyhq_layout, data);
        this.mInterface = mInterface;

    }

    @Override
    protected void convert(BaseViewHolder helper, wdyouhuiquanBean item) {

        //店名
        helper.setText(R.id.text1, item.getStoreName());

        //减免金额
        helper.setText(R.id.text2, Utils.round(item.getReduce()));

        //名字
        helper.setText(R.id.text3, item.getCouponName());

        //满xx减xx
        helper.setText(R.id.text4, "满" + Utils.round(item.getFull())+"减"+Utils.round(item.getReduce()));

        //到期时间
        helper.setText(R.id.text5,item.getClosingDate());
        Button btn = helper.getView(R.id.but1);

        // Unlike wd_daijinquan_adapter, the button is not hidden here before the switch.
        switch (item.getStatus()) {
            case 1:
                btn.setText("未使用");
                btn.setBackgroundResource(R.drawable.bg_round_12_ffc435);
                btn.setTextColor(Color.BLACK);
                break;
            case 2:
                btn.setText("已使用");
                btn.setBackgroundResource(R.drawable.bg_round_12_f6f6f6);
                btn.setTextColor(Color.BLACK);
                break;
            case 3:
                btn.setText("已过期");
                btn.setBackgroundResource(R.drawable.bg_round_12_bd1119);
                btn.setTextColor(Color.WHITE);
                break;
        }

        if(mInterface!=null){
            // Rows whose status is not 1 get a null listener, so a reused button from a status-1
            // row no longer calls onShiyong.
            if(item.getStatus()==1){
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mInterface.onShiyong(item);
                    }
                });
            }else{
                btn.setOnClickListener(null);
            }
        }

    }

}
