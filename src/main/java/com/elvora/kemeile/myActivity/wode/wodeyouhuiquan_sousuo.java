/*
 * Searches the user's coupons: a submitted query goes out through mPresenter as a "wdyouhuiquan"
 * request, and daRe, whose name is passed along with it, takes a BaseListBean of coupons, fills
 * the list adapter and toggles the empty-state view. As the wdyouhuiquan_interface, the activity
 * receives onShiyong for a coupon and opens either a hotel store page covering the next day or a
 * plain store page. showLoading and dismissLoading add a shared dialog on top of the base
 * behaviour.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myInterFace.wdyouhuiquan_interface;
import com.elvora.kemeile.myadapter.wdyouhuiquan_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.wdyouhuiquanBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

// 优惠券搜索
public class wodeyouhuiquan_sousuo extends BaseActivity implements wdyouhuiquan_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Created in initView with no data; it stays empty until the first daRe call.
     */
    wdyouhuiquan_Adapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodeyouhuiquan_sousuo.class));
    }

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    @Override
    public void initView() {
        // These framework ids are looked up by name; getIdentifier returns 0 when the name is not
        // found, findViewById then gives null, and the null checks skip the styling.
        int id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mSearchText = searchinput.findViewById(id);
        if (mSearchText != null) {
            mSearchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        int plateId = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = searchinput.findViewById(plateId);
        if (plateView != null) {
            // Clearing the plate's background drawable leaves the text field without the default
            // SearchView backdrop.
            plateView.setBackground(null);
        }
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submission only shows a toast; no request is sent.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(wodeyouhuiquan_sousuo.this, "请输入搜索内容");
                    return false;
                } else {
                    // Asks for page 1 with size 1000 along with the query, so one request returns
                    // up to 1000 coupons and there is no paging.
                    Map<String, String> maps = Utils.getmp("page", "1", "size", "1000", "search", query);
                    mPresenter.urldata(new BaseListBean<wdyouhuiquanBean>(), "wdyouhuiquan", maps, "daRe",  false);
                }
                // Returning false in both branches leaves the SearchView's default submit action
                // in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; a request goes out only on submit.
                return false;
            }
        });
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // 10dp is converted to pixels once and used for both spacing arguments.
        int space = Utils.dp2px(this,10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        adapter = new wdyouhuiquan_Adapter(null, this);
        myrecycle.setAdapter(adapter);

    }

    public void daRe(BaseListBean<wdyouhuiquanBean> data) {
        // setNewData replaces any earlier results, so the count check below reflects only this
        // search.
        adapter.setNewData(data.getData());
        // An empty result turns the empty tip on with the text "无数据"; any other count turns it off
        // again.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    public void showError(Throwable error, int errorCode) {
        handleThrowable(error);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dialog comes from a single shared DialogUtils instance, and dismissLoading hides it
        // the same way.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onShiyong(wdyouhuiquanBean bean) {
        // Constant-first equals sends a null source type to the else branch; for type "3", opened
        // at 22:00 on the 31st, the stay runs from now to 22:00 on the 1st of next month, as
        // Calendar rolls the month.
        if("3".equals(bean.getSourceType())){
            Date startTime = new Date();
            Calendar nowTime = Calendar.getInstance();
            nowTime.add(Calendar.DAY_OF_MONTH, 1);
            Date endTime = nowTime.getTime();
            jiudian_dianpu_Activity.launch(this, bean.getStoreId(), startTime, endTime, 1);
        }else {
            // Every other source type, including null, opens the ordinary store page by store id.
            dianpu_Activity.launch(this, bean.getStoreId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodeyouhuiquan_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    /**
     * No request is made on entry; the list stays empty until a query is submitted.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

}
