/*
 * Shows the shopping cart grouped by store, with a select-all box, running totals and a grid of
 * recommended products. The cart is fetched on every onResume and again after a delete, and each
 * reload re-checks every item through checkAllListener. Item checks, quantity changes and
 * select-all all end in setcheck, which recomputes count and price and syncs the box without
 * re-triggering it. The title's right action flips type between checkout and delete, so but1
 * either builds per-store order lists for querendingdanActivity or deletes the checked items after
 * confirmation.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.zhuye.querendingdanActivity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myInterFace.dia_log_interface;
import com.elvora.kemeile.myInterFace.gouwuche_interface;
import com.elvora.kemeile.myadapter.gouwuche_adapter;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.gouwucheBean;
import com.elvora.kemeile.mybean.gouwuche_sp_bean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class gouwucheActivity extends BaseActivity implements gouwuche_interface {

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, gouwucheActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.but1)
    Button but1;

    /**
     * 0 is checkout mode and 1 is delete mode; onRightClickListener toggles it together with the
     * button and title labels.
     */
    int type = 0;

    gouwuche_adapter adapter;
    /**
     * Set in initView; daRe calls it and setcheck re-attaches it, so it must exist before the
     * first cart response arrives.
     */
    CompoundButton.OnCheckedChangeListener checkAllListener;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Recommendations load once, as page 1 of size 10, into the grid; the cart itself loads in
        // onResume.
        Map<String, String> map = Utils.getmp("page", "1", "size", "10");
        mPresenter.urldata(new BaseListBean(), "kmlscshangpintuijian", map, "daRe2");
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        myrecycle2.setLayoutManager(new GridLayoutManager(this, 2));

        myrecycle1.setAdapter(adapter = new gouwuche_adapter(null, this));
        myrecycle2.setAdapter(shangpinAdapter = new sousuoShangpinAdapter(null));

        shangpinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the product detail for the tapped recommendation by its id.
                shangpin_Bean shangpin_bean = (shangpin_Bean) baseQuickAdapter.getItem(i);
                shangpin_Activity.launch(gouwucheActivity.this, shangpin_bean.getId());
            }
        });

        // checkAllListener is kept so setcheck can detach and restore it.
        check.setOnCheckedChangeListener(checkAllListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // An empty or missing cart skips the update; otherwise the store flag and every
                // item flag take the box's new value.
                if (list != null && list.size() > 0) {
                    for (gouwucheBean bean : list) {
                        bean.setIscheck(b);
                        for (gouwuche_sp_bean sp_bean : bean.getCarPageResponses()) {
                            sp_bean.setIscheck(b);
                        }
                    }

                    adapter.notifyDataSetChanged();

                    // Recomputes count and total for the new selection.
                    setcheck();
                }
            }
        });
    }

    @OnClick({R.id.text2, R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.but1:
                if (list != null && list.size() > 0) {
                    if (type == 0) {
                        // Checked items are regrouped per store: each shangpin_Bean copies its
                        // store's fields plus the item's product, price and quantity (as gmsl),
                        // and stores with nothing checked are left out. list_id collects the
                        // matching cart row ids in the same order as the flattened items. For
                        // example, checked items A in one store and B, C in another give list1 =
                        // [[A], [B, C]] and list_id = [idA, idB, idC].
                        ArrayList<ArrayList<shangpin_Bean>> list1 = new ArrayList<>();
                        ArrayList<String> list_id = new ArrayList<>();

                        for (gouwucheBean bean : list) {
                            ArrayList<shangpin_Bean> list2 = new ArrayList<>();
                            for (gouwuche_sp_bean sp_bean : bean.getCarPageResponses()) {
                                if (sp_bean.isIscheck()) {
                                    shangpin_Bean bean1 = new shangpin_Bean();
                                    bean1.setStoreId(bean.getStoreId());
                                    bean1.setStoreName(bean.getStoreName());
                                    bean1.setStoreImageUrl(bean.getStoreImageUrl());
                                    bean1.setAddress(bean.getAddress());

                                    bean1.setProductId(sp_bean.getProductId());
                                    bean1.setCoverUrl(sp_bean.getCoverUrl());
                                    bean1.setProductName(sp_bean.getProductName());
                                    bean1.setPrice(sp_bean.getPrice());
                                    bean1.setGmsl(sp_bean.getNum());

                                    list2.add(bean1);
                                    list_id.add(sp_bean.getId());
                                }
                            }
                            if (list2.size() > 0) {
                                list1.add(list2);
                            }
                        }

                        if (list1.size() == 0) {
                            ToastUtils.showToast(this, "请选择商品");
                        } else {
                            querendingdanActivity.launchs(this, list1, list_id);
                        }
                    } else {
                        // Delete mode collects cart row ids, not product ids, across all stores.
                        List<String> ids = new ArrayList<>();
                        for (gouwucheBean gouwucheBean : list) {
                            for (gouwuche_sp_bean spBean : gouwucheBean.getCarPageResponses()) {
                                if (spBean.isIscheck()) {
                                    ids.add(spBean.getId());
                                }
                            }
                        }

                        if (ids.size() == 0) {
                            ToastUtils.showToast(this, "请选择需要删除的商品");
                        } else {
                            Utils.DiaLog(this, "确定要从购物车删除？", new dia_log_interface() {
                                @Override
                                public void onQueding() {
                                    Map<String, Object> map = new HashMap<>();
                                    // ids goes in as a list value, which is why this uses
                                    // urldatamap with an Object map instead of getmp.
                                    map.put("ids", ids);
                                    mPresenter.urldatamap(new String(), "gouwuche_dell", map, "dellRe", true);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.text2:
                // Toggling the box fires checkAllListener, so tapping this label acts like tapping
                // select-all.
                check.setChecked(!check.isChecked());
                break;
        }
    }

    public void dellRe(String s) {
        ToastUtils.showToast(this, "删除成功");
        // Reloading after a delete rebuilds the list and re-checks everything through daRe.
        getgouwuche();
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(@NonNull View v) {
        // Switching mode keeps the current check flags, so items checked for checkout are the ones
        // delete would remove.
        if (type == 0) {
            type = 1;
            titlebar.setRightTitle("关闭");
            but1.setText("删除");
        } else {
            type = 0;
            titlebar.setRightTitle("管理");
            but1.setText("去结算");
        }
    }

    ArrayList<gouwucheBean> list;

    @Override
    protected void onResume() {
        super.onResume();
        getgouwuche();
    }

    private void getgouwuche() {
        // The trailing 1 matches the errorType on which showError closes the screen.
        mPresenter.urldata(new ArrayList<gouwucheBean>(), "gouwuche", null, "daRe", true, 1);
    }

    sousuoShangpinAdapter shangpinAdapter;

    public void daRe2(BaseListBean<shangpin_Bean> data) {
        shangpinAdapter.setNewData(data.getData());
    }

    public void daRe(ArrayList<gouwucheBean> data) {
        // The same list is handed to the adapter, so flags set on its beans appear after
        // notifyDataSetChanged.
        list = data;

        adapter.setNewData(data);

        // Every reload starts all checked. checkAllListener is called directly because setChecked(true) fires
        // nothing when the box is already checked, and setcheck refreshes the totals (also when
        // the list came back empty).
        checkAllListener.onCheckedChanged(check, true);
        setcheck();
    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        if (errorType == 1) {
            finish();
        }
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onsetNum(gouwuche_sp_bean sp_bean, int num) {
        // The bean and the new quantity travel with the request, so setRe applies the quantity
        // only after the server accepts it.
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(sp_bean);
        objects.add(num);

        mPresenter.urldata(new String(), "gouwuche_setnum", Utils.getmp("id", sp_bean.getId(), "num", num + ""), "setRe", objects, true);
    }

    public void setRe(String s, ArrayList<Object> objects) {
        ((gouwuche_sp_bean) objects.get(0)).setNum((int) objects.get(1));
        // Redraws with the quantity just stored from objects, where index 1 is the Integer added
        // in onsetNum; setcheck then folds it into count and total.
        adapter.notifyDataSetChanged();
        setcheck();
    }

    @Override
    public void onCheck(gouwuche_sp_bean sp_bean) {
        setcheck();
    }

    private void setcheck() {
        boolean allChecked = true;
        double total = 0;
        int count = 0;
        if (list != null && list.size() > 0) {
            for (gouwucheBean bean : list) {
                for (gouwuche_sp_bean sp_bean1 : bean.getCarPageResponses()) {
                    if (sp_bean1.isIscheck()) {
                        // count sums quantities, not rows: checked items priced 12.5 with quantity
                        // 2 and 3 with quantity 1 give count 3 and total 28.0.
                        count += sp_bean1.getNum();
                        total += sp_bean1.getPrice() * sp_bean1.getNum();
                    } else {
                        // Any unchecked item clears select-all. With an empty or null list,
                        // allChecked stays true and the box shows checked.
                        allChecked = false;
                    }
                }
            }
        }

        text1.setText("共" + count + "件商品");
        // Totals refresh on every call, so an empty cart shows 0 items and a zero total.
        text3.setText("￥" + Utils.round(total));

        // detach the listener so syncing the select-all box doesn't re-check every item
        check.setOnCheckedChangeListener(null);
        check.setChecked(allChecked);
        check.setOnCheckedChangeListener(checkAllListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gouwuche_layout;
    }
}
