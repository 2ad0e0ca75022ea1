/*
 * Receives WeChat's pay callback. onCreate and onNewIntent hand the incoming intent to the WeChat
 * API, which calls back onResp. For a pay response, onResp posts a respdo on the default EventBus
 * saying whether the error code was ERR_OK, and the screen finishes after any response. The
 * activity enters JActivityManager's list on create and leaves it on destroy, so the manager's
 * finish calls can reach it.
 */
package com.elvora.kemeile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lixin.commonlibrary.utils.JActivityManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result; it posts a respdo on EventBus for zhifu_Activity
 * and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The pay result event. */
    public static class respdo {
        private final boolean success;

        public respdo(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JActivityManager.getInstance().addActivity(this);
        // The same app id zhifu_Activity registers.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery, because a running instance
        // receives the new intent here instead of being recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, a user cancel included, posts false.
            EventBus.getDefault().post(new respdo(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JActivityManager.getInstance().removeActivity(this);
    }
}
