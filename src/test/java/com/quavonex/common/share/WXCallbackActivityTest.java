package com.quavonex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.quavonex.common.util.EventBusHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

/** CM-4: WeChat's auth response, handed to the entry WeChat calls; WeChat's server can't be reached here, so no union id comes. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest extends AppTest {

    @Test
    public void anAuthResponseClosesTheScreenAndPostsNoUnionIdWithoutWeChat() throws Exception {
        List<Object> unionIds = new ArrayList<>();
        EventBusHelper.subscribe2(this, "weixin_union_id", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                unionIds.add(event);
            }
        });
        // WeChat's host goes through a proxy on a closed local port, so no request leaves the machine
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            // WeChat calls the application id's wxapi.WXEntryActivity
            Application app = RuntimeEnvironment.getApplication();
            Intent fromWeChat = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity");
            ActivityInfo entry = app.getPackageManager().getActivityInfo(fromWeChat.getComponent(), 0);
            assertTrue(entry.exported);
            assertEquals(WXCallbackActivity.class.getName(), entry.targetActivity);
            WXCallbackActivity activity = Robolectric.buildActivity(WXCallbackActivity.class, fromWeChat).setup().get();
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "auth-code";
            activity.onResp(auth);
            assertTrue(activity.isFinishing());
            Thread.sleep(1000);
            idle(500);
            assertTrue(unionIds.isEmpty());

            WXCallbackActivity share = Robolectric.buildActivity(WXCallbackActivity.class).setup().get();
            share.onResp(new SendMessageToWX.Resp());
            assertEquals("分享成功", toastText());
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            EventBusHelper.unregister2(this);
        }
    }
}
