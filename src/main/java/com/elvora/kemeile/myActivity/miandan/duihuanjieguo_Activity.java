/*
 * Shows the stores where a miandanjiluBean record can be redeemed and, for some record statuses, a
 * button that opens the record's volume code. The record arrives through launch as a Serializable
 * extra and is read in initView. initData then asks mPresenter for the store list using the
 * record's product id and the device location, and daRe puts the result into the adapter. Tapping
 * a store opens dianpu_Activity, and any error closes the screen.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myadapter.duihuanmendianAdapter;
import com.elvora.kemeile.mybean.miandanjiluBean;
import com.elvora.kemeile.mybean.miandanzhichimendianBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;

public class duihuanjieguo_Activity extends BaseActivity {
    /**
     * Record passed in through launch. It stays null only when the extra is missing, and in that
     * case initView finishes the screen.
     */
    miandanjiluBean item;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.but1)
    Button but1;
    duihuanmendianAdapter adapter;

    /**
     * The "item" key must match the one initView reads back.
     */
    public static void launch(Context context, miandanjiluBean item) {
        Intent mIntent = new Intent(context, duihuanjieguo_Activity.class);
        mIntent.putExtra("item", item);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal())
            return;
        if (view.getId() == R.id.but1) {
            juanma_Activity.launch(duihuanjieguo_Activity.this,item.getVolumeCode(),null);
        }
    }

    @Override
    public void initView() {
        item = (miandanjiluBean) getIntent().getSerializableExtra("item");
        // A missing extra ends the screen here, and the return skips the view setup below.
        if (item == null) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Statuses 0 and 1 hide the button. Any other status, for example 2, leaves it shown as
        // laid out.
        if (item.getStatus() == 0 || item.getStatus() == 1)
            but1.setVisibility(View.GONE);


        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int px = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, px));
        // The adapter starts without data, and daRe fills it once the store list arrives.
        adapter = new duihuanmendianAdapter(null);
        myrecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // This local item is a store and shadows the record field. When getItem returns
                // null, no store screen is launched.
                miandanzhichimendianBean item = (miandanzhichimendianBean) adapter.getItem(position);
                if (item != null)
                    dianpu_Activity.launch(duihuanjieguo_Activity.this, item.getStoreId());
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.duihuanjieguo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {
        // Reads item, so initView must already have set it. Coordinates default to "0" when
        // MainActivity.location is null. Otherwise "" + double turns a longitude of 116.4 into
        // "116.4".
        String jing = "0";
        String wei = "0";
        if (MainActivity.location != null) {
            jing = "" + MainActivity.location.getLongitude();
            wei = "" + MainActivity.location.getLatitude();
        }
        mPresenter.urldata(new ArrayList<miandanzhichimendianBean>(), "mddp"
                , Utils.getmp("productId", item.getProductId(), "longitude", jing, "latitude", wei)
                , "daRe");
    }

    public void daRe(ArrayList<miandanzhichimendianBean> list) {
        // setNewData replaces whatever list the adapter held with the new one.
        adapter.setNewData(list);
    }

    @Override
    public void showError(Throwable e, int errorType) {
        // Every error type closes the screen after handleThrowable runs.
        handleThrowable(e);
        finish();
    }

    @Override
    public void showLoading() {
        // Calls super first and then shows the shared DialogUtils loading dialog. dismissLoading
        // hides it in the same order.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {

    }
}
