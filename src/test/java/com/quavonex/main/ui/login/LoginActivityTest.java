package com.quavonex.main.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;
import testsupport.AppTest;

/** M-21: phone and password login through the app's login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    @Test
    public void passwordLoginKeepsTheSessionCookie() {
        login();
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().getCookie().startsWith("SESSION="));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login(PHONE, "wrong-password");
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("账号或密码错误", toastText());
    }
}
