/*
 * Covers changing the password, changing the bound phone in two steps, and cancelling the account,
 * each checked against the test server's store and the app's login session. The helpers open a
 * screen by route after logging in, type into fields, read a TextInputLayout's error, and read the
 * verification code the server stored under the key "3". Where a flow ends in logging out, the
 * tests also check that the login screen opens and which credentials still work.
 */
package com.quavonex.account.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quavonex.account.R;
import com.quavonex.account.ui.setting.cancel.CancelAccountActivity;
import com.quavonex.common.util.SpUtil;
import com.quavonex.main.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.core.UserSession;
import testsupport.AppTest;

/** A-8 change password, A-9/A-10 change phone, A-11 cancel account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AppTest {

    /**
     * Logs in before navigating, since these screens act on the current account.
     */
    private static <T extends Activity> T open(String path, Class<T> type) {
        login();
        ARouter.getInstance().build(path).navigation();
        return launched(type);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Gives null when the layout shows no error.
     */
    private static CharSequence error(Activity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    /**
     * Null until the server stores a code under "3"; tests use it both to wait for a sent code and
     * to show that none was sent.
     */
    private String authCode() {
        JsonObject codes = server.store().getAsJsonObject("authCodes");
        return codes.has("3") ? codes.get("3").getAsString() : null;
    }


    @Test
    public void aNewPasswordLogsOutOpensLoginAndOnlyItLogsIn() {
        ChangePassWordActivity activity = open("/account/changePassword", ChangePassWordActivity.class);
        type(activity, R.id.et_old_password, PASSWORD);
        type(activity, R.id.et_new_password, "newpass99");
        type(activity, R.id.et_confirm_password, "newpass99");
        activity.findViewById(R.id.btn_submit).performClick();

        launched(LoginActivity.class);
        assertEquals("修改密码成功！请重新登录", toastText());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // Logging in with the old password must leave the session logged out.
        login(PHONE, PASSWORD);
        assertFalse(UserSession.getInstance().isLoggedIn());
        login(PHONE, "newpass99");
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aWrongOldPasswordGetsTheServersMessageAndAnEmptyOneIsRefused() throws Exception {
        ChangePassWordActivity activity = open("/account/changePassword", ChangePassWordActivity.class);
        // Submitting with every field empty must put the empty-old-password error under its field.
        activity.findViewById(R.id.btn_submit).performClick();
        idle(100);
        assertEquals("旧密码不能为空", error(activity, R.id.old_password_layout));

        type(activity, R.id.et_old_password, "wrong123");
        type(activity, R.id.et_new_password, "newpass99");
        type(activity, R.id.et_confirm_password, "newpass99");
        Thread.sleep(1100); // the fields' checks run 800 ms after typing; the submit button takes a click a second
        idle(100);
        activity.findViewById(R.id.btn_submit).performClick();
        // The server's message arrives as a toast while the field shows its own error, and a
        // failed change leaves the user logged in.
        await(() -> "旧密码不正确".equals(toastText()));
        assertEquals("旧密码错误", error(activity, R.id.old_password_layout));
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void thePhoneIsCheckedThenTheNewOneBoundAndUsedToLogIn() {
        BindTelephoneActivity check = open("/account/bindMobile", BindTelephoneActivity.class);
        type(check, R.id.et_phone, PHONE);
        check.findViewById(R.id.tv_send_code).performClick();
        // Waits for the code the server generated, then types it in as a user would.
        await(() -> authCode() != null);
        type(check, R.id.et_code, authCode());
        check.findViewById(R.id.btn_submit).performClick();

        // Checking the old phone opens the second screen, where the new number is bound.
        UpdateTelephoneActivity bind = launched(UpdateTelephoneActivity.class);
        assertEquals("验证旧手机号成功！", toastText());
        type(bind, R.id.inputEdit, "13900000009");
        bind.findViewById(R.id.promptText).performClick();
        await(() -> authCode() != null);
        type(bind, R.id.codeEdit, authCode());
        bind.findViewById(R.id.confirmButton).performClick();

        launched(LoginActivity.class);
        assertEquals("修改手机号成功，登录已失效，请重新登录！", toastText());
        // The store's first user must now hold the new number, and logging in with it must work.
        assertEquals("13900000009", server.store().getAsJsonArray("users").get(0).getAsJsonObject().get("phone").getAsString());
        login("13900000009", PASSWORD);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aMalformedPhoneIsRefusedAndNoCodeSent() {
        BindTelephoneActivity activity = open("/account/bindMobile", BindTelephoneActivity.class);
        // Seven digits fail the phone format check, so the field shows an error and the server
        // stores no code.
        type(activity, R.id.et_phone, "1380000");
        activity.findViewById(R.id.tv_send_code).performClick();
        idle(500);
        assertEquals("请输入正确格式的手机号", error(activity, R.id.phone_layout));
        assertNull(authCode());
    }

    @Test
    public void theConfirmedCancellationDeletesTheUserAndWipesTheirFiles() throws Exception {
        CancelAccountActivity activity = open("/account/cancelAccount", CancelAccountActivity.class);
        // The app's databases directory sits beside its files directory; two empty files go there,
        // one named after the logged-in phone and one shared.
        File databases = new File(activity.getFilesDir().getParent(), "databases");
        databases.mkdirs();
        File own = new File(databases, "records_" + PHONE + ".db");
        File other = new File(databases, "common.db");
        own.createNewFile();
        other.createNewFile();

        String notice = awaitShown(activity, "注销账号后");
        // The first step shows the notice, followed by the next and cancel buttons.
        assertTrue(notice, notice.contains("注销账号后，您的学习记录、学币和积分将被清空且无法恢复。") && notice.endsWith("下一步\n取消\n"));
        activity.findViewById(R.id.tv_next).performClick();
        // The second step shows the account name with its middle digits masked, and no next
        // button.
        String second = awaitShown(activity, "账户名 : 138****0001");
        assertTrue(second, second.contains("账户名 : 138****0001\n上一步\n确认注销\n") && !second.contains("下一步"));
        activity.findViewById(R.id.tv_confirm).performClick();

        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The store must be left with exactly one user afterwards.
        assertEquals(1, server.store().getAsJsonArray("users").size());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The stored ID preference must be cleared to empty.
        assertEquals("", SpUtil.getString("ID", ""));
        // Only the cancelled user's database file is deleted; the shared one stays.
        assertFalse(own.exists());
        assertTrue(other.exists());
        // Logging in again with the old credentials must fail.
        login();
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
