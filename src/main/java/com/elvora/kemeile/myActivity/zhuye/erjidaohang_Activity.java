/*
 * Shows one category's screen: a horizontal strip of discounted products and a vertical list of
 * stores, both fetched for the category passed to launch. initView builds both lists and wires
 * their item clicks to the product and store pages. initData asks the presenter for the specials
 * and then for the stores. The distance and sort popups in onclick only change the distance and
 * orderRule fields and call loadmendian again, which rebuilds the store query from those fields,
 * the shared location and the shared city. Results come back through tejiaRe and daRe, which
 * replace each adapter's data.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.myadapter.tejiaShangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Arrays;
import java.util.Map;

public class erjidaohang_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;

    /**
     * Category read from the launch intent. Its id scopes every request and its name becomes the
     * title, so initView finishes the activity when it is absent.
     */
    hangye_type_Bean bean;
    mendian_Adapter adapter;
    tejiaShangpinAdapter tjadapter;

    /**
     * Null means no distance parameter is sent; otherwise it holds the number part of a popup
     * choice, for example "500" from "500米".
     */
    private String distance;//距离
    /**
     * 0 means "全部" was chosen or nothing was picked yet, and no orderRule parameter is sent.
     */
    private int orderRule;//排序:1离我最近，2销量，3好店优先

    /**
     * The category object travels as a Serializable extra under "bean", which is the key initView
     * reads back.
     */
    public static void launch(Context context, hangye_type_Bean bean) {
        Intent intent = new Intent(context, erjidaohang_Activity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjidaohang_layout;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        bean = (hangye_type_Bean)getIntent().getSerializableExtra("bean");
        if (bean == null) {
            finish();
            return;
        }

        titlebar.setTitle(bean.getIndustryName());


        // The horizontal list holds the specials adapter and the vertical list holds the store
        // adapter; both start with null data until the responses arrive.
        myrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));

        adapter = new mendian_Adapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position with no item, so the store page is only
                // opened for a real row.
                mendian_Bean item = (mendian_Bean)adapter.getItem(position);
                if (item != null)
                    dianpu_Activity.launch(erjidaohang_Activity.this, item.getStoreId());
            }
        });
        myrecycle2.setAdapter(adapter);

        // 10dp is converted to pixels so the gap between special items matches across screen
        // densities.
        int space = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        tjadapter = new tejiaShangpinAdapter(null);
        myrecycle.setAdapter(tjadapter);
        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                shangpin_Bean bean= (shangpin_Bean)adapter.getItem(position);

                shangpin_Activity. launch(erjidaohang_Activity.this,bean.getProductId());

            }
        });
    }

    @OnClick({
            R.id.line1, R.id.line2
            , R.id.sousuo_line
    })
    public void onclick(View view) {

        // When RAUtils.isNotLegal() returns true, the click is dropped and no popup or page opens.
        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {
            case R.id.line1: {
                Utils.showPopupWindow(this, line1, Arrays.asList("500米", "1000米", "3000米", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String text = (String) parent.getItemAtPosition(position);
                        if ("全部".equals(text)) {
                            distance = null;
                        } else {
                            // Drops the trailing unit character, so "3000米" becomes "3000"; this
                            // relies on every choice except "全部" ending in exactly one such
                            // character.
                            distance = text.substring(0, text.length() - 1);
                        }

                        text1.setText(text);
                        // The dismiss relies on the anchor view's tag holding the popup that was
                        // opened on line1.
                        PopupWindow pop = (PopupWindow) line1.getTag();
                        pop.dismiss();

                        // Only the store list is reloaded; the specials do not depend on distance.
                        loadmendian();
                    }
                }, null);

            } break;
            case R.id.line2: {
                Utils.showPopupWindow(this, line2, Arrays.asList("离我最近", "销量", "好店优先", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String text = (String) parent.getItemAtPosition(position);
                        if ("全部".equals(text)) {
                            orderRule = 0;
                        } else {
                            // The option's list position plus one gives the rule: "离我最近" at 0
                            // gives 1, "销量" gives 2, "好店优先" gives 3. This matches the codes listed
                            // on the orderRule field, so the option order must not change.
                            orderRule = (position + 1);
                        }
                        text2.setText(text);
                        PopupWindow pop = (PopupWindow) line2.getTag();
                        pop.dismiss();

                        loadmendian();
                    }
                }, null);
            } break;
            case R.id.sousuo_line: {
                // Opens search scoped to the same category id.
                sousuo_Activity.launch(this, bean.getId());
            } break;
        }
    }


    @Override
    public void initData() {

        // Specials are limited to the first 10 for this category, with the city added only when
        // MainActivity has one.
        Map<String, String> mp = Utils.getmp("industryId", bean.getId(), "page", "1", "size", "10");
        if (!TextUtils.isEmpty(MainActivity.city)) {
            mp.put("city", MainActivity.city);
        }
        // The last argument matches the name of the tejiaRe method below, which receives this
        // result.
        mPresenter.urldata(new BaseListBean<shangpin_Bean>(), "jinritejia", mp, "tejiaRe");

        loadmendian();
    }

    private void loadmendian() {
        // One page of up to 1000 stores is requested, so this list has no load-more; each filter
        // change reloads from page 1.
        Map<String, String> mp = Utils.getmp("page", "1", "size", "1000", "industryId", bean.getId());
        BDLocation location = MainActivity.location;
        if (location != null) {
            mp.put("latitude", ""+location.getLatitude());
            mp.put("longitude", ""+location.getLongitude());
        } else {
            mp.put("latitude", "0");
            mp.put("longitude", "0");
        }
        if (!TextUtils.isEmpty(distance)) {
            mp.put("distance", distance);//距离
        }
        if (orderRule > 0) {
            mp.put("orderRule", ""+orderRule);//排序:1离我最近，2销量，3好店优先
        }
        if (!TextUtils.isEmpty(MainActivity.city)) {
            mp.put("city", MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<mendian_Bean>(), "tuijianmendian2", mp, "daRe");
    }

    public void tejiaRe(BaseListBean<shangpin_Bean> t) {
        tjadapter.setNewData(t.getData());
    }

    public void daRe(BaseListBean<mendian_Bean> t) {
        // setNewData replaces the whole list, so a filtered reload never mixes with earlier
        // results.
        adapter.setNewData(t.getData());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base class handling, a DialogUtils loading dialog is shown; dismissLoading
        // hides it the same way.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
