/*
 * Runs the home screen: a five-page product pager with styled tabs, a five-column category grid, a
 * scrolling message strip, a single recommended-store card and a city picker. Data arrives through
 * mPresenter.urldata calls whose string argument matches a result method here: initData feeds
 * typeRe, onResume feeds lbRe, and setlocation feeds tjmdRe. The city and location shared with the
 * rest of the app live in the static fields MainActivity.city and MainActivity.location. Choosing
 * a city stores it there, notifies the activity, reloads the child pages through OncityChange and
 * then refreshes the recommended store through setlocation. initView must run before setlocation,
 * OncityChange or onclick, because it creates flist, mPicker and cityConfig.
 */
package com.elvora.kemeile.myFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.fangchan_Activity;
import com.elvora.kemeile.myActivity.zhuye.fangchan_dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.mendiantuijian_Activity;
import com.elvora.kemeile.myActivity.zhuye.pingtaishangpin_Activity;
import com.elvora.kemeile.myActivity.zhuye.qichedianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.qichefuwu_Activity;
import com.elvora.kemeile.myActivity.zhuye.sousuo_Activity;
import com.elvora.kemeile.myActivity.zhuye.yijidaohang_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhuangxiu_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhuangxiudianpu_Activity;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.myadapter.shouye_type_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.mybean.lunboxiaoxiBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.myview.CustomTextSwitcher;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class fragment1 extends BaseFragment {

    @BindView(R.id.type_recycle)
    RecyclerView type_recycle;
    /**
     * Holds every fetched category except the last four, which typeRe assigns to the line1 to
     * line4 shortcuts.
     */
    shouye_type_adapter type_Adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment1_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    /**
     * Builds the pager, tabs, category grid, message animations and city picker; all are used by
     * later callbacks, so nothing here may be skipped or reordered after them.
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);

        //初始化Fragment列表
        flist = new ArrayList<>();
        // Each fragment's index in flist must match its title's index in tabTitles, since the
        // adapter and getTabView both pair them by position.
        flist.add(new shouye_shangpin_fragment(frag_page,1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new shouye_shangpin_fragment(frag_page,2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new shouye_dianpu_fragment(frag_page));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new shouye_pingjia_fragment(frag_page));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new shouye_shangpin_fragment(frag_page,5));
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getChildFragmentManager(), flist, Arrays.asList(tabTitles)));
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 5 is at least the four neighbours of any page, so none of the five pages is
        // destroyed while the user switches tabs.
        frag_page.setOffscreenPageLimit(5);
        // resetHeight gets the index of the page on screen: 0 at start, then the selected index in
        // onPageSelected.
        frag_page.resetHeight(0);

        // Custom views are attached only after setupWithViewPager, because that call builds the
        // tab set from the pager adapter and would drop views set on the earlier tabs.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tab_layout.getTabAt(i);
            if (tabAt != null)
                tabAt.setCustomView(getTabView(i));
        }
        // The tab already selected at setup fires no onTabSelected, so its bold style is applied
        // here by hand.
        updateTabTextView(tab_layout.getTabAt(tab_layout.getSelectedTabPosition()), true);
        frag_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                frag_page.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //首页分类
        type_recycle.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Starts with no data; typeRe fills it once the category request returns.
        type_Adapter = new shouye_type_adapter(null);
        type_recycle.setAdapter(type_Adapter);
        type_Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hangye_type_Bean bean=(hangye_type_Bean) adapter.getItem(position);
                yijidaohang_Activity.launch(mContext,bean);
            }
        });

        xiaoxi.setInAnimation(R.anim.dialog_enter);
        xiaoxi.setOutAnimation(R.anim.dialog_exit);

        // The first config opens on the default province and city; setlocation replaces it with
        // one preset to the located province and city once a location exists.
        mPicker = new CityPickerView();
        cityConfig=new CityConfig.Builder().setCityWheelType(CityConfig.WheelType.PRO_CITY).build();
        cityConfig.setTitle("选择城市");
        cityConfig.setConfirmTextColorStr("#B91397");
        cityConfig.setShowGAT(true);
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                MainActivity.city=city.getName();
                text1.setText(MainActivity.city);
                ((MainActivity)getActivity()).onlocChange();

                OncityChange();
                setlocation(MainActivity.city);
            }

            @Override
            public void onCancel() {
            }
        });
        // init must come before showCityPicker, which is called from the cityline click.
        mPicker.init(mContext);
    }

    /**
     * Requests one recommended store (page 1, size 1), sending the coordinates when a location
     * exists and "0","0" otherwise; for a latitude of 31.2 the map holds latitude "31.2". With a
     * location it also rebuilds the picker config and reloads the child pages, so a city picked
     * while located reloads them twice.
     */
    public void setlocation(String cityname){
        text1.setText(cityname);
        //推荐门店
        Map<String, String> mpp=Utils.getmp("page", "1","size","1");
        BDLocation location=MainActivity.location;
        if(location!=null){
            mpp.put("latitude", ""+location.getLatitude());
            mpp.put("longitude", ""+location.getLongitude());

            cityConfig=new CityConfig.Builder().setCityWheelType(CityConfig.WheelType.PRO_CITY)
                    .province(location.getProvince())
                    .city(location.getCity())
            .build();
            cityConfig.setTitle("选择城市");
            cityConfig.setShowGAT(true);
            cityConfig.setConfirmTextColorStr("#B91397");
            mPicker.setConfig(cityConfig);
            OncityChange();
        }else{
            mpp.put("latitude", "0");
            mpp.put("longitude", "0");
        }
        // The city parameter is left out when MainActivity.city is null or empty, so the request
        // then goes by coordinates only.
        if(!TextUtils.isEmpty(MainActivity.city)){
            mpp.put("city", MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<mendian_Bean>(), "tuijianmendian",mpp, "tjmdRe");
    }

    /**
     * Reloads the pages at indexes 0, 1, 4 and 2; the page at index 3 is not reloaded. flist must
     * already hold five fragments, or get throws.
     */
    public void OncityChange(){
        flist.get(0).initData();
        flist.get(1).initData();
        flist.get(4).initData();
        flist.get(2).initData();
    }
    /**
     * Inflated with no parent; position must be below five, the length of tabTitles.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return v;
    }
    /**
     * Selected tabs show bold dark text at 14sp and unselected ones normal grey text at 12sp; a
     * tab without a custom view is left as it is.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() != null) {
            if (isSelect) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#190014"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#666666"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }

    List<BaseFragment> flist;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    WrapContentHeightViewPager frag_page;
    /**
     * Order matches flist: index 0 is the first product page and index 4 the last.
     */
    String[] tabTitles = {"五折特价", "热销专区","好店优选", "今日好评", "猜你喜欢"};

    @BindView(R.id.mendian_line)
    LinearLayout mendian_line;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.pingfen)
    MaterialRatingBar pingfen;
    /**
     * Stays null until tjmdRe gets a non-empty result; the mendian_line click does nothing while
     * it is null.
     */
    mendian_Bean tuijianmendianBean;

    @BindView(R.id.xiaoxi)
    CustomTextSwitcher xiaoxi;
    @BindView(R.id.xiaoxi_line)
    LinearLayout xiaoxi_line;
    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData() {
        // Asks for categories with sourceType set to home; the list goes to typeRe.
        mPresenter.urldata(new ArrayList<hangye_type_Bean>(), "hangyefenlei", Utils.getmp("sourceType","home"), "typeRe");
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the message strip is refetched and rebound each time the
        // fragment comes back.
        super.onResume();
        //滚动消息
        mPresenter.urldata(new ArrayList<lunboxiaoxiBean>(), "lunbo",null, "lbRe");
    }

    /**
     * An empty list leaves the strip with whatever it showed before; otherwise each message text
     * is bound in list order and switching restarts.
     */
    public void lbRe(ArrayList<lunboxiaoxiBean> list){
        if(list.size()>0){
            List<String> ll=new ArrayList<>();
            for(lunboxiaoxiBean b:list){
                ll.add(b.getMessage());
            }
            xiaoxi.bindData(ll);
            xiaoxi.startSwitch(4000);
        }
    }
    /**
     * The last four categories become the shortcut tags and the rest feed the grid. With nine
     * items, ids of items 5 to 8 go to line1 to line4 and items 0 to 4 fill one grid row. With
     * exactly four, the grid keeps its data; with fewer than four, nothing changes and the tags
     * stay null.
     */
    public void typeRe(ArrayList<hangye_type_Bean> list){
        if(list.size() >= 4){
            line1.setTag(list.get(list.size()-4).getId());
            line2.setTag(list.get(list.size()-3).getId());
            line3.setTag(list.get(list.size()-2).getId());
            line4.setTag(list.get(list.size()-1).getId());
            if(list.size() > 4) type_Adapter.setNewData(list.subList(0,list.size()-4));
        }
    }

    /**
     * Errors from any request here go to the shared handler in BaseFragment.
     */
    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The base class runs first, then the shared loading dialog is shown; dismissLoading hides
        // the same dialog.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    //地址选择
    CityPickerView mPicker;
    CityConfig cityConfig;
    /**
     * A total above zero shows the card filled from the first store; otherwise the card is hidden,
     * so its click cannot fire on a stale store.
     */
    public void tjmdRe(BaseListBean<mendian_Bean> bean){
        if(bean.getTotal()>0) {
            mendian_line.setVisibility(View.VISIBLE);
            tuijianmendianBean=bean.getData().get(0);
            // A dpType other than 1, 2 or 3 shows no badge.
            if(tuijianmendianBean.getdpType()==1){
                img2.setImageResource(R.mipmap.yinpai);
            }else if(tuijianmendianBean.getdpType()==2){
                img2.setImageResource(R.mipmap.jinpai);
            }else if(tuijianmendianBean.getdpType()==3){
                img2.setImageResource(R.mipmap.zuanshi);
            }else{
                img2.setImageDrawable(null);
            }
            // Only the first of a "|"-separated list is loaded: "a.jpg|b.jpg" gives "a.jpg",
            // rounded with radius 10.
            GlideUtils.loaderRound(tuijianmendianBean.getImageUrl().split("\\|")[0], img1, 10);
            text2.setText(tuijianmendianBean.getStoreName());
            text3.setText(tuijianmendianBean.getBrandName());
            // The same score drives the star bar and the text after "评分 ".
            pingfen.setRating(tuijianmendianBean.getScopeNum());
            text4.setText("评分 "+tuijianmendianBean.getScopeNum());
            text5.setText("销量 "+tuijianmendianBean.getSalesVolume());
            text6.setText(tuijianmendianBean.getDistanceSr());
        }else{
            mendian_line.setVisibility(View.GONE);
        }
    }
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.line5)
    LinearLayout line5;
    /**
     * One handler serves all the listed views; the RAUtils.isNotLegal() check runs before any of
     * them.
     */
    @OnClick({R.id.cityline, R.id.line1, R.id.line2, R.id.line3, R.id.line4,R.id.line5,R.id.more_mendian, R.id.mendian_line, R.id.sousuo_line, R.id.xiaoxi_line, R.id.xiaoxi_line2})
    public void onclick(View v){
        if(RAUtils.isNotLegal())return;
        switch (v.getId()){
            case R.id.mendian_line:
                if(tuijianmendianBean!=null){
                    // Calling equals on the Constants value keeps a null industry id from
                    // throwing; an id matching none of the four opens the general store page.
                    if(Constants.qcid.equals(tuijianmendianBean.getIndustryId())){
                        //汽车
                        qichedianpu_Activity.launch(mContext, tuijianmendianBean.getId());
                    }else if(Constants.zxid.equals(tuijianmendianBean.getIndustryId())){
                        //装修
                        zhuangxiudianpu_Activity.launch(mContext, tuijianmendianBean.getId());
                    }else if(Constants.fcid.equals(tuijianmendianBean.getIndustryId())){
                        //房产
                        fangchan_dianpu_Activity.launch(mContext, tuijianmendianBean.getId());
                    }else if(Constants.jdid.equals(tuijianmendianBean.getIndustryId())){
                        // Check-in is the moment of the click and check-out the same time one day
                        // later, with 1 passed as the last argument.
                        Date now=new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        Date nextDay=calendar.getTime();
                        //旅游
                        jiudian_dianpu_Activity.launch(mContext, tuijianmendianBean.getId(),now, nextDay, 1);
                    }else{
                        dianpu_Activity.launch(mContext, tuijianmendianBean.getId());
                    }
                }
                break;
            // line1 to line3 open only after typeRe has set their tags; before that the tap does
            // nothing.
            case R.id.line1:
                if(line1.getTag()!=null){
                    qichefuwu_Activity.launch(mContext, line1.getTag().toString());
                }
                break;
            case R.id.line2:
                if(line2.getTag()!=null){
                    zhuangxiu_Activity.launch(mContext, line2.getTag().toString());
                }
                break;
            case R.id.line3:
                if(line3.getTag()!=null){
                    fangchan_Activity.launch(mContext, line3.getTag().toString());
                }
                break;
            // line4 ignores its tag and opens only once a location exists; until then a toast asks
            // the user to wait.
            case R.id.line4:
                if(MainActivity.location!=null){
                    jiudian_Activity.launch(mContext);
                }else{
                    ToastUtils.showToast(getContext(), "定位中，请稍后……");
                }
                break;
            case R.id.line5:
                pingtaishangpin_Activity.launch(mContext);
                break;
            case R.id.more_mendian:
                mendiantuijian_Activity.launch(mContext);
                break;
            case R.id.sousuo_line:
                sousuo_Activity.launch(mContext, null);
                break;
            // Both message views switch the main screen to tab 2; any exception, such as a host
            // that is not MainActivity, is swallowed.
            case R.id.xiaoxi_line:
            case R.id.xiaoxi_line2:
                try {
                    ((MainActivity)activity).settab(2);
                }catch (Exception e){
                }
                break;
            case R.id.cityline:
                try {
                    // The soft keyboard is hidden before the picker appears, and a failure in
                    // either step is swallowed.
                    KeyboardUtils.hideSoftInput(activity);
                    mPicker.showCityPicker();
                }catch (Exception e){
                }
                break;
        }
    }

}
