package com.quavonex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import testsupport.AppTest;

/** CM-3, CM-4: WeChat's share and auth responses, handed to the entry WeChat calls. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest extends AppTest {

    @Test
    public void theEntryWeChatCallsShowsTheShareResultAndClosesOnAnAuthResponse() throws Exception {
        // WeChat's host is asked through a proxy on a closed local port, so the screen's request for a
        // union id never leaves the machine; it runs at once, and the proxy is set back after it
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            respond();
        } finally {
            RxJavaPlugins.reset();
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    private static void respond() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent fromWeChat = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo entry = app.getPackageManager().getActivityInfo(fromWeChat.getComponent(), 0);
        assertTrue(entry.exported);
        assertEquals(WXCallbackActivity.class.getName(), entry.targetActivity);

        WXCallbackActivity share = Robolectric.buildActivity(WXCallbackActivity.class, fromWeChat).setup().get();
        share.onResp(new SendMessageToWX.Resp());
        assertEquals("分享成功", toastText());
        assertTrue(share.isFinishing());

        WXCallbackActivity auth = Robolectric.buildActivity(WXCallbackActivity.class, fromWeChat).setup().get();
        SendAuth.Resp response = new SendAuth.Resp();
        response.code = "auth-code";
        auth.onResp(response);
        assertTrue(auth.isFinishing());
    }
}
