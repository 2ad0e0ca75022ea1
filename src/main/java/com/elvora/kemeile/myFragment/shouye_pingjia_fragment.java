/*
 * Shows a vertical list of pingjiaBean entries as position 3 of fragment1's pager. initView finds
 * the pager, registers this page's view and sets up the list, whose taps open the store named by
 * the entry's store id. initData asks for the first 20 entries, filtered by city when MainActivity
 * has one, and daRe replaces the list with the answer. Unlike position 2, no location is needed.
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
import com.elvora.kemeile.myadapter.pingjia_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class shouye_pingjia_fragment extends BaseFragment {

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Set by the constructor or, after recreation, taken from the parent in initView.
     */
    WrapContentHeightViewPager mViewPagerView;
    pingjia_adapter adapter;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public shouye_pingjia_fragment() {
    }

    public shouye_pingjia_fragment(WrapContentHeightViewPager mViewPagerView) {
        this.mViewPagerView = mViewPagerView;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shouye_pingjia_fragment_layout;
    }

    @Override
    public void initView() {
        if (mViewPagerView == null) {   // a page the system made anew: the home page's pager
            // The parent must be a fragment1 for this cast to work.
            mViewPagerView = ((fragment1) getParentFragment()).frag_page;
        }
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // Registers this page's root view as pager position 3.
        mViewPagerView.setViewForPosition(getView(), 3);

        // Starts with no data; daRe fills it.
        adapter = new pingjia_adapter(activity, null, true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pingjiaBean bean = (pingjiaBean) adapter.getItem(position);
                if (bean != null) {
                    // A source type of "3" opens jiudian_dianpu_Activity for the store id with a
                    // span from now to the same time tomorrow and the value 1; any other type,
                    // null included, opens dianpu_Activity.
                    if ("3".equals(bean.getSourceType())){
                        Date today = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        Date nextDay = calendar.getTime();
                        jiudian_dianpu_Activity.launch(mContext,bean.getStoreId(),today,nextDay,1);
                    }else{
                        dianpu_Activity.launch(mContext, bean.getStoreId());
                    }
                }
            }
        });
        // The gaps of 10 are raw numbers, not converted with dp2px.
        myrecycle.addItemDecoration(new SpaceItemDecoration(10, 10));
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
        // Only page 1 with size 20 is requested; nothing asks for later pages.
        Map<String, String> map = Utils.getmp("page", "1", "size", "20");
        if (!TextUtils.isEmpty(MainActivity.city)) {
            map.put("city", MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<pingjiaBean>(), "jinrihaoping", map, "daRe");
    }

    public void daRe(BaseListBean<pingjiaBean> bean) {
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
