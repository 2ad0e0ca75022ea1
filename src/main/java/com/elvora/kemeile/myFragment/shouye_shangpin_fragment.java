/*
 * A home-page goods tab that shows a two-column grid of products for the current city. initView
 * finds its pager, tells the pager which view belongs to its position, reads the location and
 * builds the adapter. initData sends one "pailieshangpin" request for the first 20 items, and the
 * reply is handed to daRe, whose name is passed as the last argument. A tap opens either a hotel
 * room page or a product page, depending on the item's source type.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_fangjian_Activity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class shouye_shangpin_fragment extends BaseFragment {



    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * Pager that is told which view sits at each position; it comes from the constructor, or from
     * the parent fragment when the system made this page anew.
     */
    WrapContentHeightViewPager mViewPagerView;

    /**
     * One-based tab number, so type 1 is pager position 0; it is sent as the "type" filter, except
     * that 5 asks for items matched to the search history.
     */
    int type;
    /** The system makes the page anew with this (after a rotation or a restore). */
    public shouye_shangpin_fragment() {
    }

    /**
     * The type is also put in the arguments, so a page rebuilt through the empty constructor can
     * read it back in initView.
     */
    public shouye_shangpin_fragment(WrapContentHeightViewPager mViewPagerView,int type) {
       this.mViewPagerView=mViewPagerView;
       this.type=type;
       Bundle args = new Bundle();
       args.putInt("type", type);
       setArguments(args);
    }

    sousuoShangpinAdapter adapter;

    private String latitude;
    private String longitude;

    @Override
    public int getLayoutId() {
        return R.layout.shouye_shangpin_fragment_layout;
    }
    @Override
    public void initView() {
        if (mViewPagerView == null) {   // a page the system made anew: the home page's pager, and the type it kept
            mViewPagerView = ((fragment1) getParentFragment()).frag_page;
            type = getArguments().getInt("type");
        }
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        // Position is type-1, so the view of tab 3 is registered at index 2.
        mViewPagerView.setViewForPosition(this.getView(), type-1);

        // The location is turned into strings for the request, and "0"/"0" is sent when
        // MainActivity has no location yet.
        if (MainActivity.location != null) {
            latitude = MainActivity.location.getLatitude() + "";
            longitude = MainActivity.location.getLongitude() + "";
        } else {
            latitude = "0";
            longitude = "0";
        }

        myrecycle.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle.setLayoutManager(new GridLayoutManager(mContext,2));
        // Starts with no data; daRe fills it when the request returns.
        adapter=new sousuoShangpinAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean bean= (shangpin_Bean) adapter.getItem(position);
                if (bean!=null){
                    // Source type "3" opens the hotel room page for one night, checking in today
                    // and checking out one calendar day later; any other type opens the product
                    // page.
                    if ("3".equals(bean.getSourceType())){
                        Date today = new Date();
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.DATE, 1);
                        Date nextDay = cal.getTime();
                        jiudian_fangjian_Activity.launch(mContext,bean.getProductId(),today,nextDay,1);

                    }else {
                        shangpin_Activity.launch(mContext,bean.getProductId());

                    }

                }
            }
        });
        myrecycle.setAdapter(adapter);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Without a city no request is made, so the grid stays empty.
        if (TextUtils.isEmpty(MainActivity.city)){
            return;
        }
        Map<String, String> map = Utils.getmp("page", "1","size","20",
                "latitude",latitude,"longitude",longitude,"city",MainActivity.city);

        // For type 5 no "type" key is sent, and "searches" is added only when history exists; with
        // empty history the request carries just page, size, location and city.
        if (type!=5){
            map.put("type",""+type);
        }else {
            if (cacheUtils.getSearch().size()>0){
                map.put("searches", new Gson().toJson(cacheUtils.getSearch()));
            }
        }

        // Only page 1 is ever requested; no further pages are loaded here.
        mPresenter.urldata(new BaseListBean(), "pailieshangpin", map, "daRe");
    }

    @Override
    public void lazyLoad() {

    }
    public void daRe(BaseListBean<shangpin_Bean> baseListBean){

        // Replaces the whole list with the reply's data.
        adapter.setNewData(baseListBean.getData());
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
}
