/*
 * Shows each daijinquanBean as an item_wd_daijinquan_layout row with the store name, rounded
 * denomination, usable weekday and time, and a ￥ price, plus a button styled by the bean's status.
 * Statuses 2, 3 and 4 each give the button its own background, text color and label, and any other
 * status leaves it invisible. Only status 2 makes the button clickable, passing the bean to quanma
 * when an interface was supplied.
 */
package com.elvora.kemeile.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.wd_daijinquan_interface;
import com.elvora.kemeile.mybean.daijinquanBean;
import com.elvora.kemeile.util.Utils;

import java.util.List;

public class wd_daijinquan_adapter extends BaseQuickAdapter<daijinquanBean, BaseViewHolder> {

    /**
     * Receives quanma taps; when null, the button's listener is neither set nor cleared.
     */
    wd_daijinquan_interface mInterface;

    public wd_daijinquan_adapter(List<daijinquanBean> data, wd_daijinquan_interface mInterface) {
        super(R.layout.item_wd_daijinquan_layout, data);

        this.mInterface = mInterface;

    }

    @Override
    protected void convert(BaseViewHolder helper, daijinquanBean item) {

        //店名
        helper.setText(R.id.text0, item.getStoreName());

        //抵扣金额
        helper.setText(R.id.text1, Utils.round(item.getDenomination()));

        //可用星期与时间
        helper.setText(R.id.text2, item.getUseWeek() + " " + item.getUseTime());

        //价格
        helper.setText(R.id.text3, "￥" + Utils.round(item.getPrice()));
        // Hidden first on every bind so a recycled row does not keep the previous row's label; the
        // switch below makes it visible only for statuses 2 to 4.
        Button but = helper.getView(R.id.but1);
        but.setVisibility(View.INVISIBLE);
        switch (item.getStatus()) {
            case 2:
                but.setVisibility(View.VISIBLE);
                but.setBackgroundResource(R.drawable.bg_round_12_ffc435);
                but.setTextColor(Color.BLACK);
                but.setText("查看券码");
                break;
            case 3:
                but.setVisibility(View.VISIBLE);
                but.setBackgroundResource(R.drawable.bg_round_12_f6f6f6);
                but.setTextColor(Color.WHITE);
                but.setText("已使用");
                break;
            case 4:
                but.setVisibility(View.VISIBLE);
                but.setBackgroundResource(R.drawable.bg_round_12_bd1119);
                but.setTextColor(Color.WHITE);
                but.setText("已过期");
                break;

        }


        if (mInterface != null) {

            // A row whose status is not 2 has its click listener cleared, so a recycled button
            // that was clickable for an earlier status-2 row stops calling quanma.
            if (item.getStatus()==2){

                but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mInterface.quanma(item);
                    }
                });

            }else{
                but.setOnClickListener(null);
            }



        }

    }
}
