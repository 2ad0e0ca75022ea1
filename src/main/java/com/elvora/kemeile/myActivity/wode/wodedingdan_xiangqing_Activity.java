/*
 * Shows one order that arrives as a serialized bean. initView reads the bean, fills the title,
 * store, price and product list views, and makes visible the action buttons that the order status
 * allows. clickView opens a different screen for each button, passing the order or some of its
 * ids. For but2 it first makes a "zhifubiaoshi" request whose string result reaches zhifuRe, which
 * opens the payment screen. text5 copies the order number shown in text4, and every tap is ignored
 * while RAUtils.isNotLegal() returns true.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhifu_Activity;
import com.elvora.kemeile.myadapter.item_wodedingdan_shangpin_list_adapter;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

//我的订单详情
public class wodedingdan_xiangqing_Activity extends BaseActivity {

    /**
     * The bean goes in as a Serializable extra under "item", which is what getSerializableExtra
     * reads back in initView.
     */
    public static void launch(Context context, dingdanxiangxiBean bean){
        Intent intent=new Intent(context,wodedingdan_xiangqing_Activity.class);
        intent.putExtra("item",bean);
        context.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.but3)
    Button but3;
    @BindView(R.id.but4)
    Button but4;
    @BindView(R.id.but5)
    Button but5;
    @BindView(R.id.but6)
    Button but6;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    dingdanxiangxiBean item;

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdanxiangqing_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // The title bar is made bold before this check, but everything after it needs the bean, so
        // a missing extra closes the screen at once.
        item=(dingdanxiangxiBean) getIntent().getSerializableExtra("item");
        if (item==null){
            finish();
            return;
        }

        // The title text is the order's status string, not a fixed screen title.
        titlebar.setTitle(item.getStatusSr());
        myrecycle.setLayoutManager(new LinearLayoutManager(this));

        String time="";
        // Same range rule as the refund detail screen: for source type 3 only the text before the
        // first space of each time is kept, and other types pass an empty string.
        if (item.getSourceType()==3) {
            time=item.getEntryTime().split(" ")[0]+" - "+item.getDepartureTime().split(" ")[0];
        }

        myrecycle.setAdapter(new item_wodedingdan_shangpin_list_adapter(item.getOrderPageProductResponses(),time));

        // Only the first entry of the store image list is loaded; the pipe is escaped because
        // split takes a regular expression, so "a|b" loads "a".
        GlideUtils.loader(item.getStoreImageUrl().split("\\|")[0],img1);
        text1.setText(item.getStoreName());
        text2.setText(item.getAddress());
        // The coupon amount is shown as a deduction, with a minus and a yuan sign before the
        // rounded value.
        text3.setText("-￥"+Utils.round(item.getCouponPrice()));
        text4.setText(item.getOrderNum());
        text6.setText(item.getCreateTime());
        text7.setText(Utils.round(item.getAllPrice()));
        text8.setText(item.getRemark());

        // show the action buttons that fit the order status
        switch (item.getStatus()){
            // Status 1 shows but1 and but2, 2 shows but3 and but4, 3 shows but5, and 5 or 6 show
            // but6. Any other status, such as 4, makes no button visible here.
            case 1:
                but1.setVisibility(View.VISIBLE);
                but2.setVisibility(View.VISIBLE);
                break;
            case 2:
                but3.setVisibility(View.VISIBLE);
                but4.setVisibility(View.VISIBLE);
                break;
            case 3:
                but5.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
                but6.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
    @OnClick({R.id.but1,R.id.but2,R.id.but3,R.id.but4,R.id.but5,R.id.but6,R.id.text5})
    public void clickView(View view) {
        // Returns before any action when RAUtils.isNotLegal() is true, so all six buttons and the
        // copy link share this guard.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.but1:
                quxiaodingdan_Activity.launch(this,item);
                break;
            case R.id.but2:
                // Sends the order id to "zhifubiaoshi". The "zhifuRe" name and the item argument
                // line up with zhifuRe(String, dingdanxiangxiBean) below, which receives the
                // string result together with this order.
                mPresenter.urldata(new String(), "zhifubiaoshi",
                        Utils.getmp("orderId", item.getOrderId()), "zhifuRe",item,true);
                break;
            case R.id.but3:
                wodedingdan_shengqingtuikuan_Activity.launch(this,item);
                break;
            case R.id.but4:
                juanma_Activity.launch(this,item.getVolumeCode(),item.getStoreId());
                break;
            case R.id.but5:
                wodedingdan_pingjia_Activity.launch(this,item);
                break;
            case R.id.but6:
                // but6, shown only for status 5 or 6, opens the refund detail screen with just the
                // order id.
                wodedingdan_tuikuanxiangqing_Activity.launch(this,item.getOrderId());
                break;
            case R.id.text5:
                // Copies whatever text4 currently shows, which initView set to the order number.
                Utils.copyContentToClipboard(text4.getText().toString(),this);
                ToastUtils.showToast(this,"已复制到剪切板");
                break;
        }
    }


    /**
     * payObjId is the string result of the "zhifubiaoshi" request, and order is the order passed
     * along with it.
     */
    public void zhifuRe(String payObjId, dingdanxiangxiBean order){
        // Passes the pay id, the order's orderPrice, the fixed type "PayProduct" and the store id
        // to the payment screen.
        zhifu_Activity.launch(this,payObjId,order.getOrderPrice(),
                "PayProduct",order.getStoreId());
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    @Override
    protected void retryStart() {

    }

}
