/*
 * Drives the login screen under Robolectric against the test server that AppTest supplies. It
 * covers a password login whose session cookie must let a login-guarded message call through, and
 * refused or malformed logins with their toasts. It also covers the agreement checkbox gating the
 * login button, one-key login falling back to the password form, and the agreement text's dialog
 * and links. UserSession and the EventBusHelper subscription outlive a single test, so the tests
 * put them back: they unregister, clear the cookie and reset the one-key flag in finally.
 */
package com.quavonex.main.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quavonex.common.util.EventBusHelper;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.ProtocolWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import testsupport.AppTest;

/** M-21 phone and password login, M-22 one-key login, M-26 agreements, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    @Test
    public void passwordLoginKeepsTheSessionCookieForLoginGuardedCalls() {
        List<Object> events = new ArrayList<>();
        // The subscription is made before login() so the success event posted during login is
        // caught; the list is only counted after unregister, and exactly one event must have
        // arrived.
        EventBusHelper.subscribe(this, "event_login_success", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                events.add(event);
            }
        });
        login();
        EventBusHelper.unregister(this);
        assertTrue(UserSession.getInstance().getCookie().startsWith("SESSION="));
        assertEquals(1, events.size());
        // getMessageList(2, 1, 20) needs a session on the server; code 0 shows the cookie that
        // login stored is sent with the call.
        assertEquals(0, ApiManager.getInstance().getAppApi().getMessageList(2, 1, 20).blockingFirst().code);

        // A second login screen must come up with the last phone already filled in and the login
        // button enabled without touching the agreement box, unlike the fresh screen in the
        // refused-login test.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(again, R.id.et_phone));
        assertTrue(again.findViewById(R.id.btn_login).isEnabled());

        UserSession.getInstance().setCookie("");
        // With the cookie emptied the same call comes back with code 1000, the answer for no
        // session that the message center test also relies on.
        assertEquals(1000, ApiManager.getInstance().getAppApi().getMessageList(2, 1, 20).blockingFirst().code);
    }

    @Test
    public void badInputAndRefusedLoginsShowTheirMessages() {
        // The four attempts cover a wrong password, an unregistered number, a seven-digit phone
        // and a three-character password, which is below the 6 to 16 range the last message
        // states; none may leave the user logged in.
        login(PHONE, "wrong-password");
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("账号或密码错误", toastText());
        login("13800000099", PASSWORD);
        assertEquals("该手机号未注册", toastText());
        login("1380000", PASSWORD);
        assertEquals("请输入正确的手机号", toastText());
        login(PHONE, "abc");
        assertEquals("密码长度应在6-16位之间", toastText());
        assertFalse(UserSession.getInstance().isLoggedIn());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no successful login in this test, a fresh screen keeps the login button disabled
        // until the agreement checkbox is ticked.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        ((CompoundButton) activity.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void oneKeyLoginWithoutACarrierTokenFallsBackToThePasswordForm() {
        // The flag is set before the screen is built so that setup takes the one-key path, and
        // finally resets it because UserSession is shared by later tests.
        UserSession.getInstance().setOneKeyLoginEnabled(true);
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            idle(300);
            // After 300 ms no dialog from the one-key flow may still be showing, the phone field
            // must exist and the activity must not be finishing, meaning that without a carrier
            // token the screen stays on the password form.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(activity.findViewById(R.id.et_phone));
            assertFalse(activity.isFinishing());
        } finally {
            UserSession.getInstance().setOneKeyLoginEnabled(false);
        }
    }

    @Test
    public void agreementsComeFromTheServerAndOpenAsPages() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The idle gives the agreement content time to arrive from the server before the text is
        // clicked.
        idle(1500);
        TextView agreement = activity.findViewById(R.id.tv_agreement);
        agreement.performClick();
        idle(300);
        // The dialog is looked up by the fragment tag "tag"; its title and content text come from
        // the server.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        assertEquals("用户协议与隐私政策", text(dialog.getView(), R.id.tv_title));
        assertTrue(text(dialog.getView(), R.id.tv_content).contains("欢迎使用本应用"));

        // Characters 7 to 13 of the agreement text hold the span expected to open the privacy
        // page, so its first ClickableSpan must start ProtocolWebViewActivity with that title
        // extra.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(7, 13, ClickableSpan.class);
        links[0].onClick(agreement);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtocolWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("隐私政策", started.getStringExtra("title"));
    }

    /**
     * Both overloads assume the id names a TextView; an id of another view type throws
     * ClassCastException, and a missing view throws NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
