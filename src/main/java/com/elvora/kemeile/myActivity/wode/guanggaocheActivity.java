/*
 * Lists the ad vehicles in a vertical RecyclerView. initView sets up an empty adapter and the tap
 * handler, and initData asks the presenter for "guanggaoche" without a query map, passing the name
 * of daRe, the method that takes the list. Tapping a row hands that row's bean on to
 * guanggaochezhanshiActivity. Errors go to handleThrowable.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.guangaoche_adapter;
import com.elvora.kemeile.mybean.guanggaocheBean;

import java.util.ArrayList;

/**
 * 广告车: the rentable ad vehicles; a tap opens one to book it.
 */
public class guanggaocheActivity extends BaseActivity {
    guangaoche_adapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, guanggaocheActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.guanggaoche_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        RecyclerView myrecycle = findViewById(R.id.myrecycle);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data, so the list stays empty until daRe arrives.
        adapter = new guangaoche_adapter(null);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The tapped bean travels as the Serializable "item" extra, which
                // guanggaochezhanshiActivity reads back and finishes without.
                guanggaochezhanshiActivity.launch(guanggaocheActivity.this, (guanggaocheBean) a.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        // "daRe" matches the public method below that receives guanggaocheBean items.
        mPresenter.urldata(new ArrayList<guanggaocheBean>(), "guanggaoche", null, "daRe");
    }

    public void daRe(ArrayList<guanggaocheBean> list) {
        // Replaces all rows at once. There is no paging, so each load shows the whole list.
        adapter.setNewData(list);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    protected void retryStart() {
    }
}
