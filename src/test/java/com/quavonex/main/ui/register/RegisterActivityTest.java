/*
 * Reaches registration from the login screen's register link, asks the server for an SMS code, and
 * registers with either the code the server stored or a given one. The successful case checks that
 * the new phone is in the store and that the success screen logs in and opens MainActivity. The
 * failing case checks the errors on the account, code and password TextInputLayouts. register
 * takes either a new toast or a field error as the sign that a request has finished, so it keeps
 * the latest toast before each click.
 */
package com.quavonex.main.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.main.R;
import com.quavonex.main.ui.MainActivity;
import com.quavonex.main.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import testsupport.AppTest;

/** M-24 register with an SMS code from the login screen, M-25 the success screen logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTest {
    /**
     * A number the server does not know yet; PHONE from AppTest is already registered.
     */
    private static final String NEW_PHONE = "13900000009";

    private RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private String register(RegisterActivity activity, String phone, String code) {
        ((TextView) activity.findViewById(R.id.et_account)).setText(phone);
        // Toasts are compared by identity, so the wait ends on any new toast, even one with the
        // same text as before.
        Toast sending = ShadowToast.getLatestToast();
        click(activity.findViewById(R.id.btn_get_code));
        await(() -> ShadowToast.getLatestToast() != sending);
        // The code the server generated is read from authCodes under the key "2" and returned so
        // callers can see what was sent.
        String sent = server.store().getAsJsonObject("authCodes").get("2").getAsString();
        ((TextView) activity.findViewById(R.id.et_password)).setText("pass1234");
        ((TextView) activity.findViewById(R.id.et_verify_code)).setText(code == null ? sent : code);
        ((CompoundButton) activity.findViewById(R.id.checkbox)).setChecked(true);
        Toast registering = ShadowToast.getLatestToast();
        click(activity.findViewById(R.id.btn_register));
        // A refusal may show only on a field, with no toast, so an account or code error also ends
        // the wait.
        await(() -> ShadowToast.getLatestToast() != registering
                || !error(activity, R.id.account_layout).isEmpty() || !error(activity, R.id.verify_code_layout).isEmpty());
        return sent;
    }

    private static String error(RegisterActivity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // A null error becomes an empty string so that callers can compare it and test isEmpty.
        return error == null ? "" : error.toString();
    }

    @Test
    public void aNewAccountIsRegisteredAndTheSuccessScreenLogsIn() {
        RegisterActivity activity = openFromLogin();
        register(activity, NEW_PHONE, null);
        assertEquals("注册成功", toastText());
        assertTrue(server.store().toString().contains(NEW_PHONE));
        Intent succeed = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSucceedActivity.class.getName(), succeed.getComponent().getClassName());

        RegisterSucceedActivity done = Robolectric.buildActivity(RegisterSucceedActivity.class, succeed).setup().get();
        // The success screen's login button must log the new account in, finish, and start
        // MainActivity.
        done.findViewById(R.id.btn_login).performClick();
        await(done::isFinishing);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenPhoneAndAWrongCodeAreAnsweredOnTheirFields() {
        RegisterActivity activity = openFromLogin();
        // Both register calls run on the same screen; each asks for a new code and fills every
        // field again.
        register(activity, PHONE, null);
        assertEquals("该手机号已注册", error(activity, R.id.account_layout));
        register(activity, NEW_PHONE, "abcdef");
        assertEquals("验证码错误", error(activity, R.id.verify_code_layout));
        ((TextView) activity.findViewById(R.id.et_password)).setText("");
        click(activity.findViewById(R.id.btn_register));
        idle(100);
        assertEquals("密码不能为空", error(activity, R.id.password_layout));
    }
}
