/*
 * A store search page. Before a query, it shows search history from cacheUtils, keyword and
 * hot-search lists from the server, and a two-column grid of guessed products; typing hides these
 * and shows the store result list. Submitting saves the query to history and keeps it in consr,
 * then postData sends "mdss" and hylistRe fills the list and toggles the empty tip. Tapping a
 * history, keyword or hot item calls setQuery with submit set, so it goes through the same submit
 * path. industryId, kept in the arguments, narrows both hot searches and the store search.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.myadapter.sousuo_guanjianci_Adapter;
import com.elvora.kemeile.myadapter.sousuo_remen_Adapter;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.mybean.remenBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class sousuo_mendian_fragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;

    @BindView(R.id.searchinput)
    SearchView searchinput;

    @BindView(R.id.dell)
    LinearLayout dell;

    @BindView(R.id.guanjianci_recycle)
    RecyclerView guanjianci_recycle;

    @BindView(R.id.remen_recycle)
    RecyclerView remen_recycle;

    @BindView(R.id.remen_line)
    LinearLayout remen_line;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    @BindView(R.id.search_line)
    LinearLayout search_line;



    @BindView(R.id.gjc_line)
    LinearLayout gjc_line;

    @BindView(R.id.jieguo_line)
    RelativeLayout jieguo_line;

    @BindView(R.id.tj_line)
    LinearLayout tj_line;

    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;

    /**
     * Clearing history empties the cache and hides its section; the click is dropped when
     * RAUtils.isNotLegal() returns true.
     */
    @OnClick({R.id.dell})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            //清空搜索历史
            case R.id.dell:
                cacheUtils.clearSearch();
                search_line.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * May be null or empty, which means no industry filter on any request.
     */
    String industryId;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public sousuo_mendian_fragment() {
    }

    /**
     * The id is also stored in the arguments, where initView reads it back.
     */
    public sousuo_mendian_fragment(String industryId) {
        this.industryId=industryId;
        Bundle args = new Bundle();
        args.putString("industryId", industryId);
        setArguments(args);
    }

    sousuo_adapter adapter1;
    sousuo_guanjianci_Adapter adapter2;
    sousuo_remen_Adapter adapter3;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    sousuoShangpinAdapter adapter4;
    mendian_Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.sousuo_mendian_fragment_layout;
    }

    private String latitude;
    private String longitude;

    @Override
    public void initView() {
        industryId = getArguments().getString("industryId");   // kept in the arguments, also for a page the system made anew
        //获取到TextView的id
        int id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        //输入框
        TextView textView = searchinput.findViewById(id);
        if (textView != null) {
            //设置字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        //获取searchView背景
        int id_plate = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        //获取到searchView背景
        View inputPlate = searchinput.findViewById(id_plate);
        if (inputPlate != null) {
            //设置searchView背景为透明
            inputPlate.setBackground(null);
        }

        if (MainActivity.location != null) {
            latitude = MainActivity.location.getLatitude() + "";
            longitude = MainActivity.location.getLongitude() + "";
        } else {
            latitude = "0";
            longitude = "0";
        }

        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit only shows a toast; returning false leaves the SearchView's own
                // handling in place.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(mContext, "请输入搜索内容");
                    return false;
                }

                // The query enters history before the search is sent, so a search from a history
                // tap is added again.
                cacheUtils.addSearch(query);

                consr=query;
                postData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    //搜索内容为空时 显示历史等
                    // History is reloaded from the cache; a section with nothing in it stays hidden.
                    adapter1.setNewData(cacheUtils.getSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    // A null keyword or hot adapter means its reply has not come back yet, so that
                    // section stays visible until gjcRe or remenRe decides.
                    gjc_line.setVisibility(adapter2 == null || adapter2.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    remen_line.setVisibility(adapter3 == null || adapter3.getItemCount() > 0 ? View.VISIBLE : View.GONE);

                    jieguo_line.setVisibility(View.GONE);
                    tj_line.setVisibility(View.VISIBLE);


                    myrecycle2.setVisibility(View.VISIBLE);
                } else {
                    //隐藏搜索记录
                    search_line.setVisibility(View.GONE);
                    gjc_line.setVisibility(View.GONE);
                    remen_line.setVisibility(View.GONE);

                    // Any non-empty text shows the result area at once, still holding the last
                    // search's stores until a new submit.
                    jieguo_line.setVisibility(View.VISIBLE);

                    tj_line.setVisibility(View.GONE);
                    myrecycle2.setVisibility(View.GONE);
                }


                return false;
            }

        });


        lishi_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        guanjianci_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        remen_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));

        // History is read once here; onQueryTextChange reloads it when the text is cleared.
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
                // Setting the query with submit true runs onQueryTextSubmit, so a tapped entry is
                // searched and saved like typed text.
                String text = (String) adapter.getData().get(position);
                searchinput.setQuery(text, true);

            }
        });




        myrecycle.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));


        myrecycle2.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle2.setLayoutManager(new GridLayoutManager(mContext,2));


        // Both result adapters share this fragment as their click listener; onItemClick tells them
        // apart by identity.
        adapter=new mendian_Adapter(null);
        adapter.setOnItemClickListener(this);
        myrecycle.setAdapter(adapter);


        adapter4=new sousuoShangpinAdapter(null);
        adapter4.setOnItemClickListener(this);
        myrecycle2.setAdapter(adapter4);



        // The empty tip shows before any search has run.
        mLoadingLay.showLvNullTips(false,true);
        mLoadingLay.setNullTipsString("无数据");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Each request names the method that receives its reply; the keyword list has no
        // parameters.
        mPresenter.urldata(new ArrayList(), "guanjianci", null, "gjcRe");

        // An empty industryId asks for hot searches without a filter.
        if (TextUtils.isEmpty(industryId)){
            mPresenter.urldata(new ArrayList(), "remensousuo", null, "remenRe");
        }else {
            mPresenter.urldata(new ArrayList(), "remensousuo",  Utils.getmp("industryId", industryId), "remenRe");
        }


        // Guessed products are requested only when history exists, 6 at most; otherwise that grid
        // stays empty.
        if (cacheUtils.getSearch().size()>0){
            mPresenter.urldata(new BaseListBean(), "pailieshangpin", Utils.getmp("page", "1",
                    "size", "6", "searches", new Gson().toJson(cacheUtils.getSearch())), "xihuanRe");
        }

    }

    /**
     * A new adapter is built on each reply, and the section is shown only when it has items.
     */
    public void gjcRe(ArrayList<String> baseBean) {
        adapter2 = new sousuo_guanjianci_Adapter(baseBean);

        if (adapter2.getItemCount() > 0) {
            gjc_line.setVisibility(View.VISIBLE);
        } else {
            gjc_line.setVisibility(View.GONE);
        }

        guanjianci_recycle.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String text = (String) adapter.getData().get(position);
                searchinput.setQuery(text, true);

            }
        });
    }


    /**
     * Tapping a hot entry searches for its getSearch() text through the same submit path.
     */
    public void remenRe(ArrayList<remenBean> baseBean) {
        adapter3 = new sousuo_remen_Adapter(baseBean);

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
    public void lazyLoad() {

    }

    @Override
    public void showError(Throwable e, int what) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }


    //检索内容
    private String consr;
    /**
     * Sends the text in consr, page 1 with size 1000, and adds industryId and city only when they
     * are non-empty; with industryId null and city set, the map has page, search, latitude,
     * longitude, size and city.
     */
    public void postData() {

        Map<String,String> map=Utils.getmp("page", "1",
                "search", consr,"latitude",latitude,"longitude",longitude,"size","1000");
        if (!TextUtils.isEmpty(industryId)){
            map.put("industryId",industryId);
        }
        if (!TextUtils.isEmpty(MainActivity.city)){
            map.put("city",MainActivity.city);
        }


        mPresenter.urldata(new BaseListBean(), "mdss",map, "hylistRe");
    }


    /**
     * An empty reply shows the "no data" tip again, and any other reply hides it.
     */
    public void hylistRe(BaseListBean<mendian_Bean> baseListBean) {
        adapter.setNewData(baseListBean.getData());
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false,false);
        }

    }

    /**
     * Replaces the guessed products grid with the reply's data.
     */
    public void xihuanRe(BaseListBean<shangpin_Bean> baseListBean) {
        adapter4.setNewData(baseListBean.getData());
    }


    /**
     * Store items with source type "3" open the hotel store page for one night, today to the next
     * calendar day; other stores open the shop page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == adapter4) {   // a guessed product, as on the goods tab
            shangpin_Activity.launch(mContext, ((shangpin_Bean) adapter.getItem(position)).getProductId());
            return;
        }
        // A null item is ignored.
        mendian_Bean bean= (mendian_Bean) adapter.getItem(position);
        if (bean!=null){
            if ("3".equals(bean.getSourceType())){
                Date today = new Date();
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                Date nextDay = cal.getTime();
                jiudian_dianpu_Activity.launch(mContext,bean.getStoreId(),today,nextDay,1);

            }else {
                dianpu_Activity.launch(mContext,bean.getStoreId());
            }
        }
    }
}
