/*
 * Searches the same "wodeguanzhu" list: submitting text in the SearchView sends one request for
 * page 1 with size 100 and the query as "search", and daRe replaces the adapter's rows with the
 * reply. There is no paging or refresh layout here, so each search shows at most the entries of
 * that single page. Tapping a row opens the same store screens as wodeguanzhu_Activity, chosen by
 * sourceType.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class wodeguanzhu_sousuo_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    mendian_Adapter adapter;

    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, wodeguanzhu_sousuo_Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodeguanzhu_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    public void initView() {
        // Finds the SearchView's inner text field by its platform resource name; if the name does
        // not resolve, nothing is found and the null check skips the size change.
        int id =
                searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchinput.findViewById(id);
        if (null != textView) {
            //修改字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }


        // Same lookup for the plate behind the text field, whose default background is then
        // dropped.
        int search_plate =
                searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        //下面的就是把SearchView的背景颜色设置为透明
        View view_search_plate = searchinput.findViewById(search_plate);
        if (view_search_plate != null) {
            view_search_plate.setBackground(null);
        }
        //搜索监听
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击搜索的时候会触发此方法
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(wodeguanzhu_sousuo_Activity.this, "请输入搜索内容");
                    // Returning false in both branches leaves SearchView's default submit handling
                    // in place.
                    return false;
                }

                //搜索
                Map map = Utils.getmp("page", "" + 1, "size", "" + 100, "search", query);
                if (MainActivity.location == null) {
                    map.put("longitude", "0");
                    map.put("latitude", "0");

                } else {
                    map.put("longitude", "" + MainActivity.location.getLongitude());
                    map.put("latitude", "" + MainActivity.location.getLatitude());
                }
                // The same key as the paged list, with "daRe" naming the handler below.
                mPresenter.urldata(new BaseListBean(), "wodeguanzhu", map, "daRe", false);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //文字改变时会触发此方法
                return false;
            }
        });


        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int space = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        // Created without a list; daRe supplies every search result through setNewData.
        adapter = new mendian_Adapter(null);

        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mendian_Bean item = (mendian_Bean) adapter.getItem(position);
                // Same routing as the paged list: sourceType "3" opens jiudian_dianpu_Activity
                // with now and the same time one day later, any other value opens dianpu_Activity.
                if ("3".equals(item.getSourceType())) {
                    Date today, tomorrow;
                    today = new Date();
                    Calendar c = Calendar.getInstance();
                    // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    tomorrow = c.getTime();
                    //默认为今天,明天
                    jiudian_dianpu_Activity.launch(wodeguanzhu_sousuo_Activity.this, item.getStoreId(), today, tomorrow, 1);
                } else {
                    dianpu_Activity.launch(wodeguanzhu_sousuo_Activity.this, item.getStoreId());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    protected void retryStart() {
    }


    public void daRe(BaseListBean<mendian_Bean> datalist) {
        // Each reply replaces the previous rows rather than adding to them, so only the latest
        // search is shown.
        adapter.setNewData(datalist.getData());
        // Checked after the swap, so a search with no match shows the empty tip and the next hit
        // hides it again.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else mLoadingLay.showLvNullTips(false, false);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Only the base error handling runs; there is no refresh spinner here to stop.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
