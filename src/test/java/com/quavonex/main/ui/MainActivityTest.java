/*
 * Tests MainActivity and its tabs under Robolectric against the test API server, and supplies
 * helpers that HomePageTest reuses. startMain() opens the main screen through its ARouter route,
 * builds it from the started intent and idles long enough for its first requests. tab() builds on
 * it: it selects a tab, finds the attached fragment of the requested class, and then either waits
 * for that fragment's course list or pulls it. The tests read the list's adapter data, click its
 * rows, and check the intents and dialogs raised by clicks, back presses and the version check.
 */
package com.quavonex.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.list.CourseSearchFragment;
import com.quavonex.course.ui.list.LiveListFragment;
import com.quavonex.main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.UserSession;
import testsupport.AppTest;

/** The main screen (M-4) with its course tabs (C-1, C-2) and the update check (M-37). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /** The main screen as the app opens it: its route. */
    public static MainActivity startMain() {
        // Earlier intents are cleared first, so the one read next is this route's and not one left
        // over from an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ARouter.getInstance().build("/appData/main").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric does not run a started intent by itself, so the activity is built from it;
        // 1500 ms of idling lets the home page's requests and the update check complete.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(1500);
        return main;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The tab's page shown on a first start, once the home page has chosen the project, and pulled
     * down if asked: it lists that project's courses.
     */
    public static View tab(int tab, Class<?> page, boolean pull) throws Exception {
        MainActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle(300);
        View shown = null;
        // If several fragments match, the last one wins; if none does, shown stays null and the
        // lookup below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                shown = fragment.getView();
            }
        }
        // A pull waits through pullDown's own idle; otherwise the test waits until listed() gives
        // more than "[]", the two-character form of an empty list.
        if (pull) {
            HomePageTest.pullDown(shown.findViewById(R.id.refreshLayout));
        } else {
            View list = shown;
            await(() -> listed(list).length() > 2);
        }
        return shown;
    }

    /** The titles of the courses in the tab's list, shown or scrolled off. */
    private static String listed(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((Course) course).getTitle());
        }
        return titles.toString();
    }

    public static void clickItem(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the
        // position has to be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void opensWithFourTabsThatSwitchThePages() {
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);

        // Each tab's text followed by a newline, in tab order.
        assertEquals("首页\n课程\n直播\n我的\n", shownTexts(tabs));
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        // Posting this event switches the pager to the course page and selects that page's tab as
        // well.
        EventBusHelper.postEmpty("event_select_course_fragment");
        idle(100);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).isSelected());
    }

    @Test
    public void onAFirstStartTheCourseTabListsTheProjectsCoursesAndOpensOne() throws Exception {
        // the session is process-wide and keeps an earlier test's project
        UserSession.getInstance().setProjectId(0);
        // Resetting the project to 0 makes the course tab wait for the home page to choose the
        // first project.
        View page = tab(1, CourseSearchFragment.class, false);

        assertTrue(shownTexts(page).startsWith("招投标实务精讲\n"));
        // neither the project's live courses nor another project's courses
        assertEquals("[招投标实务精讲, 投标文件编制技巧, 招标师考前冲刺班, 招标师全程班套餐]", listed(page));
        clickItem(page, 0);
        Intent opened = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0 opens the course detail screen with the first course's id, 101.
        assertEquals(101, opened.getIntExtra("course_id", 0));
    }

    @Test
    public void pulledTheLiveTabListsTheProjectsLiveCoursesAndOpensOne() throws Exception {
        // The live tab is pulled rather than waited on, so its list comes from the refresh.
        View page = tab(2, LiveListFragment.class, true);

        assertTrue(shownTexts(page).startsWith("招投标法规直播精讲\n"));
        // the state and time of its lesson on air, as the course screen gives them
        assertTrue(shownTexts(page), shownTexts(page).contains("直播时间：2026-12-15 03:00\n") && shownTexts(page).contains("直播中\n"));
        // The first of these three, 301, is also the course that the home page's forecast opens.
        assertEquals("[招投标法规直播精讲, 评标专家实务直播班, 电子招投标平台操作直播]", listed(page));
        clickItem(page, 0);
        Intent opened = nextStarted();
        assertEquals(LiveCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(301, opened.getIntExtra("course_id", 0));

    }

    @Test
    public void backAsksFirstAndConfirmingEndsTheApp() {
        MainActivity main = startMain();

        main.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出APP?", shadowOf(ask).getMessage().toString());
        // The negative button only dismisses the question and keeps the activity; the positive
        // button below is what finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerServedVersionIsOfferedForDownload() {
        MainActivity main = startMain();

        // The check runs on start, so the dialog is already showing by the time startMain()
        // returns.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(update).getTitle().toString());
        assertEquals("新增直播回放", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // Accepting does not download inside the app; it hands the file's URL to a VIEW intent.
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/files/app-1.1.0.apk", download.getDataString());
    }

    @Test
    public void theInstalledVersionIsNotOffered() {
        JsonObject served = server.store().getAsJsonArray("appVersions").get(0).getAsJsonObject();
        // Lowering the served version code to 1 makes it match the installed build, so no update
        // is offered.
        served.addProperty("versionCode", 1);

        startMain();

        // No alert at all was shown during this test, so getLatestAlertDialog gives null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
