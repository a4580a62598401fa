/*
 * Checks the pop-up ad that the main screen shows after a 30-second wait, which runs on a test
 * scheduler installed in place of the computation scheduler. mainScreenAfterTheWait logs in,
 * installs that clock, and opens the main screen through its route. It then advances the clock 29
 * seconds, confirms no ad is showing yet, and moves the clock one more second. The tests read the
 * close reports that the server stores and the ignored ad id saved on the device.
 */
package com.quavonex.main.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** The pop-up advertisement (M-5): shown on the main screen after its wait, reported, ignored for good. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest extends AppTest {

    /** The computation clock, which the ad's wait and countdown run on, advanced by the test. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void realClock() {
        // Resetting drops the test clock so later tests get the real computation scheduler.
        RxJavaPlugins.reset();
    }

    /** A logged-in user on the main screen, as the app opens it, with the ad's wait passed. */
    private FragmentActivity mainScreenAfterTheWait() {
        login();
        // The clock is installed only after login, so the ad's wait is the only timed work that
        // depends on it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Clearing the started-activity queue makes the next read return the intent that the route
        // has just started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ARouter.getInstance().build("/appData/main").navigation();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle(1500);
        // Advancing 29 seconds and then one more shows the wait is exactly 30 seconds: nothing is
        // shown at 29 seconds and the ad follows the last second.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        idle(200);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ad"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        return main;
    }

    private static DialogFragment shownAd(FragmentActivity screen) {
        // The ad is shown after a request to the server, so its fragment tagged ad is polled for.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("ad") != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ad");
    }

    @Test
    public void theAdShowsOnTheMainScreenAfterItsWaitAndItsPictureOpensTheCourse() {
        DialogFragment ad = shownAd(mainScreenAfterTheWait());
        assertTrue(ad.getDialog().isShowing());

        ad.getDialog().findViewById(R.id.iv_ad).performClick();
        idle(200);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The picture leads to course 101, the course named in the ad data the server returns.
        assertEquals(101, opened.getIntExtra("course_id", 0));
        assertFalse(ad.isAdded());
        await(() -> server.store().getAsJsonArray("advertisementReports").size() == 1);
        // Close type 1 is reported for ad 7 when its picture is tapped.
        assertEquals("[{\"id\":7,\"closeType\":1}]", server.store().getAsJsonArray("advertisementReports").toString());
    }

    @Test
    public void anIgnoredAdIsReportedAndNotShownAgain() {
        DialogFragment ad = shownAd(mainScreenAfterTheWait());

        ((CheckBox) ad.getDialog().findViewById(R.id.cb_ignore)).setChecked(true);
        ad.getDialog().findViewById(R.id.btn_skip).performClick();
        idle(200);
        JsonArray reports = server.store().getAsJsonArray("advertisementReports");
        // Ignoring the ad sends two reports, so the test waits for both to arrive.
        await(() -> reports.size() == 2);
        // the two reports go out as separate requests, so they may arrive in either order
        assertTrue(reports.toString(), reports.contains(JsonParser.parseString("{\"id\":7,\"closeType\":2}"))
                && reports.contains(JsonParser.parseString("{\"id\":7,\"closeType\":3}")));
        // The ignored ad's id is saved under this key; -1 is only the default returned when
        // nothing is stored.
        assertEquals(7, SpUtil.getInt("1_ignore_ad_id", -1));
        assertFalse(ad.isAdded());

        // A fresh main screen with the same stored id shows no ad even after the full wait and 500
        // ms more.
        FragmentActivity next = mainScreenAfterTheWait();
        idle(500);
        assertNull(next.getSupportFragmentManager().findFragmentByTag("ad"));
    }
}
