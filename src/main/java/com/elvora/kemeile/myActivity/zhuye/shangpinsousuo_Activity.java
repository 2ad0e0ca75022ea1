/*
 * Runs the product search screen: a query box, recent-search history, keyword and hot-search
 * suggestions, a "you may like" grid, and a result grid with four sort toggles. initView wires the
 * SearchView and the adapters, and initData starts the keyword, hot-search and recommendation
 * requests. Each request's last argument matches the name of a public handler below (gjcRe,
 * remenRe, xihuanRe, hylistRe), and that handler fills one adapter. Typing swaps between the
 * suggestion panels and the result panels. Submitting stores the query in consr and the history
 * cache, then calls postData, which builds the result request from consr, industryId and whichever
 * sort field is set.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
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
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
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
 * The activity is the item-click listener for both product grids (adapter and adapter4), so a tap
 * in either one opens the same product page.
 */
public class shangpinsousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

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
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    /**
     * adapter1 holds the history strings, adapter2 the keywords and adapter3 the hot searches.
     * adapter shows the search results and adapter4 the recommendations. adapter2 and adapter3
     * stay null until their responses arrive.
     */
    sousuo_adapter adapter1;
    sousuo_guanjianci_Adapter adapter2;
    sousuo_remen_Adapter adapter3;
    sousuoShangpinAdapter adapter;
    sousuoShangpinAdapter adapter4;

    String industryId;//分类的id


    /**
     * The extra is added only when the id is non-empty, so initView then reads null and every
     * request is sent without an industryId filter.
     */
    public static void launch(Context context, String industryId){
        Intent intent = new Intent(context, shangpinsousuo_Activity.class);
        if(!TextUtils.isEmpty(industryId)){
            intent.putExtra("industryId", industryId);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shangpinsousuo_layout;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // 获取输入框中的文字控件
        int sousuo_id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // The SearchView's inner text and plate views are looked up by platform id name, and each
        // step is null-checked in case the layout has no such child.
        TextView textView = searchinput.findViewById(sousuo_id);
        if(textView != null){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // 去掉下方的下划线
        int plate_id = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plate = searchinput.findViewById(plate_id);
        if(plate != null){
            plate.setBackground(null);
        }

        // Submitting and editing are handled separately: submit fetches results, and a text change
        // only toggles which panels are visible.
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(TextUtils.isEmpty(query)){
                    ToastUtils.showToast(shangpinsousuo_Activity.this, "请输入搜索内容");
                }else {
                    // The query is saved to history and stored in consr before postData runs,
                    // because postData reads consr for its search parameter.
                    cacheUtils.addSearch(query);

                    consr = query;

                    postData();
                }
                // Returning false leaves the default submit handling to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This swaps panels and reloads history. Results are fetched on submit, not per keystroke.
                if(TextUtils.isEmpty(newText)){
                    //推荐界面
                    adapter1.setNewData(cacheUtils.getSearch());
                    // History is reloaded from the cache first, so a search submitted a moment ago
                    // appears when the box is cleared.
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    // A null adapter means that response has not arrived yet. The panel is shown
                    // anyway and gjcRe or remenRe corrects it later; for example, before gjcRe
                    // runs, adapter2 is null and gjc_line is VISIBLE.
                    gjc_line.setVisibility(adapter2 == null || adapter2.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    remen_line.setVisibility(adapter3 == null || adapter3.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    jg_line.setVisibility(View.GONE);
                    jieguo_line.setVisibility(View.GONE);
                    tj_line.setVisibility(View.VISIBLE);//猜你喜欢
                    myrecycle2.setVisibility(View.VISIBLE);//猜你喜欢列表
                }else {
                    //结果
                    search_line.setVisibility(View.GONE);
                    // With text in the box, only the sort bar and the result area are shown. Their
                    // contents still come from the last postData call.
                    gjc_line.setVisibility(View.GONE);
                    remen_line.setVisibility(View.GONE);
                    jg_line.setVisibility(View.VISIBLE);
                    jieguo_line.setVisibility(View.VISIBLE);
                    tj_line.setVisibility(View.GONE);//猜你喜欢
                    myrecycle2.setVisibility(View.GONE);//猜你喜欢列表
                }
                return false;
            }
        });

        // History, keyword and hot-search grids each use four columns.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
           lishi_recycle.setLayoutManager(manager);

        GridLayoutManager manager2 = new GridLayoutManager(this, 4);
        guanjianci_recycle.setLayoutManager(manager2);

        GridLayoutManager manager3 = new GridLayoutManager(this, 4);
        remen_recycle.setLayoutManager(manager3);

        // History visibility is decided here from the cached list, and again each time the query
        // is emptied.
        adapter1 = new sousuo_adapter(cacheUtils.getSearch());
        if(adapter1.getItemCount() > 0){
            search_line.setVisibility(View.VISIBLE);
        }else {
            search_line.setVisibility(View.GONE);
        }
        lishi_recycle.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History items are plain strings. setQuery with submit=true goes through
                // onQueryTextSubmit, so tapping an item adds it to history again and fetches
                // results.
                String info = (String)adapter.getData().get(position);//获取对象
                searchinput.setQuery(info, true);
            }
        });

        // Both product grids use two columns with 10-unit spacing.
        myrecycle.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle.setLayoutManager(new  GridLayoutManager(this, 2));
        myrecycle2.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle2.setLayoutManager(new  GridLayoutManager(this, 2));

        // Both product grids start with no data; hylistRe fills adapter and xihuanRe fills
        // adapter4.
        adapter = new sousuoShangpinAdapter(null);
        adapter.setOnItemClickListener(this);
        myrecycle.setAdapter(adapter);

        adapter4 = new sousuoShangpinAdapter(null);
        adapter4.setOnItemClickListener(this);
        myrecycle2.setAdapter(adapter4);

        // The empty tip is shown until the first result response replaces it.
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Keywords are always requested. Hot searches are filtered by industryId only when the
        // screen was launched with one.
        mPresenter.urldata(new ArrayList<String>(), "guanjianci", null, "gjcRe");
        //热门搜索
        if(TextUtils.isEmpty(industryId)){
            mPresenter.urldata(new ArrayList<remenBean>(), "remensousuo", null, "remenRe");
        }else {
            mPresenter.urldata(new ArrayList<remenBean>(), "remensousuo",
                    Utils.getmp("industryId",industryId), "remenRe");
        }

        //根据历史搜索推荐（猜你喜欢）
        if(cacheUtils.getSearch().size() > 0){
            // Recommendations are requested only when history exists. The whole history list is
            // sent as a JSON array, with page 1 and size 6.
            mPresenter.urldata(new BaseListBean<shangpin_Bean>(), "pailieshangpin", Utils.getmp("page","1", "size","6",
                    "searches", new Gson().toJson(cacheUtils.getSearch())), "xihuanRe");
        }
    }

    /**
     * 关键词接口
     */
    public void gjcRe(ArrayList<String> shangpin){
        // A new adapter replaces the old one on each response, and its click listener is attached
        // again every time.
        adapter2 = new sousuo_guanjianci_Adapter(shangpin);
        if(adapter2.getItemCount() > 0){
            gjc_line.setVisibility(View.VISIBLE);
        }else {
            gjc_line.setVisibility(View.GONE);
        }
        guanjianci_recycle.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String info = (String) adapter.getData().get(position);
                // Submits the keyword like a typed query.
                searchinput.setQuery(info, true);
            }
        });
    }

    /**
     * 热门搜索
     */
    public void remenRe(ArrayList<remenBean> info){
        // Same flow as gjcRe, except each item is a remenBean and its getSearch() text becomes the
        // query.
        adapter3 = new sousuo_remen_Adapter(info);
        if(adapter3.getItemCount() > 0){
            remen_line.setVisibility(View.VISIBLE);
        }else {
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
    public void showError(Throwable e, int requestType) {
        // Errors from every request go to the shared handleThrowable, whatever their request type.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // A modal loading dialog is shown in addition to the base class's loading state, and
        // dismissLoading hides both.
        DialogUtils.getInstance().showLoading(this);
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
    protected void retryStart() {

    }

    //接口
    private String consr;//搜索内容
    /**
     * Each sort field is null, "asc" or "desc". clickView clears the other three on every toggle,
     * so postData sends at most one sort key.
     */
    private String zh;//综合
    private String sv;//销量
    private String jg;//价格
    private String pf;//评分

    @OnClick({R.id.dell, R.id.line1, R.id.line2, R.id.line3,R.id.line4})
    public void clickView(View view) {
        if(RAUtils.isNotLegal()) return;//防抖
        switch (view.getId()) {
            case R.id.dell:
                // Clearing hides the history panel. adapter1 keeps its old rows until the query is
                // emptied again and the list is reloaded from the cache.
                cacheUtils.clearSearch();
                search_line.setVisibility(View.GONE);
                break;
            case R.id.line1:
                //综合排序
                if(zh == null){//设为升序
                    zh = "asc";
                    img1.setImageResource(R.mipmap.paixu_dao);
                }else if("asc".equals(zh)){//设为降序
                    zh = "desc";
                    img1.setImageResource(R.mipmap.paixu_zheng);
                }else {//取消排序
                    zh = null;
                    img1.setImageResource(R.mipmap.paixu_no);
                }
                // The other three fields and their icons are reset so that only this row's order
                // is sent.
                sv = null;
                jg = null;
                pf = null;
                img2.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);
                // The search is re-run with the new order and the current consr.
                postData();
                break;
            case R.id.line2:
                //销量排序
                if(sv == null){//设为升序
                    sv = "asc";
                    img2.setImageResource(R.mipmap.paixu_dao);
                }else if("asc".equals(sv)){//设为降序
                    sv = "desc";
                    img2.setImageResource(R.mipmap.paixu_zheng);
                }else {//取消排序
                    sv = null;
                    img2.setImageResource(R.mipmap.paixu_no);
                }
                // Same reset pattern as line1: only sales order stays active.
                zh = null;
                jg = null;
                pf = null;
                img1.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);
                postData();
                break;
            case R.id.line3:
                //价格排序
                if(jg == null){//设为升序
                    jg = "asc";
                    img3.setImageResource(R.mipmap.paixu_dao);
                }else if("asc".equals(jg)){//设为降序
                    jg = "desc";
                    img3.setImageResource(R.mipmap.paixu_zheng);
                }else {//取消排序
                    jg = null;
                    img3.setImageResource(R.mipmap.paixu_no);
                }
                // Only price order stays active.
                zh = null;
                sv = null;
                pf = null;
                img2.setImageResource(R.mipmap.paixu_no);
                img1.setImageResource(R.mipmap.paixu_no);
                img4.setImageResource(R.mipmap.paixu_no);
                postData();
                break;
            case R.id.line4:
                //评分
                if(pf == null){//设为升序
                    pf = "asc";
                    img4.setImageResource(R.mipmap.paixu_dao);
                }else if("asc".equals(pf)){//设为降序
                    pf = "desc";
                    img4.setImageResource(R.mipmap.paixu_zheng);
                }else {//取消排序
                    pf = null;
                    img4.setImageResource(R.mipmap.paixu_no);
                }
                // Only rating order stays active.
                zh = null;
                sv = null;
                jg = null;
                img2.setImageResource(R.mipmap.paixu_no);
                img3.setImageResource(R.mipmap.paixu_no);
                img1.setImageResource(R.mipmap.paixu_no);
                postData();
                break;
        }
    }

    public void postData(){
        // Always requests page 1 with size 1000, so all results come back in one page and no
        // paging is done. With industryId "5" and jg "desc", the map holds page, search, size,
        // industryId and jg.
        Map<String, String> mp = Utils.getmp("page","1", "search", consr, "size", "1000");
        if(!TextUtils.isEmpty(industryId)){
            mp.put("industryId",industryId);
        }

        if(!TextUtils.isEmpty(zh)){
            mp.put("zh", zh);//综合 排序
        }
        if(!TextUtils.isEmpty(sv)){
            mp.put("sv", sv);//销量
        }
        if(!TextUtils.isEmpty(jg)){
            mp.put("jg", jg);//价格
        }
        if(!TextUtils.isEmpty(pf)){
            mp.put("pf", pf);//评分
        }

        // The response is routed to hylistRe.
        mPresenter.urldata(new BaseListBean<shangpin_Bean>(), "shangpinsousuo",
                mp, "hylistRe");
    }

    public void hylistRe(BaseListBean<shangpin_Bean> shangpin){
        // The whole list is replaced, not appended. An empty reply shows the "无数据" tip again.
        adapter.setNewData(shangpin.getData());

        if(adapter.getItemCount() == 0){
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    public void xihuanRe(BaseListBean<shangpin_Bean> shangpin){
        // Recommendations replace adapter4's list, and no empty tip is shown for them.
        adapter4.setNewData(shangpin.getData());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem yields null for a position outside the data, so the product page is opened only
        // when there is a bean.
        shangpin_Bean shangpin = (shangpin_Bean) adapter.getItem(position);
        if (shangpin != null) {
            shangpin_Activity.launch(this, shangpin.getProductId());
        }
    }
}
