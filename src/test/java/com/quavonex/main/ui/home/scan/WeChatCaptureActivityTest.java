/*
 * Checks what the scan screen does with decoded texts: a registration link opens registration with
 * its invite code and type, a web address opens the web page, and anything else is rejected.
 * scanned() opens the screen and feeds it a QR result, while nextStarted() takes the next started
 * screen from the queue. The registration link behaves differently once a user is logged in.
 */
package com.quavonex.main.ui.home.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.main.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/**
 * M-20: what the scan screen does with a decoded text (there is no camera here, so the tests hand
 * the text to the screen's own result handler).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCaptureActivityTest extends AppTest {

    /**
     * The invite code and type ride in the query after the route in the link's fragment.
     */
    private static final String REGISTER_LINK = "https://h5.example.org/wxh5/#/pages/index/reg?code=AB12&type=2";

    private WeChatCaptureActivity scanned(String text) {
        WeChatCaptureActivity activity = launch(WeChatCaptureActivity::start, WeChatCaptureActivity.class);
        // The result carries only the text and the QR code format; its raw bytes and points are
        // null.
        activity.a(new Result(text, null, null, BarcodeFormat.QR_CODE), null, 1f);
        idle(200);
        return activity;
    }

    private static Intent nextStarted() {
        // Each call removes the intent it returns, and it returns null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aRegistrationLinkOpensRegisterWithItsInviteCodeAndType() {
        WeChatCaptureActivity activity = scanned(REGISTER_LINK);
        Intent register = nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The invite code and the type are taken from the link's query.
        assertEquals("AB12", register.getStringExtra("invite_code"));
        assertEquals(2, register.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRegistrationLinkAsksALoggedInUserToLogOutFirst() {
        login();
        WeChatCaptureActivity activity = scanned(REGISTER_LINK);
        assertNull(nextStarted());
        assertEquals("请退出当前账号后扫码注册", toastText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWebLinkOpensTheWebPageAndOtherTextIsRejected() {
        // Spaces around the address are trimmed before it is opened, and the scan screen stays
        // open.
        WeChatCaptureActivity activity = scanned(" https://www.example.org/notice/1 ");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.org/notice/1", page.getStringExtra("url"));
        assertFalse(activity.isFinishing());

        // The first scan's started screen was already taken from the queue, so an empty queue now
        // means the text was rejected.
        activity = scanned("ABC-123");
        assertNull(nextStarted());
        assertEquals("无法识别的二维码", toastText());
        assertTrue(activity.isFinishing());
    }
}
