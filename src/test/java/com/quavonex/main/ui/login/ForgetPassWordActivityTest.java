/*
 * Checks resetting a forgotten password: the screen is opened from the login screen, an SMS code
 * is requested, and the new password is submitted. requestCode() waits for the send button to be
 * disabled and reads the issued code from the server store. submit() waits for a new toast, so
 * each check reads the answer to its own request. The tests also cover the refusal messages for
 * empty fields and a wrong code.
 */
package com.quavonex.main.ui.login;

import static com.quavonex.main.ui.login.LoginActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import testsupport.AppTest;

/** M-23: reset a forgotten password with an SMS code, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest extends AppTest {

    private ForgetPassWordActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        // The forgotten-password link starts the reset screen, and its intent is used to build
        // that screen.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPassWordActivity.class, intent).setup().get();
    }

    private String requestCode(ForgetPassWordActivity activity, String phone) {
        ((TextView) activity.findViewById(R.id.et_phone)).setText(phone);
        View send = activity.findViewById(R.id.btn_get_code);
        click(send);
        // The send button is disabled once the request is under way, so the code exists on the
        // server afterwards.
        await(() -> !send.isEnabled());
        // The code is read back from the server store, as a user would read it from the SMS.
        return server.store().getAsJsonObject("authCodes").get("4").getAsString();
    }

    private void submit(ForgetPassWordActivity activity, String code, String password) {
        ((TextView) activity.findViewById(R.id.et_code)).setText(code);
        ((TextView) activity.findViewById(R.id.et_password)).setText(password);
        // The toast is compared by identity, so a repeated message with the same text still counts
        // as new.
        Toast before = ShadowToast.getLatestToast();
        click(activity.findViewById(R.id.btn_submit));
        await(() -> ShadowToast.getLatestToast() != before);
    }

    @Test
    public void theNextLoginTakesTheNewPassword() {
        ForgetPassWordActivity activity = openFromLogin();
        String code = requestCode(activity, PHONE);
        assertEquals("验证码已发送", toastText());
        submit(activity, code, "newpass88");
        assertEquals("重置密码成功！", toastText());
        // A successful reset returns to the login screen and closes this one.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        login(PHONE, PASSWORD);
        // The old password no longer works.
        assertEquals("账号或密码错误", toastText());
        login(PHONE, "newpass88");
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        ForgetPassWordActivity activity = openFromLogin();
        click(activity.findViewById(R.id.btn_get_code));
        idle(100);
        // An empty phone number shows an error on its field, and no code is requested.
        assertEquals("请输入手机号", ((TextInputLayout) activity.findViewById(R.id.layout_phone)).getError().toString());
        requestCode(activity, PHONE);
        submit(activity, "", "newpass88");
        // An empty code is refused on its field.
        assertEquals("验证码不能为空", ((TextInputLayout) activity.findViewById(R.id.layout_code)).getError().toString());
        submit(activity, "abcdef", "newpass88");
        assertEquals("验证码错误", toastText());
        // After a wrong code the phone number stays in its field.
        assertEquals(PHONE, text(activity, R.id.et_phone));
    }
}
