/*
 * Store search screen. A submitted SearchView query is saved to the search history cache and sent
 * as a single-page store search, whose results fill a list that opens dianpu_Activity for the
 * tapped store. A four-column grid shows the saved history while the query is empty; tapping an
 * entry submits it again through the SearchView, which both re-records it and searches. The dell
 * button empties the history. Location comes from the static MainActivity.location, with zero
 * coordinates when it is null.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Map;

/**
 * 功  能：搜索门店
 */
public class mendiansousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    //搜索
    @BindView(R.id.lishi_recycle)
        RecyclerView lishi_recycle;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.search_line)
    LinearLayout search_line;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text2)
    TextView text2;

    /**
     * Results list adapter; it starts empty and is replaced wholesale by each response.
     */
    mendian_Adapter adapter;

    /**
     * History grid adapter over the cached search strings.
     */
    sousuo_adapter adapter1;


    public static void launch(final Context context) {

        final Intent intent = new Intent(context, mendiansousuo_Activity.class);

        context.startActivity(intent);
    }
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Looks up the framework's internal id of the SearchView text field; getIdentifier returns
        // 0 when it is absent, so the view may be null and is resized only when found.
        int searchTextId = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchinput.findViewById(searchTextId);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        }

        int id = searchinput.getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null);
        // Same lookup for the plate behind the text field, whose background is cleared only when
        // it exists.
        View searchPlate = searchinput.findViewById(id);
        if (searchPlate != null) {
            searchPlate.setBackground(null);
        }

        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit only shows a toast and is neither recorded nor searched.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(mendiansousuo_Activity.this, "请输入搜索内容");
                    return false;
                }

                cacheUtils.addmendianSearch(s);
                postData(s);
                // Returning false leaves the SearchView to run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The history block is reloaded from the cache and shown only while the query is
                // empty and some history is stored.
                if (TextUtils.isEmpty(s)) {
                    adapter1.setNewData(cacheUtils.getmendianSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    search_line.setVisibility(View.GONE);
                }

                return false;
            }
        });


        // History entries are laid out four per row.
        lishi_recycle.setLayoutManager(new GridLayoutManager(this, 4));
        // Seeded with the history already cached, so the block is visible on entry only if
        // something was stored earlier.
        adapter1 = new sousuo_adapter(cacheUtils.getmendianSearch());
        if (adapter1.getItemCount() > 0) {
            search_line.setVisibility(View.VISIBLE);
        } else {
            search_line.setVisibility(View.GONE);
        }

        lishi_recycle.setAdapter(adapter1);
        // This activity's onItemClick serves only the history grid; the result list has its own
        // listener below.
        adapter1.setOnItemClickListener(this);


        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // No data yet; the null-tips view set up below covers the empty state until the first
        // search returns.
        adapter = new mendian_Adapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // getItem returns null for a position outside the data, which is then ignored.
                mendian_Bean s = (mendian_Bean) adapter.getItem(position);
                if (s != null) {
                    dianpu_Activity.launch(mendiansousuo_Activity.this, s.getId());

                }
            }
        });
        myrecycle.setAdapter(adapter);

        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    protected void retryStart() {
    }


    @Override
    public void initData() {

    }
    @Override
    public void initListener() {


    }

    /**
     * An error here is only reported; the screen and the current results stay as they are.
     */
    @Override
    public void showError(Throwable e, int errorType) {

        handleThrowable(e);

    }

    @Override
    public void showLoading() {
        super.showLoading();
        //显示进度框
        DialogUtils.getInstance().showLoading(this);
    }

    /**
     * History items are plain strings. Passing true to setQuery submits the key, so
     * onQueryTextSubmit runs, stores it in the history again and calls postData.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        String key = (String) adapter.getData().get(position);
        searchinput.setQuery(key, true);

    }
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //隐藏进度框
        DialogUtils.getInstance().hideLoading();
    }

    /**
     * Fetches all matches in one request: page 1 with size 1000, filtered by storeName; when no
     * location has been obtained the coordinates are sent as 0 and 0.
     */
    public void postData(String search) {
        Map<String, String> map = Utils.getmp(
                "page", "1",
                "size", "1000",
                "storeName", search

        );
        BDLocation location = MainActivity.location;
        if (location != null) {
            map.put("latitude", location.getLatitude() + "");
            map.put("longitude", location.getLongitude() + "");
        } else {
            map.put("latitude", "0");
            map.put("longitude", "0");
        }
        // "hylistRe" names the handler below that receives the parsed list.
        mPresenter.urldata(new BaseListBean<mendian_Bean>(), "tuijianmendian", map, "hylistRe");
    }
    public void hylistRe(BaseListBean<mendian_Bean> bean) {
        // Results are replaced rather than appended, so each search shows only its own matches.
        adapter.setNewData(bean.getData());
        // With no matches, text2 is hidden and the 无数据 tip is shown; otherwise the tip is hidden
        // and text2 is shown.
        if (adapter.getItemCount() == 0) {
            text2.setVisibility(View.GONE);
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
            text2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onRightClickListener(View view) {

    }

    @OnClick({R.id.dell})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dell:
                // Clears the stored history and hides the history block. adapter1 is reloaded
                // when the query is next emptied.
                cacheUtils.clearmendianSearch();
                search_line.setVisibility(View.GONE);
                break;
            default:
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.mendian_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
}
