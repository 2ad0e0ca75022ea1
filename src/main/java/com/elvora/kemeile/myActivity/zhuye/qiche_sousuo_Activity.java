/*
 * Searches qichefuwu_bean entries by typed text and shows matches in one list, with a grid of past
 * searches above it. Submitting text, either directly or by tapping a history entry, saves the
 * text through cacheUtils and calls postData, and hylistRe puts the reply into the list. The leave
 * extra from the launch intent decides whether the search is limited to the given industry id. The
 * history row's visibility follows the box content and the cache, and dell clears the stored
 * history.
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
import com.elvora.kemeile.myInterFace.qichefuwu_adapter_interface;
import com.elvora.kemeile.myadapter.qichefuwu_Adapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Map;

public class qiche_sousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, qichefuwu_adapter_interface {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.search_line)
    LinearLayout search_line;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * adapter holds the search results and adapter1 holds the history strings.
     */
    qichefuwu_Adapter adapter;
    sousuo_adapter adapter1;
    String industryId;
    /**
     * Read from the intent; a negative value closes the screen, and 0 adds industryId to each
     * search request.
     */
    int leave;


    /**
     * qiche_erji_Activity launches this with leave 1, so searches started there are not limited to
     * the industry id.
     */
    public static void launch(Context mContext, String id, int leave) {
        Intent intent = new Intent(mContext, qiche_sousuo_Activity.class);
        intent.putExtra("industryId", id);
        intent.putExtra("leave", leave);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qiche_sousuo_layout;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        // -1 as the default marks a missing extra, so an intent without it closes the screen like
        // one with a negative value.
        leave = getIntent().getIntExtra("leave", -1);
        if (leave < 0) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        //修改搜索框文字大小
        int id = searchinput.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        //获取到TextView的控件
        TextView textView = searchinput.findViewById(id);
        //修改字体大小
        if (null != textView) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // The search box's inner views are looked up by their framework ids; the null checks keep
        // the default look when a view is not found.
        int seId = searchinput.getContext()
                .getResources()
                .getIdentifier("android:id/search_plate", null, null);
        View plate = searchinput.findViewById(seId);
        if (null != plate) {
            plate.setBackground(null);
        }

        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Empty text is rejected with a toast and is neither cached nor searched.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(qiche_sousuo_Activity.this, "请输入搜索内容");
                    return false;
                }
                // The term is cached before the request, so it lands in history even if the search
                // fails.
                cacheUtils.addqcSearch(s);
                postData(s);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // History is reloaded from the cache and visible only while the box is empty and
                // some history is stored.
                if (TextUtils.isEmpty(s)) {
                    adapter1.setNewData(cacheUtils.getqcSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    search_line.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // History terms are laid out four per row.
        lishi_recycle.setLayoutManager(new GridLayoutManager(this, 4));
        // The history row starts visible only if the cache already holds entries.
        adapter1 = new sousuo_adapter(cacheUtils.getqcSearch());
        if (adapter1.getItemCount() > 0) {
            search_line.setVisibility(View.VISIBLE);
        } else {
            search_line.setVisibility(View.GONE);
        }
        lishi_recycle.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // The results adapter starts with no data, so the empty tip set below shows until the
        // first reply.
        adapter = new qichefuwu_Adapter(null, this);
        myrecycle.setAdapter(adapter);
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @OnClick({R.id.dell})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dell:
                // Only the stored history and its row are affected; when the box next becomes
                // empty, onQueryTextChange reloads the cleared cache and keeps the row hidden.
                cacheUtils.clearqcSearch();
                search_line.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Only the error handling runs here; this screen has no refresh or load-more indicator to
        // stop.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // setQuery with submit set to true runs onQueryTextSubmit, so a history tap passes the
        // term to addqcSearch again and starts the same search as typing it.
        String s = (String) adapter.getData().get(position);
        searchinput.setQuery(s, true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    public void postData(String search) {
        // Fetches up to 1000 matches in a single request for page 1; this screen has no load-more.
        Map<String, String> map = Utils.getmp("page", "1", "size", "1000", "search",
                search, "leave", leave + "");
        if (leave == 0) {
            map.put("industryId", industryId);
        }
        // Location and city come from MainActivity's static fields, as in qiche_erji_Activity;
        // missing coordinates are sent as 0.
        BDLocation loca = MainActivity.location;
        if (loca != null) {
            map.put("latitude", loca.getLatitude() + "");
            map.put("longitude", loca.getLongitude() + "");
        } else {
            map.put("latitude", "0");
            map.put("longitude", "0");
        }
        if (!TextUtils.isEmpty(MainActivity.city)) {
            map.put("city", MainActivity.city);
        }
        // The name "hylistRe" matches the method below that takes the reply.
        mPresenter.urldata(new BaseListBean<qichefuwu_bean>(), "hangye1", map, "hylistRe");
    }

    public void hylistRe(BaseListBean<qichefuwu_bean> data) {
        // Each reply replaces the previous results instead of adding to them.
        adapter.setNewData(data.getData());
        // text2 is shown only alongside results, and the empty tip only when there are none.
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
    public void gotoMendian(qichefuwu_bean item) {
        // A store tap opens by the row's store id, while an item tap in gotoQiche opens by the
        // row's own id.
        qichedianpu_Activity.launch(this, item.getStoreId());
    }

    @Override
    public void gotoQiche(qichefuwu_bean item) {
        qiche_xiangxi_Activity.launch(this, item.getId());
    }
}
