/*
 * Checks the launcher against a local API server, which is started once for the class and stopped
 * after its last test. On the first launch the privacy dialog appears only after a delay, and the
 * tests show that agreeing stores consent while cancelling does not. On a later launch the start
 * checks run at once with no dialog. Each test drives time through idle() and reads the outcome
 * through toastText() and the stored first-launch flag.
 */
package com.quavonex.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quavonex.common.util.SpUtil;
import com.quavonex.main.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/** The launcher from its first start: the privacy dialog (M-2), then the start checks (M-1). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The server is shared by every test here, so state stored by one test is visible to the next.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void idle(long millis) {
        // Robolectric's paused main looper runs only the tasks that fall due within the given span
        // of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the latest toast; the app's toasts carry it in their own text view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The shadow reports no text for toasts built around a custom view, so the text is then
        // searched for in that view.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    /**
     * The search is depth-first and stops at the first text view, even one holding an empty
     * string; it returns null when the tree has no text view.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static boolean firstLaunchFlag() {
        // The flag defaults to true when it was never stored, so a fresh install counts as a first
        // launch.
        return SpUtil.getBoolean(RuntimeEnvironment.getApplication(), "is_first_fun", true);
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogWithItsTextAndLinks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is not there right after setup; it appears only after the splash's delay.
        assertNull(ShadowDialog.getLatestDialog());
        idle(600);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议及隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("请充分阅读并理解"));
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans are expected, and they must cover the service agreement title and the
        // privacy policy title in that order.
        assertEquals(2, links.length);
        assertEquals("《用户服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreeingStoresConsentAndTheSignatureCheckRefusesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(600);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.btn_agree).performClick();
        idle(100);

        // Agreeing clears the first-launch flag, which is how consent is remembered.
        assertFalse(firstLaunchFlag());
        // The start checks fail under test, so agreeing ends in the refusal toast and the splash
        // finishing.
        assertEquals("该应用为盗版！", toastText());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancellingLeavesTheAppWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(600);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        idle(100);

        assertTrue(splash.isFinishing());
        // The flag stays true, so the next launch asks again; no toast shows because the start
        // checks never ran.
        assertTrue(firstLaunchFlag());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndRunsTheChecksAtOnce() {
        // A false flag stands for consent given on an earlier launch.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_first_fun", false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(600);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("该应用为盗版！", toastText());
        assertTrue(splash.isFinishing());
    }
}
