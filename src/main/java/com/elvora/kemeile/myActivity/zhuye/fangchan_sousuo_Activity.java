/*
 * Searches fangchan_bean rows for the industryId and leave values passed through launch and keeps
 * a history of past queries. Submitting a query stores it with cacheUtils and calls postData,
 * which asks for a single page of up to 1000 rows; hylistRe replaces the results and toggles the
 * empty view and text2. The history grid under search_line shows cacheUtils.getfcSearch() while
 * the input is empty, a tap on a history entry resubmits its text through the SearchView, and dell
 * clears the history. Taps on result rows arrive through fangchan_adapter_interface at gotoXiangxi
 * and gotoMendian.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myInterFace.fangchan_adapter_interface;
import com.elvora.kemeile.myadapter.fangchan_adapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.fangchan_bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Map;

public class fangchan_sousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, fangchan_adapter_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.search_line)
    LinearLayout search_line;
    fangchan_adapter adapter;
    String industryId;
    /**
     * Read from the "leave" extra with a default of -1; initView closes the screen when it is
     * negative, and postData passes it on as it stands.
     */
    int leave;
    sousuo_adapter adapter1;

    /**
     * Both extras are required: an empty id or a negative leave makes initView finish the screen.
     */
    public static void launch(Context context, String id,int leave) {
        Intent it = new Intent(context, fangchan_sousuo_Activity.class);
        it.putExtra("industryId", id);
        it.putExtra("leave", leave);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchan_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        leave=getIntent().getIntExtra("leave",-1);
        if (leave<0){
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // getIdentifier returns 0 when the platform has no such id, and findViewById then finds
        // nothing, so both adjustments below are guarded by null checks.
        int id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchinput.findViewById(id);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        int search_plate_id = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View mSearchPlate = searchinput.findViewById(search_plate_id);
        if(mSearchPlate != null){
            mSearchPlate.setBackground(null);
        }
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit only shows a toast; nothing is stored or requested.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(fangchan_sousuo_Activity.this, "请输入搜索内容");
                    return false;
                }
                // The query goes into the history before the request, so it is kept even if the
                // request fails.
                cacheUtils.addfcSearch(query);
                postData(query);
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The history panel is reloaded from the cache and visible only while the input is
                // empty and some history is stored.
                if (TextUtils.isEmpty(newText)) {
                    adapter1.setNewData(cacheUtils.getfcSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                }else {
                    search_line.setVisibility(View.GONE);
                }
                return false;
            }
        });
        lishi_recycle.setLayoutManager(new GridLayoutManager(this, 4));
        // The text listener above uses adapter1, which is assigned here before initView returns
        // and so before any text change can arrive.
        adapter1 = new sousuo_adapter(cacheUtils.getfcSearch());
        if (adapter1.getItemCount() > 0) {
            search_line.setVisibility(View.VISIBLE);
        } else {
            search_line.setVisibility(View.GONE);
        }
        lishi_recycle.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // The result adapter starts with no data, and the empty tip below stays until the first
        // result arrives.
        adapter = new fangchan_adapter(null, this);
        myrecycle.setAdapter(adapter);
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.dell})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {
            case R.id.dell:
                // Only the panel is hidden; adapter1 keeps its old entries until the next
                // empty-input change reloads them from the cache.
                cacheUtils.clearfcSearch();
                search_line.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showError(Throwable e, int code) {
        // Unlike the list screen, nothing else is reset here; the results stay as they were.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the history adapter holds the query strings.
        String key = (String) adapter.getData().get(position);
        // Passing true submits the query, which stores it in the history again and repeats the
        // request.
        searchinput.setQuery(key, true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    public void postData(String search) {
        // The page is fixed at "1" with size "1000", so the screen shows at most 1000 rows and has
        // no load-more.
        Map<String, String> mp = Utils.getmp("page",
                 "1", "size", "1000", "search", search,
                "leave", leave+"", "industryId", industryId);
        if (!TextUtils.isEmpty(MainActivity.city)){
            mp.put("city", MainActivity.city);
        }
        // "hylistRe" matches the name of the handler below; keep the two in step.
        mPresenter.urldata(new BaseListBean(), "hangye3", mp, "hylistRe");
    }

    public void hylistRe(BaseListBean<fangchan_bean> bean) {
        // Each reply replaces the previous results instead of appending to them.
        adapter.setNewData(bean.getData());
        if (adapter.getItemCount() == 0) {
            // text2 is shown only when there is at least one result.
            text2.setVisibility(View.GONE);
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
            text2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoXiangxi(fangchan_bean item) {
        if (item != null) {
            fangchan_xiangxi_layout.launch(this, item.getId());
        }
    }

    @Override
    public void gotoMendian(fangchan_bean item) {

        // Opens the store screen by the row's store id.
        fangchan_dianpu_Activity.launch(this, item.getStoreId());
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
