/*
 * Runs a search screen for listings, opened through launch with an industryId and a non-negative
 * leave value; initView closes the screen when either is missing. Past queries come from
 * cacheUtils and show as a four-column grid that is visible only while the field is empty and
 * history exists. Submitting a query, or tapping a history entry, saves it to history and sends
 * one request through mPresenter. hylistRe then fills the result list or shows the empty tips.
 * Taps on a result go back through gotoMendian or gotoZhuangxiu to the store or item detail
 * screen.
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
import com.elvora.kemeile.myInterFace.zhuangxiu_adapter_interface;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.myadapter.zhuangxiu_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.zhuangxiuBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Map;

public class zhuangxiu_sousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, zhuangxiu_adapter_interface {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.search_line)
    LinearLayout search_line;
    zhuangxiu_Adapter adapter;
    sousuo_adapter adapter1;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text2)
    TextView text2;

    String industryId;
    int leave;

    /**
     * Callers must pass a non-empty industryId and a leave of zero or more, because initView
     * finishes the activity for anything else.
     */
    public static void launch(Context activity, String industryId, int leave){
        Intent intent = new Intent(activity, zhuangxiu_sousuo_Activity.class);
        intent.putExtra("industryId", industryId);
        intent.putExtra("leave", leave);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuangxiu_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @OnClick({ R.id.dell})
    public void clickView(View view){
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.dell://清除历史
                // The history row is hidden but adapter1 keeps its old items until
                // onQueryTextChange next sees an empty field and reloads from the cache.
                cacheUtils.clearzxSearch();
                search_line.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        industryId = getIntent().getStringExtra("industryId");
        // The early return matters: without it the listeners and adapters below would still be
        // wired on a screen that is closing.
        if (TextUtils.isEmpty(industryId)) { finish(); return; }

        // The default of -1 is how a missing extra is detected, so only values of 0 or more get
        // past this check.
        leave = getIntent().getIntExtra("leave", -1);
        if (leave < 0) { finish(); return; }

        // The SearchView's inner text and plate views are looked up by their framework resource
        // names, so either lookup can come back empty; hence the null checks before styling.
        int textViewId = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchText = searchinput.findViewById(textViewId);
        if (searchText != null) {
            searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        }
        int plateId = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = searchinput.findViewById(plateId);
        if (plateView != null) plateView.setBackground(null);// 设置输入框背景为空
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false in both branches leaves SearchView's own submit handling in
                // place; an empty query only raises a toast and sends nothing.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(zhuangxiu_sousuo_Activity.this, "请输入搜索内容");
                    return false;
                }
                // The query goes into history before the request is sent, so it is saved even if
                // the request later fails.
                cacheUtils.addzxSearch(query);
                postData(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The history row is reloaded from the cache and shows while the field is empty
                // and some history is stored.
                if (TextUtils.isEmpty(newText)) {
                    adapter1.setNewData(cacheUtils.getzxSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                } else {

                    search_line.setVisibility(View.GONE);
                }
                return false;
            }
        });

        lishi_recycle.setLayoutManager(new GridLayoutManager(this, 4));
        adapter1 = new sousuo_adapter(cacheUtils.getzxSearch());
        // The initial visibility follows the same rule as onQueryTextChange: shown only when some
        // history is stored.
        if (adapter1.getItemCount() > 0) search_line.setVisibility(View.VISIBLE);
        else search_line.setVisibility(View.GONE);
        lishi_recycle.setAdapter(adapter1);
        // onItemClick calls setQuery with submit set to true, which runs onQueryTextSubmit, so
        // tapping a history entry re-saves it and searches again.
        adapter1.setOnItemClickListener(this);


        int space= Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space,space));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty, and this activity is passed as the zhuangxiu_adapter_interface
        // that handles the store and detail taps.
        adapter = new zhuangxiu_Adapter(null, this);
        myrecycle.setAdapter(adapter);

        // The empty-data tips are shown before any search has run, so the screen opens in its
        // no-results state.
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String item = (String)adapter.getData().get(position);
        searchinput.setQuery(item, true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    public void postData(String content) {
        // Page 1 with size 1000 asks for all matches in one page. The industryId filter is added
        // only when leave is 0; for example, leave 2 sends no industryId.
        Map<String, String> mp = Utils.getmp("page","1", "size","1000", "search",content,
                "leave",leave + "");
        if (leave == 0) mp.put("industryId", industryId);
        // A missing shared location sends "0" for both coordinates instead of leaving the keys
        // out; city is sent only when it is non-empty.
        BDLocation location = MainActivity.location;
        if (location != null) {
            mp.put("latitude", location.getLatitude() + "");
            mp.put("longitude", location.getLongitude() + "");
        } else {
            mp.put("latitude", "0");
            mp.put("longitude", "0");
        }
        if (!TextUtils.isEmpty(MainActivity.city)) mp.put("city",MainActivity.city);

        // The string "hylistRe" matches the result method below, so renaming one means renaming
        // the other.
        mPresenter.urldata(new BaseListBean<zhuangxiuBean>(), "hangye2", mp, "hylistRe");
    }

    public void hylistRe(BaseListBean<zhuangxiuBean> data) {
        adapter.setNewData(data.getData());

        // text2 and the empty tips swap visibility: zero items hides text2 and shows the tips; any
        // items does the reverse.
        if (adapter.getItemCount() == 0){
            text2.setVisibility(View.GONE);
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        }
        else {
            mLoadingLay.showLvNullTips(false, false);
            text2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoMendian(zhuangxiuBean item) {
        // The store screen is opened with the item's storeId, while gotoZhuangxiu uses the item's
        // own id.
        zhuangxiudianpu_Activity.launch(this, item.getStoreId());
    }

    @Override
    public void gotoZhuangxiu(zhuangxiuBean item) {
        zhuangshi_xiangxi_Activity.launch(this, item.getId());
    }
}
