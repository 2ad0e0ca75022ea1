/*
 * Shows the user's profile page and opens other screens from its rows. Each onResume requests the
 * profile. daRe stores the reply in user and through cacheUtils, fills the avatar, nickname and
 * creation-date views, then writes the address from MainActivity.location if one is set. clickView
 * maps each bound row id to a screen, and the call row dials the number from the last loaded
 * profile.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.miandan.kemeidoumingxiActivity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myActivity.wode.chengshidaili_Activity;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.myActivity.wode.guanggaocheActivity;
import com.elvora.kemeile.myActivity.wode.liulanjilu_Activity;
import com.elvora.kemeile.myActivity.wode.shezhi_Activity;
import com.elvora.kemeile.myActivity.wode.wodedaijinquan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_Activity;
import com.elvora.kemeile.myActivity.wode.wodeguanzhu_Activity;
import com.elvora.kemeile.myActivity.wode.wodemiandan_Activity;
import com.elvora.kemeile.myActivity.wode.wodeyouhuiquan_Activity;
import com.elvora.kemeile.myActivity.wode.wodeyuyue_Activity;
import com.elvora.kemeile.myActivity.wode.yijianfankui_Activity;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

public class fragment4 extends BaseFragment {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Last profile reply. It is null until daRe first runs, which is why the call row checks it.
     */
    yonghuziliaoBean user;

    @Override
    public int getLayoutId() {
        return R.layout.fragment4_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);

    }

    @OnClick({R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.line1, R.id.line2,R.id.line3,R.id.line4,R.id.line5,R.id.line6,R.id.line7, R.id.line8, R.id.line9, R.id.line10, R.id.line11, R.id.line12, R.id.line13, R.id.line14, R.id.dingdan_all})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        // The order screen is opened with a status code per row: l1 gives 1, l2 gives 2, l3 gives
        // 4, l4 gives 3 and dingdan_all gives 0, so the codes do not follow the row order.
        switch (view.getId()) {
            case R.id.l1://待付款
                wodedingdan_Activity.launch(mContext,1);
                break;
            case R.id.l2://待查收
                wodedingdan_Activity.launch(mContext,2);
                break;
            case R.id.l3://待消费
                wodedingdan_Activity.launch(mContext,4);
                break;
            case R.id.l4://待评价
                wodedingdan_Activity.launch(mContext,3);
                break;
            case R.id.line1:
                gouwucheActivity.launch(mContext);
                break;
            case R.id.line2:
                wodeguanzhu_Activity.launch(mContext);
                break;
            case R.id.line3://广告车
                guanggaocheActivity.launch(mContext);
                break;
            case R.id.line4:
                webviewActivity.launch(mContext, "关于我们", "https://m.shop.example/rich/text/protocol/1/3");
                break;
            case R.id.line5:
                liulanjilu_Activity.launch(mContext);
                break;
            case R.id.line6:

                kemeidoumingxiActivity.launch(mContext);
                break;
            case R.id.line7:
                wodeyouhuiquan_Activity.launch(mContext);
                break;
            case R.id.line8:
                // Dials only after a profile with a non-empty customer mobile has loaded. Before
                // that the tap does nothing.
                if (user != null && !TextUtils.isEmpty(user.getCustomerMobile()))
                    Utils.callPhone(user.getCustomerMobile());
                break;
            case R.id.line9:

                wodeyuyue_Activity.launch(mContext);
                break;
            case R.id.line10:

                chengshidaili_Activity.launch(mContext);
                break;
            case R.id.line11:
                yijianfankui_Activity.launch(mContext);
                break;
            case R.id.line12:
                wodemiandan_Activity.launch(mContext);
                break;
            case R.id.line13:

                shezhi_Activity.launch(mContext);
                break;
            case R.id.line14:

                wodedaijinquan_Activity.launch(mContext);
                break;
            case R.id.dingdan_all:
                wodedingdan_Activity.launch(mContext,0);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume, so returning from any opened screen shows fresh data. The
        // reply is handled by daRe.
        mPresenter.urldata(new yonghuziliaoBean(), "yhzl", null, "daRe");

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable error, int i) {
        // Only reports the error, since this screen has no refresh or load-more state to reset.
        handleThrowable(error);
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

    public void daRe(yonghuziliaoBean user) {

        this.user = user;
        // saveUser runs before any view is filled, so the profile is stored even if a later step
        // throws.
        cacheUtils.saveUser(user);
        //刷新信息
        GlideUtils.loaderCircle(user.getHeadImage(), img1, R.mipmap.icon);

        text1.setText(user.getNickName());
        // Shows only the text before the first space of the creation time. A value without a space
        // is shown whole, and a null value throws here.
        text2.setText(user.getCreateTime().split(" ")[0]);
        // Also refreshes the address line each time the profile arrives.
        uplocation();
    }

    public void uplocation()
    {
        // MainActivity.location is static and shared with MainActivity. While it is null, the
        // address view keeps whatever text it had.
        if (MainActivity.location!=null)
        {
            text3.setText("地址："+MainActivity.location.getAddrStr());
        }
    }

}
