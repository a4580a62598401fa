/*
 * Shows the mine tab's fragment in a bare AppCompatActivity and checks what it displays and which
 * screen each entry opens, logged in and logged out. showMineTab and entry are public static so
 * that the collection, redeem, settings and message-center tests reach their screens the way a
 * user does. They host the tab, click an entry, take the Intent it started and build the target
 * activity from it. opened turns such an Intent into a string that assertEquals can compare.
 */
package com.quavonex.main.ui.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.account.ui.coin.CoinBalanceActivity;
import com.quavonex.course.ui.download.DownloadManagerActivity;
import com.quavonex.course.ui.mine.MyCourseActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.main.ui.person.collection.CollectionActivity;
import com.quavonex.main.ui.person.download.MyDownloadActivity;
import com.quavonex.main.ui.person.redeem.RedeemCodeActivity;
import com.quavonex.main.ui.person.setting.SettingsActivity;
import com.quavonex.main.ui.study.messagecenter.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** M-27 the mine tab's summary and entries, M-36 the service call. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTest {

    /** The tab in a plain host, as MainActivity's pager shows it. */
    public static AppCompatActivity showMineTab() {
        // The fragment goes into android.R.id.content and is committed with commitNow, so its
        // views exist by the time the nickname is looked up.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance()).commitNow();
        TextView nickname = host.findViewById(R.id.tv_nickname);
        // The nickname is filled in both logged-in and logged-out states, so non-empty text marks
        // the tab as loaded before callers read its other views.
        await(() -> nickname.getText().length() > 0);
        return host;
    }

    /** The Intent that the tab's entry starts. */
    public static Intent entry(AppCompatActivity host, int entry) {
        host.findViewById(entry).performClick();
        idle(100);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // An entry that needs login starts the login screen from the application rather than the
        // host, so the application's queue is checked second; the result is null when neither
        // started anything.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String opened(AppCompatActivity host, int entry) {
        Intent intent = entry(host, entry);
        // Explicit intents become their class name; an implicit one becomes its action, a space
        // and its data URI, which is how the service row's dial intent is matched.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void theLoggedInUsersSummaryAndEntries() {
        login();
        AppCompatActivity host = showMineTab();
        assertEquals("学员一号", ((TextView) host.findViewById(R.id.tv_nickname)).getText().toString());
        // The logged-in user from the server data has two unread messages;
        // MessageCenterActivityTest later sees this drop to 1 and then disappear.
        assertEquals("2", ((TextView) host.findViewById(R.id.tv_unread_message_count)).getText().toString());
        assertEquals(MessageCenterActivity.class.getName(), opened(host, R.id.tv_message_center));
        assertEquals(RedeemCodeActivity.class.getName(), opened(host, R.id.tv_redeem_code));
        assertEquals(CollectionActivity.class.getName(), opened(host, R.id.tv_collected));
        assertEquals(MyDownloadActivity.class.getName(), opened(host, R.id.tv_manage_download));
        assertEquals(SettingsActivity.class.getName(), opened(host, R.id.tv_settings));
        assertEquals(MyCourseActivity.class.getName(), opened(host, R.id.tv_my_course));
        assertEquals(CoinBalanceActivity.class.getName(), opened(host, R.id.tv_my_coin));
        // The service row dials a number instead of starting an activity, so it is compared by
        // action and tel: data.
        assertEquals(Intent.ACTION_DIAL + " tel:10000000000", opened(host, R.id.tv_staff_service));
    }

    @Test
    public void loggedOutTheTabSaysSoAndGuardedEntriesOpenNothingButLogin() {
        AppCompatActivity host = showMineTab();
        assertEquals("暂未登录", ((TextView) host.findViewById(R.id.tv_nickname)).getText().toString());
        // Logged out, the unread badge is GONE, the message center entry leads to the login
        // screen, and settings still opens without a session.
        assertEquals(View.GONE, host.findViewById(R.id.tv_unread_message_count).getVisibility());
        assertEquals(LoginActivity.class.getName(), opened(host, R.id.tv_message_center));
        assertEquals(SettingsActivity.class.getName(), opened(host, R.id.tv_settings));
    }

    @Test
    public void theDownloadsHubOpensTheCourseDownloads() {
        login();
        // MyDownloadActivity is built from exactly the Intent the tab's download entry sends.
        MyDownloadActivity hub = Robolectric.buildActivity(MyDownloadActivity.class,
                entry(showMineTab(), R.id.tv_manage_download)).setup().get();
        assertEquals("课程下载", ((TextView) hub.findViewById(R.id.tv_course_download)).getText().toString());
        hub.findViewById(R.id.tv_course_download).performClick();
        // The course download row leads into the course module's DownloadManagerActivity.
        assertEquals(DownloadManagerActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
