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

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.main.R;
import com.quavonex.main.app.ProjectApp;
import com.quavonex.main.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** The pop-up advertisement (M-5): shown on the screen in front, reported, ignored for good. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest extends AppTest {

    /** The app starts with the server up and the project's ad served after one second. */
    private FragmentActivity appStartsWithAScreenInFront() {
        server.store().getAsJsonArray("advertisements").get(0).getAsJsonObject().addProperty("waitSeconds", 1);
        ProjectApp.getInstance().onCreate();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static DialogFragment shownAd(FragmentActivity screen) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("ad") != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ad");
    }

    @Test
    public void theAdShowsOnTheScreenInFrontAndItsPictureOpensTheCourse() {
        DialogFragment ad = shownAd(appStartsWithAScreenInFront());
        assertTrue(ad.getDialog().isShowing());

        ad.getDialog().findViewById(R.id.iv_ad).performClick();
        idle(200);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("course_id", 0));
        assertFalse(ad.isAdded());
        await(() -> server.store().getAsJsonArray("advertisementReports").size() == 1);
        assertEquals("[{\"id\":7,\"closeType\":1}]", server.store().getAsJsonArray("advertisementReports").toString());
    }

    @Test
    public void anIgnoredAdIsReportedAndNotShownAgain() {
        DialogFragment ad = shownAd(appStartsWithAScreenInFront());

        ((CheckBox) ad.getDialog().findViewById(R.id.cb_ignore)).setChecked(true);
        ad.getDialog().findViewById(R.id.btn_skip).performClick();
        idle(200);
        JsonArray reports = server.store().getAsJsonArray("advertisementReports");
        await(() -> reports.size() == 2);
        // the two reports go out as separate requests, so they may arrive in either order
        assertTrue(reports.toString(), reports.contains(JsonParser.parseString("{\"id\":7,\"closeType\":2}"))
                && reports.contains(JsonParser.parseString("{\"id\":7,\"closeType\":3}")));
        assertEquals(7, SpUtil.getInt2("1_ignore_ad_id", -1));
        assertFalse(ad.isAdded());

        FragmentActivity next = appStartsWithAScreenInFront();
        idle(1500);
        assertNull(next.getSupportFragmentManager().findFragmentByTag("ad"));
    }
}
