/*
 * Shows one industry category, passed in as a serialized hangye_type_Bean, with three lists: a
 * five-column grid of child categories, a horizontal strip of products and a vertical list of
 * stores. initView sets up empty adapters and wires item clicks to open the matching detail
 * screens. initData sends three requests through mPresenter, each naming as its last argument the
 * callback below that takes its result type, and each callback replaces its adapter's whole
 * content. The search bar opens sousuo_Activity with this category's id, and the loading hooks
 * also show and hide a shared loading dialog.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.elvora.kemeile.myadapter.shouye_type_adapter;
import com.elvora.kemeile.myadapter.tejiaShangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;
import java.util.Map;

public class yijidaohang_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.type_recycle)
    RecyclerView type_recycle;
    shouye_type_adapter type_Adapter;

    mendian_Adapter adapter;

    /**
     * Set once from the intent in initView; its id is reused by the search click and by every
     * request in initData.
     */
    hangye_type_Bean bean;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;

    tejiaShangpinAdapter tjadapter;

    public static void launch(Context context, hangye_type_Bean bean){
        Intent intent=new Intent(context,yijidaohang_Activity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yijidaohang_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this,0,null);

        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // Without a category there is nothing to title or load, so the screen closes at once.
        bean= (hangye_type_Bean) getIntent().getSerializableExtra("bean");
        if (bean==null){
            finish();
            return;
        }

        titlebar.setTitle(bean.getIndustryName());

        type_recycle.setLayoutManager(new GridLayoutManager(this,5));
        // Adapters start with null data and are filled later by typeRe, tejiaRe and daRe.
        type_Adapter=new shouye_type_adapter(null);
        type_recycle.setAdapter(type_Adapter);
        type_Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local bean shadows the field: it is the tapped child category, not the one
                // this screen shows.
                hangye_type_Bean bean= (hangye_type_Bean) adapter.getItem(position);
                erjidaohang_Activity.launch(yijidaohang_Activity.this,bean);
            }
        });

        myrecycle.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));
        adapter=new mendian_Adapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mendian_Bean bean= (mendian_Bean) adapter.getItem(position);
                // A null item is ignored rather than opening a store screen.
                if (bean!=null){
                    dianpu_Activity.launch(yijidaohang_Activity.this,bean.getStoreId());
                }
            }
        });
        myrecycle2.setAdapter(adapter);

        // 10dp is converted to pixels once and used for both spacing arguments of the product
        // strip's decoration.
        int space= Utils.dp2px(this,10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space,space));
        tjadapter=new tejiaShangpinAdapter(null);
        myrecycle.setAdapter(tjadapter);

        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean bean= (shangpin_Bean) adapter.getItem(position);
                shangpin_Activity.launch(yijidaohang_Activity.this,bean.getProductId());
            }
        });
    }

    @OnClick({R.id.sousuo_line})
    public void onclick(View view){
        // While RAUtils.isNotLegal() returns true, the click is dropped.
        if (RAUtils.isNotLegal()){ return;}

        if (view.getId()==R.id.sousuo_line){
            sousuo_Activity.launch(this,bean.getId());
        }
    }

    @Override
    public void initData() {
        // Child categories are requested with this category's id as parentId.
        mPresenter.urldata(new ArrayList<hangye_type_Bean>(),"hangyefenlei",Utils.getmp("parentId",bean.getId(),"sourceType","home"),"typeRe");

        // Products come as the first page of 10, filtered by city only when MainActivity.city is
        // set.
        Map<String,String> mp=Utils.getmp("industryId",bean.getId(),
                "page","1", "size","10" );
        if (!TextUtils.isEmpty(MainActivity.city)){
            mp.put("city",MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<shangpin_Bean>(),"jinritejia",mp,"tejiaRe");

        // Stores come as a single page of up to 1000, and this list does no further paging.
        Map<String,String> mp2= Utils.getmp("page","1","size","1000","industryId",bean.getId());
        BDLocation location= MainActivity.location;
        if (location!=null){
            mp2.put("latitude",""+location.getLatitude());
            mp2.put("longitude",""+location.getLongitude());
        }else {
            mp2.put("latitude","0");
            mp2.put("longitude","0");
        }
        if (!TextUtils.isEmpty(MainActivity.city)){
            mp2.put("city",MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<mendian_Bean>(),"tuijianmendian2",mp2,"daRe");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }


    /**
     * All three requests share this handler, and each list keeps whatever it last showed.
     */
    @Override
    public void showError(Throwable e, int flag) {
        handleThrowable(e);
    }

    public void typeRe(ArrayList<hangye_type_Bean> list){
        type_Adapter.setNewData(list);
    }

    public void tejiaRe(BaseListBean<shangpin_Bean> bean){
        tjadapter.setNewData(bean.getData());
    }

    public void daRe(BaseListBean<mendian_Bean> bean){
        adapter.setNewData(bean.getData());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the DialogUtils loading dialog on top of the base behaviour; dismissLoading hides
        // it the same way.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {

    }
}
