/*
 * Opens settings through the mine tab's entry and checks logout, the push switch, the rows that
 * need a session and those that don't, and the cache size. Logout is confirmed in an AlertDialog
 * and must end both the local UserSession and the server session. The mine tab that opened
 * settings must then show the logged-out nickname. The push test relies on PushMessageReceiverTest
 * to deliver a notification and report what it opened. The cache test writes a 3 KB file into the
 * cache directory before settings reads the size.
 */
package com.quavonex.main.ui.person.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.common.jpush.PushMessageReceiverTest;
import com.quavonex.main.R;
import com.quavonex.main.ui.ProtocolWebViewActivity;
import com.quavonex.main.ui.SplashActivity;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.main.ui.person.MineFragmentTest;
import com.quavonex.main.ui.person.about.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.core.UserSession;
import testsupport.AppTest;

/** M-33 settings from the mine tab with its push switch, M-34 about us, M-35 the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends AppTest {

    private static SettingsActivity open(AppCompatActivity mineTab) {
        // Going through MineFragmentTest.entry starts settings with the same Intent the tab sends.
        Intent intent = MineFragmentTest.entry(mineTab, R.id.tv_settings);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void logoutEndsTheSessionAndTheTabShowsLoggedOut() {
        login();
        AppCompatActivity mineTab = MineFragmentTest.showMineTab();
        SettingsActivity settings = open(mineTab);
        // The logout button shows only with a session; the logged-out test expects it GONE.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_logout).getVisibility());
        click(settings.findViewById(R.id.btn_logout));
        idle(100);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(settings::isFinishing);
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // An empty sessions object on the server shows the logout reached the server, not only the
        // local session.
        assertEquals(0, server.store().getAsJsonObject("sessions").size());
        TextView nickname = mineTab.findViewById(R.id.tv_nickname);
        // The tab that opened settings is still alive and must update its own nickname after
        // logout.
        await(() -> nickname.getText().toString().equals("暂未登录"));
        assertEquals("暂未登录", nickname.getText().toString());
    }

    @Test
    public void thePushSwitchStopsAndResumesTheMessages() {
        SettingsActivity settings = open(MineFragmentTest.showMineTab());
        CompoundButton push = settings.findViewById(R.id.sb_push);
        // The push switch starts checked.
        assertTrue(push.isChecked());

        push.performClick();
        // Switched off, a delivered notification opens nothing; switched back on, it opens
        // SplashActivity.
        assertNull(PushMessageReceiverTest.openedByANotification());
        push.performClick();
        assertEquals(SplashActivity.class.getName(), PushMessageReceiverTest.openedByANotification().getComponent().getClassName());
    }

    @Test
    public void loggedOutAccountRowsOpenLoginWhileAboutAndTheAgreementsOpen() {
        SettingsActivity settings = open(MineFragmentTest.showMineTab());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_logout).getVisibility());
        settings.findViewById(R.id.tv_modify_password).performClick();
        idle(100);
        // Changing the password needs a session, so the login screen is started from the
        // application, which is where this looks for it.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_protocol).performClick();
        Intent protocol = shadowOf(settings).getNextStartedActivity();
        assertEquals(ProtocolWebViewActivity.class.getName(), protocol.getComponent().getClassName());
        // The protocol row opens the web page with the user agreement title and needs no session.
        assertEquals("用户协议", protocol.getStringExtra("title"));

        settings.findViewById(R.id.tv_about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        TextView name = activity.findViewById(R.id.tvName);
        // About us fills its name after the screen starts, so the test waits for non-empty text.
        await(() -> name.getText().length() > 0);
        assertEquals("招投标培训", name.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tvContent)).getText().toString().contains("我们专注于招投标领域的职业培训"));
    }

    @Test
    public void theCacheSizeIsShownAndCleared() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 * 1024 = 3072 bytes, so the size shown before clearing must not be 0KB.
            out.write(new byte[3 * 1024]);
        }
        cached.setLastModified(System.currentTimeMillis() - 60_000);
        SettingsActivity settings = open(MineFragmentTest.showMineTab());
        TextView size = settings.findViewById(R.id.tv_cache);
        assertNotEquals("0KB", size.getText().toString());
        settings.findViewById(R.id.clear_cache).performClick();
        // Clearing shows the success toast, deletes the file and sets the label back to 0KB.
        assertEquals("清除成功", toastText());
        assertFalse(cached.exists());
        assertEquals("0KB", size.getText().toString());
    }
}
