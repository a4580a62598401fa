/*
 * Screen the WeChat SDK starts to deliver share and login results. onCreate and onNewIntent both
 * pass the incoming intent to the SDK, which dispatches it to onReq or onResp. A share response
 * becomes a toast. A login response yields a code, which is exchanged over HTTPS on an IO thread
 * for a unionid; the unionid is posted on the event bus. The activity finishes right after
 * dispatch, while the exchange carries on in the background.
 */
package com.quavonex.common.share;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppInitializer;

import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * @Description 微信分享回调页面
 */
public class WXCallbackActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取微信的初始化对象
        wxApi = WXAPIFactory.createWXAPI(this, AppInitializer.pushAppKey);
        //接收到分享以及登录的intent传递handleIntent方法，处理结果
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        //微信发送的请求将回调到onReq方法
        //如果是分享会回调onResp方法
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("ccc", "WXCallbackActivity.onReq: ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("ccc", "WXCallbackActivity.onResp: errCode = " + baseResp.errCode);
        Log.d("ccc", "WXCallbackActivity.onResp: errStr = " + baseResp.errStr);
        Log.d("ccc", "WXCallbackActivity.onResp: type = " + baseResp.getType());

        // Only the success and user-cancel codes have their own toasts; every other error code
        // shows the failure toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String msg = "";
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "分享取消";
                    break;
                default:
                    msg = "分享失败";
                    break;
            }
            ToastUtil.showToastText(msg);
        }

        // The instanceof check guards the cast, so only a login response with its code starts the
        // token request.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp res = (SendAuth.Resp) baseResp;
            String code = res.code;
            // 用 code 去请求 获取 token
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppInitializer.pushAppKey, AppInitializer.pushChannel, code);
            // Runs asynchronously, so the finish() below does not wait for it.
            fetchAndStoreUnionId(url);
        }

        // Runs for every response type, so the screen never stays open.
        finish();
    }

    private void fetchAndStoreUnionId(String url) {
        // The network call runs on the IO scheduler, and the result is delivered on the main
        // thread under the "weixin_union_id" event tag. If requestUnionId returns null, RxJava 2
        // does not accept null from map and signals an error, and since onError is empty, nothing
        // is posted.
        Observable.just(url).subscribeOn(Schedulers.io()).map(s -> requestUnionId(url)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                EventBusHelper.post(s, "weixin_union_id");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns null in three cases: a non-200 status, a body without a "unionid" key (getString
     * throws and the catch handles it), or any I/O or parse failure.
     */
    private String requestUnionId(String url) {
        String line = "";
        StringBuilder result = new StringBuilder();
        String unionid = null;
        try {
            URL urlObject = new URL(url);
            HttpURLConnection httpConn = (HttpURLConnection) urlObject.openConnection();
            httpConn.setAllowUserInteraction(false);
            httpConn.setInstanceFollowRedirects(true);
            httpConn.setRequestMethod("GET");
            httpConn.connect();
            int responseCode = httpConn.getResponseCode();
            String resultStr = null;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = httpConn.getInputStream();
                // The body is read line by line and rejoined with newline characters before being
                // parsed as JSON.
                BufferedReader bReader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                while ((line = bReader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                is.close();
                resultStr = result.toString();
            }
            if (resultStr != null) {
                JSONObject jsonObj = new JSONObject(resultStr);
                unionid = jsonObj.getString("unionid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unionid;
    }
}
