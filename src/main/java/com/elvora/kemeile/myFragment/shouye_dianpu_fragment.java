/*
 * Shows a vertical list of mendian_Bean entries as position 2 of fragment1's pager. initView finds
 * the pager, registers this page's view with it and sets up the list, whose taps open a store
 * screen. initData asks for the first 20 entries around the location held by MainActivity, and
 * daRe replaces the list with the answer.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class shouye_dianpu_fragment extends BaseFragment {


    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Set by the constructor or, after recreation, taken from the parent in initView.
     */
    WrapContentHeightViewPager mViewPagerView;
    mendian_Adapter adapter;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public shouye_dianpu_fragment() {
    }

    public shouye_dianpu_fragment(WrapContentHeightViewPager mViewPagerView) {
        this.mViewPagerView=mViewPagerView;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shouye_dianpu_fragment_layout;
    }

    @Override
    public void initView() {
        if (mViewPagerView == null) {   // a page the system made anew: the home page's pager
            // The parent must be a fragment1 for this cast to work.
            mViewPagerView = ((fragment1) getParentFragment()).frag_page;
        }
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        // Registers this page's root view as pager position 2.
        mViewPagerView.setViewForPosition(getView(),2);

        adapter=new mendian_Adapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mendian_Bean bean= (mendian_Bean) adapter.getItem(position);
                if (bean!=null){
                    // A source type of "3" opens jiudian_dianpu_Activity with a span from now to
                    // the same time tomorrow and the value 1; any other type, null included, opens
                    // dianpu_Activity.
                    if ("3".equals(bean.getSourceType())){
                        Date today = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        Date nextDay = calendar.getTime();
                        jiudian_dianpu_Activity.launch(mContext,bean.getId(),today,nextDay,1);
                    }else{
                        dianpu_Activity.launch(mContext,bean.getId());
                    }
                }
            }
        });
        // The gaps of 10 are raw numbers here, not converted with dp2px.
        myrecycle.addItemDecoration(new SpaceItemDecoration(10,10));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initData() {
        // Without a location no request is made and the list stays empty; only page 1 with size 20
        // is ever asked for.
        if (MainActivity.location!=null){
            // The coordinates are sent as the strings of the double values.
            Map<String, String> map = Utils.getmp("page","1","size","20","latitude",""+MainActivity.location.getLatitude(),"longitude",""+MainActivity.location.getLongitude());
            if (!TextUtils.isEmpty(MainActivity.city)){
                map.put("city",MainActivity.city);
            }
            mPresenter.urldata(new BaseListBean<mendian_Bean>(), "pailieshangpin2", map, "daRe");
        }
    }

    public void daRe(BaseListBean<mendian_Bean> bean){
            // Replaces the list as a whole with the returned entries.
            adapter.setNewData(bean.getData());
    }

    @Override
    public void showError(Throwable e, int requestCode) {
        handleThrowable(e);
    }

    @Override
    public void lazyLoad() {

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
}
