/*
 * Shows the miandanShangpinBean entries of one miandanchangciBean in a two-column grid inside a
 * pager that sizes itself to its pages. The three-argument constructor keeps the pager, the
 * position and the bean in fields and also copies the position and the bean into the arguments
 * Bundle. A page that the system recreates through the empty constructor gets them back in
 * initView. initData then requests the entries, and daRe puts the answer into the adapter, while
 * taps open details only while the bean's status is 2.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.miandan.miandanxiangqing;
import com.elvora.kemeile.myadapter.miandanAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.miandanShangpinBean;
import com.elvora.kemeile.mybean.miandanchangciBean;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Map;

public class miandan_fragment extends BaseFragment {

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * Not bound from the layout; set by the constructor or, after recreation, taken from the
     * parent in initView.
     */
    WrapContentHeightViewPager mViewPagerView;
    /**
     * This page's position in the pager.
     */
    int type;
    miandanchangciBean ccBean;
    miandanAdapter mAdapter;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public miandan_fragment() {
    }

    /**
     * The values go into the Bundle as well as the fields because only the arguments Bundle
     * survives when the system recreates the page.
     */
    public miandan_fragment(WrapContentHeightViewPager mViewPagerView, int type, miandanchangciBean bean) {
        this.mViewPagerView = mViewPagerView;
        this.type = type;
        this.ccBean = bean;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("ccBean", bean);
        setArguments(args);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.miandan_fragment_layout;
    }

    @Override
    public void initView() {
        if (mViewPagerView == null) {   // a page the system made anew: the free-order tab's pager, and what it kept
            // The parent must be a fragment2, or this cast fails.
            mViewPagerView = ((fragment2) getParentFragment()).frag_page;
            type = getArguments().getInt("type");
            ccBean = (miandanchangciBean) getArguments().getSerializable("ccBean");
        }
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // Needs the pager found above; registers this page's root view under its position.
        mViewPagerView.setViewForPosition(getView(), type);
        myrecycle.setLayoutManager(new GridLayoutManager(mContext, 2));

        int space = Utils.dp2px(mContext, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        // Starts with no data; daRe fills it.
        mAdapter = new miandanAdapter(null);
        myrecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Statuses 1 and 3 only show a toast, status 2 opens miandanxiangqing for the
                // tapped entry, and any other status does nothing.
                if (ccBean.getStatus() == 1) {
                    ToastUtils.showToast(mContext, "活动还未开始，请等待");
                } else if (ccBean.getStatus() == 3) {
                    ToastUtils.showToast(mContext, "活动已结束，请下次再来！");
                } else if (ccBean.getStatus() == 2) {
                    miandanShangpinBean bean = (miandanShangpinBean) adapter.getData().get(position);
                    miandanxiangqing.launch(mContext, bean);
                }
            }
        });

    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // ccBean must already be set, either by the constructor or by initView; its id goes out as
        // siteId, and the city is added only when MainActivity has one.
        Map<String, String> map = Utils.getmp("siteId", ccBean.getId());
        if (!TextUtils.isEmpty(MainActivity.city)){
            map.put("city",MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<miandanShangpinBean>(), "miandanshangpin", map, "daRe");
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void lazyLoad() {

    }

    public void daRe(BaseListBean<miandanShangpinBean> bean) {
        // Replaces the whole grid with the returned list; nothing is paged here.
        mAdapter.setNewData(bean.getData());
    }

    @Override
    public void showError(Throwable e, int requestCode) {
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

}
