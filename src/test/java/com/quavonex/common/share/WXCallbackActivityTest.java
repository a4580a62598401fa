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

import testsupport.AppTest;

/** CM-3, CM-4: WeChat's share and auth responses, handed to the entry WeChat calls. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest extends AppTest {

    @Test
    public void theEntryWeChatCallsShowsTheShareResultAndClosesOnAnAuthResponse() throws Exception {
        // WeChat's host is asked through a proxy on a closed local port, kept for the rest of the run,
        // so the screen's request for a union id never leaves the machine
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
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
