/*
 * Shows a user's orders as rows. Each row holds a nested list of the order's products, text fields
 * for the order, and action buttons that depend on the order status. onBindViewHolder fills one
 * row from the bean at its position, builds a fresh product adapter for the nested list and wires
 * each button to one callback on the supplied interface. The viewholder finds every view once and
 * gives the nested list its layout manager, so binding only sets data and listeners. Items are
 * read from the shared list on every bind and click, so the list must match what the adapter was
 * last notified about.
 */
package com.elvora.kemeile.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.wodedingdan_interface;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.util.Utils;

import java.util.List;

/**
 * Holds the list by reference, so getItemCount and every bind read its current contents rather
 * than a copy made at construction.
 */
public class wodedingdan_list_Adapter extends RecyclerView.Adapter<wodedingdan_list_Adapter.viewholder> {
    Context con;
    List<dingdanxiangxiBean> list;
    /**
     * Receives every button and row tap, each time with the bean of the row that was tapped.
     */
    wodedingdan_interface mInterface;

    public wodedingdan_list_Adapter(Context con, List<dingdanxiangxiBean> list, wodedingdan_interface mInterface) {
        this.con = con;
        this.list = list;
        this.mInterface = mInterface;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot is what RecyclerView expects, because it attaches the row
        // view to the parent itself.
        return new viewholder(LayoutInflater.from(con).inflate(R.layout.item_wodedingdan_list_layout,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(viewholder viewholder, int i) {
        // Stays empty unless the order's source type is 3, so the product adapter gets a blank
        // time range for all other orders.
        String shijian = "";
        if (list.get(i).getSourceType() == 3) {
            // Keeps only the text before the first space of each time and joins the two parts with
            // " - ". For example, entry "A B" and departure "C D" give "A - C".
            shijian = list.get(i).getEntryTime().split(" ")[0] + " - " + list.get(i).getDepartureTime().split(" ")[0];
        }
        // A new product adapter is built on every bind, so a recycled row never shows the products
        // of the order it held before.
        item_wodedingdan_shangpin_list_adapter shangpinAdapter = new item_wodedingdan_shangpin_list_adapter
                (list.get(i).getOrderPageProductResponses(), shijian);
        viewholder.myrecycle.setAdapter(shangpinAdapter);
        viewholder.text1.setText(list.get(i).getOrderNum());
        viewholder.text2.setText(list.get(i).getCreateTime());
        viewholder.text3.setText(list.get(i).getStoreName());
        viewholder.text4.setText(list.get(i).getStatusSr());
        // Both amounts go through Utils.round before the currency sign is added. text5 shows the
        // total and text6 shows the order price.
        viewholder.text5.setText("￥" + Utils.round(list.get(i).getAllPrice()));
        viewholder.text6.setText("￥" + Utils.round(list.get(i).getOrderPrice()));
        // All six buttons are hidden first because rows are recycled. Without this, a row that
        // last showed a status-1 order would keep but1 and but2 visible after it is rebound to an
        // order with another status.
        viewholder.but1.setVisibility(View.GONE);
        viewholder.but2.setVisibility(View.GONE);
        viewholder.but3.setVisibility(View.GONE);
        viewholder.but4.setVisibility(View.GONE);
        viewholder.but5.setVisibility(View.GONE);
        viewholder.but6.setVisibility(View.GONE);
        // Show only the action buttons that fit the order status
        switch (list.get(i).getStatus()) {
            // Status 1 shows two buttons, 2 shows two others, 3 shows one, and 5 and 6 share but6.
            // Any other status, 4 included, leaves every button hidden.
            case 1:
                viewholder.but1.setVisibility(View.VISIBLE);
                viewholder.but2.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewholder.but3.setVisibility(View.VISIBLE);
                viewholder.but4.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewholder.but5.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewholder.but6.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewholder.but6.setVisibility(View.VISIBLE);
                break;
        }
        // The listeners are set on every button, hidden or not, so the visibility chosen above
        // decides which actions a user can reach.
        viewholder.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.Quxiaodingdan(list.get(i));
            }
        });
        viewholder.but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.Zhifudingdan(list.get(i));
            }
        });
        viewholder.but3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.Tuikuandingdan(list.get(i));
            }
        });
        viewholder.but4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.Chakanquanma(list.get(i));
            }
        });
        viewholder.but5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.Pingjiadingdan(list.get(i));
            }
        });
        viewholder.but6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.TuikuanXiangxi(list.get(i));
            }
        });
        // A tap anywhere else on the row reports the whole order through dingdanXiangxi.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterface.dingdanXiangxi(list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class, so it can read the adapter's context when it sets up the nested list's layout
     * manager.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView text1, text2, text3, text4, text5, text6;
        RecyclerView myrecycle;
        Button but1, but2, but3, but4, but5, but6;

        public viewholder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            text5 = itemView.findViewById(R.id.text5);
            text6 = itemView.findViewById(R.id.text6);
            myrecycle = itemView.findViewById(R.id.myrecycle);
            // Forward touches on the inner list to the item so the whole row stays clickable
            myrecycle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return itemView.onTouchEvent(motionEvent);
                }
            });
            but1 = itemView.findViewById(R.id.but1);
            but2 = itemView.findViewById(R.id.but2);
            but3 = itemView.findViewById(R.id.but3);
            but4 = itemView.findViewById(R.id.but4);
            but5 = itemView.findViewById(R.id.but5);
            but6 = itemView.findViewById(R.id.but6);
            // A vertical LinearLayoutManager is set once here. Without a layout manager the nested
            // product list would not lay out its rows.
            myrecycle.setLayoutManager(new LinearLayoutManager(con));
        }
    }
}
