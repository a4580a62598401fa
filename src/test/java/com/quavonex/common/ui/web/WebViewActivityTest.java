/*
 * Checks the in-app web page: that it loads its URL with JavaScript off, and where closing it
 * leads. A page opened normally only finishes. A page started with the splash flag set to true
 * starts MainActivity on back. nextStarted reads the application's next started activity so that
 * "nothing started" shows as null.
 */
package com.quavonex.common.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quavonex.common.R;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** CM-1: the in-app web page, and where its back button leads. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppTest {

    private static final String URL = "http://127.0.0.1:18080/h5/notice.html";

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loadsTheUrlAndBackOnlyClosesThePage() {
        WebViewActivity activity = launch(context -> ActivityJumpUtil.openWebView(context, URL), WebViewActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // JavaScript stays disabled for this page.
        assertTrue(!webView.getSettings().getJavaScriptEnabled());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Null means the back button started no other screen.
        assertNull(nextStarted());
    }

    @Test
    public void backFromAPageOpenedByTheSplashGoesToTheMainScreen() {
        // The third argument marks the page as opened from the splash, which makes back start
        // MainActivity as well as finish.
        WebViewActivity activity = launch(context -> WebViewActivity.start(context, URL, true), WebViewActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
