/*
 * Runs the product search page: while the search box is empty it shows saved search history,
 * keyword chips, hot searches and a recommended grid, and once text is typed it shows the result
 * grid instead. A search starts from onQueryTextSubmit, either typed or from a tapped history,
 * keyword or hot item through setQuery with submit true; it stores the text in history, sets consr
 * and calls postData. postData builds the request from consr, the optional industryId and the one
 * active sort field. Each mPresenter.urldata call passes as its last argument a string equal to
 * the name of the public method here that takes that result (gjcRe, remenRe, xihuanRe, hylistRe).
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.myadapter.sousuo_guanjianci_Adapter;
import com.elvora.kemeile.myadapter.sousuo_remen_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.remenBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Acts as the item click listener for both product grids, so a tap in the results or in the
 * recommended list opens the same product page.
 */
public class sousuo_shangpin_fragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.guanjianci_recycle)
    RecyclerView guanjianci_recycle;
    @BindView(R.id.remen_recycle)
    RecyclerView remen_recycle;
    @BindView(R.id.remen_line)
    LinearLayout remen_line;
    @BindView(R.id.search_line)
    LinearLayout search_line;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.gjc_line)
    LinearLayout gjc_line;
    @BindView(R.id.jg_line)
    LinearLayout jg_line;
    @BindView(R.id.jieguo_line)
    RelativeLayout jieguo_line;
    @BindView(R.id.tj_line)
    LinearLayout tj_line;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;


    /**
     * adapter fills myrecycle with search results through hylistRe; adapter4 fills myrecycle2 with
     * recommendations through xihuanRe. Both start with null data.
     */
    sousuoShangpinAdapter adapter, adapter4;
    /**
     * History adapter, made in initView from cacheUtils.getSearch() and refilled whenever the box
     * is emptied.
     */
    sousuo_adapter adapter1;
    /**
     * Stays null until gjcRe runs; onQueryTextChange treats null as "not loaded yet" and keeps the
     * keyword row visible.
     */
    sousuo_guanjianci_Adapter adapter2;
    /**
     * Stays null until remenRe runs, with the same null rule as adapter2 for the hot row.
     */
    sousuo_remen_Adapter adapter3;
    /**
     * Optional industry filter; when empty it is left out of both the hot-search and
     * product-search requests.
     */
    String industryId;

    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;

    // sort orders ("asc", "desc" or null), only one is active at a time
    private String zh;
    private String sv;
    private String jg;
    private String pf;
    // current search text
    private String consr;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;


    /**
     * Each sort header cycles its field null -> "asc" -> "desc" -> null, with icon paixu_dao, then
     * paixu_zheng, then paixu_no, and clears the other three. For example, line2 tapped twice
     * gives sv "desc"; tapping line3 then gives jg "asc" and sets sv back to null with its icon
     * reset.
     */
    @OnClick({R.id.dell, R.id.line1, R.id.line2, R.id.line3, R.id.line4})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true the click is dropped: no sort field changes and
        // no request is sent.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {

            case R.id.line1:
                if (zh == null) {
                    zh = "asc";
                    img1.setImageResource(R.mipmap.paixu_dao);
                } else if ("asc".equals(zh)) {
                    zh = "desc";
                    img1.setImageResource(R.mipmap.paixu_zheng);
                } else {
                    zh = null;
                    img1.setImageResource(R.mipmap.paixu_no);
                }

                // Resetting the other three fields keeps at most one sort key in the postData map.
                sv = null;
                jg = null;
                pf = null;

                img2.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);

                // Sends the request again at once with the new order and the last submitted text
                // in consr.
                postData();

                break;
            case R.id.line2:
                if (sv == null) {
                    sv = "asc";
                    img2.setImageResource(R.mipmap.paixu_dao);
                } else if ("asc".equals(sv)) {
                    sv = "desc";
                    img2.setImageResource(R.mipmap.paixu_zheng);
                } else {
                    sv = null;
                    img2.setImageResource(R.mipmap.paixu_no);
                }
                zh = null;
                jg = null;
                pf = null;

                img1.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);

                postData();
                break;
            case R.id.line3:
                if (jg == null) {
                    jg = "asc";
                    img3.setImageResource(R.mipmap.paixu_dao);
                } else if ("asc".equals(jg)) {
                    jg = "desc";
                    img3.setImageResource(R.mipmap.paixu_zheng);
                } else {
                    jg = null;
                    img3.setImageResource(R.mipmap.paixu_no);
                }
                zh = null;
                sv = null;
                pf = null;

                img2.setImageResource(R.mipmap.paixu_no);
                img1.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);

                postData();
                break;
            case R.id.line4:
                if (pf == null) {
                    pf = "asc";
                    img4.setImageResource(R.mipmap.paixu_dao);
                } else if ("asc".equals(pf)) {
                    pf = "desc";
                    img4.setImageResource(R.mipmap.paixu_zheng);
                } else {
                    pf = null;
                    img4.setImageResource(R.mipmap.paixu_no);
                }
                zh = null;
                jg = null;
                sv = null;

                img2.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img1.setImageResource(R.mipmap.paixu_no);

                postData();
                break;
            case R.id.dell:
                // Only the stored history and its row are cleared; the history adapter is
                // reloaded when the box is next emptied.
                cacheUtils.clearSearch();
                search_line.setVisibility(View.GONE);
                break;
        }
    }

    /** The system makes the page anew with this (after a rotation or a restore). */
    public sousuo_shangpin_fragment() {
    }

    /**
     * Stores industryId in the arguments Bundle as well, because initView reads it back from
     * there.
     */
    public sousuo_shangpin_fragment(String industryId) {
        this.industryId = industryId;
        Bundle args = new Bundle();
        args.putString("industryId", industryId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sousuo_shangpin_fragment_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        industryId = getArguments().getString("industryId");   // kept in the arguments, also for a page the system made anew
        // Finds the platform SearchView's inner text field by its resource name. getIdentifier
        // gives 0 when the name is unknown, findViewById then returns null, and the null check
        // skips the 13sp size.
        int searchSrcTextId = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);

        TextView searchEditText = searchinput.findViewById(searchSrcTextId);

        if (searchEditText != null) {
            searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }

        // Looks up the inner search plate the same way and removes its background when it is
        // found.
        int searchPlateId = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View inputPlate = searchinput.findViewById(searchPlateId);
        if (inputPlate != null) {
            inputPlate.setBackground(null);
        }

        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) { //点击了搜索
                // An empty submit only shows a toast. Nothing is saved to history and no request
                // is sent. Returning false here and below leaves SearchView's default handling in
                // place.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(mContext, "请输入搜索内容");
                    return false;
                }
                // The query is saved before the search so it appears in the history the next time
                // the box is emptied.
                cacheUtils.addSearch(s);
                consr = s;
                postData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) { //点击了取消或者文字发生改变
                if (TextUtils.isEmpty(s)) {     //当处于搜索状态 并且点了取消后执行这里
                    // The history list is reloaded from the cache so entries saved since the last
                    // reload appear, and each row is shown only when it has items.
                    adapter1.setNewData(cacheUtils.getSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    gjc_line.setVisibility(adapter2 == null || adapter2.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    remen_line.setVisibility(adapter3 == null || adapter3.getItemCount() > 0 ? View.VISIBLE : View.GONE);

                    jg_line.setVisibility(View.GONE);
                    jieguo_line.setVisibility(View.GONE);

                    tj_line.setVisibility(View.VISIBLE);
                    myrecycle2.setVisibility(View.VISIBLE);

                } else { //搜索的过程

                    // Any text, even before it is submitted, hides the suggestion rows and shows
                    // the result area. That area keeps whatever the last postData returned.
                    search_line.setVisibility(View.GONE);
                    gjc_line.setVisibility(View.GONE);
                    remen_line.setVisibility(View.GONE);

                    jg_line.setVisibility(View.VISIBLE);
                    jieguo_line.setVisibility(View.VISIBLE);

                    tj_line.setVisibility(View.GONE);
                    myrecycle2.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Each of the three suggestion lists is laid out as a 4-column grid.
        lishi_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        guanjianci_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        remen_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));


        // The history row is shown only when the cache already holds at least one entry.
        adapter1 = new sousuo_adapter(cacheUtils.getSearch());
        if (adapter1.getItemCount() > 0) {
            search_line.setVisibility(View.VISIBLE);
        } else {
            search_line.setVisibility(View.GONE);
        }
        lishi_recycle.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = (String) adapter.getData().get(position);
                // Passing true to setQuery triggers onQueryTextSubmit, so a tapped entry is saved
                // and searched like typed text.
                searchinput.setQuery(s, true);
            }
        });

        // Both product grids use 2 columns with SpaceItemDecoration(10, 10).
        myrecycle.addItemDecoration(new SpaceItemDecoration(10, 10));
        myrecycle.setLayoutManager(new GridLayoutManager(mContext, 2));

        myrecycle2.addItemDecoration(new SpaceItemDecoration(10, 10));
        myrecycle2.setLayoutManager(new GridLayoutManager(mContext, 2));

        adapter = new sousuoShangpinAdapter(null);
        adapter.setOnItemClickListener(this);
        myrecycle.setAdapter(adapter);

        adapter4 = new sousuoShangpinAdapter(null);
        adapter4.setOnItemClickListener(this);
        myrecycle2.setAdapter(adapter4);

        // The "无数据" tip shows until hylistRe gets a non-empty list.
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    public void initData() {
        // Sends three startup requests: keywords, hot searches (filtered by industryId when it is
        // set) and, below, recommendations.
        mPresenter.urldata(new ArrayList<>(), "guanjianci", null, "gjcRe");

        if (TextUtils.isEmpty(industryId)) {
            mPresenter.urldata(new ArrayList<>(), "remensousuo", null, "remenRe");
        } else {
            mPresenter.urldata(new ArrayList<>(), "remensousuo", Utils.getmp("industryId", industryId), "remenRe");
        }
        //猜你喜欢
        if (cacheUtils.getSearch().size() > 0) {
            // The recommended request is sent only when history is non-empty. It passes the whole
            // history as a JSON array in "searches" and asks for page 1 with 6 items.
            mPresenter.urldata(new BaseListBean<shangpin_Bean>(), "pailieshangpin", Utils.getmp("page", "1", "size", "6", "searches", new Gson().toJson(cacheUtils.getSearch())), "xihuanRe");
        }

    }


    /**
     * A new adapter is made on each call, and the keyword row's visibility follows its item count.
     */
    public void gjcRe(ArrayList<String> list) {
        adapter2 = new sousuo_guanjianci_Adapter(list);

        if (adapter2.getItemCount() > 0) {
            gjc_line.setVisibility(View.VISIBLE);
        } else {
            gjc_line.setVisibility(View.GONE);
        }

        guanjianci_recycle.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = (String) adapter.getData().get(position);
                searchinput.setQuery(s, true);
            }
        });
    }

    /**
     * Tapping a hot item submits the text from bean.getSearch(), not the bean itself.
     */
    public void remenRe(ArrayList<remenBean> list) {
        adapter3 = new sousuo_remen_Adapter(list);
        if (adapter3.getItemCount() > 0) {
            remen_line.setVisibility(View.VISIBLE);
        } else {
            remen_line.setVisibility(View.GONE);
        }
        remen_recycle.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                remenBean bean = (remenBean) adapter.getData().get(position);
                searchinput.setQuery(bean.getSearch(), true);
            }
        });

    }


    @Override
    public void showError(Throwable e, int Code) {
        // Errors go to the base class handler. The list and the empty tip stay as they were.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base behaviour, the shared DialogUtils loading dialog is shown.
        // dismissLoading below hides it.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void lazyLoad() {

    }


    /**
     * The map always has page=1 and size=1000, so results come in one page. For example, consr
     * "tea" with industryId "5" and jg "desc" sends page=1, search=tea, size=1000, industryId=5,
     * jg=desc. TextUtils.isEmpty counts null as empty, so unset sort fields are left out.
     */
    public void postData() {
        Map<String, String> mp = Utils.getmp("page", "1", "search", consr, "size", "1000");
        if (!TextUtils.isEmpty(industryId)) mp.put("industryId", industryId);

        if (!TextUtils.isEmpty(zh)) mp.put("zh", zh);
        if (!TextUtils.isEmpty(sv)) mp.put("sv", sv);
        if (!TextUtils.isEmpty(jg)) mp.put("jg", jg);
        if (!TextUtils.isEmpty(pf)) mp.put("pf", pf);

        mPresenter.urldata(new BaseListBean<shangpin_Bean>(), "shangpinsousuo", mp, "hylistRe");
    }

    public void hylistRe(BaseListBean<shangpin_Bean> response) {
        // The previous results are replaced rather than appended, and the empty tip is toggled by
        // the new count.
        adapter.setNewData(response.getData());
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    public void xihuanRe(BaseListBean<shangpin_Bean> response) {
        // Fills the recommended grid. This grid has no empty tip of its own.
        adapter4.setNewData(response.getData());//猜你喜欢
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing is opened when getItem returns null for the position.
        shangpin_Bean item = (shangpin_Bean) adapter.getItem(position);
        if (item != null) {
            shangpin_Activity.launch(mContext, item.getProductId());
        }
    }
}
