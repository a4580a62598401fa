/*
 * Receives the result the WeChat SDK delivers after a payment. onCreate hands the launching intent
 * to an SDK API object, which calls back onReq or onResp on this activity. Only a successful pay
 * response is posted on the event bus, and every response closes the screen.
 */
package com.quavonex.main.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.core.AppInitializer;

import com.quavonex.common.util.EventBusHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's callback screen (the SDK opens APPLICATION_ID.wxapi.WXPayEntryActivity): a paid
 * result is posted as event_wechat_pay_success, which the payment screens wait for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AppInitializer.pushAppKey).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed payments post nothing, so the waiting screens hear only of success.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusHelper.postEmpty(EventBusHelper.WECHAT_PAY_SUCCESS_EVENT);
        }
        finish();
    }
}
