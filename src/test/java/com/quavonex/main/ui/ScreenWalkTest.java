/*
 * Walks a first-time user from the launcher's privacy dialog to the order list, using only touches
 * that land on the middle of each control. Each touch goes through touch(), which first uses
 * onScreen() to check the view has a size and lies wholly inside its window. It then waits out the
 * click throttle, dispatches a down and an up from the root view, and confirms the view itself
 * received them. startMain() and tab() supply the main screen and its bottom tabs, and the main
 * screen built after login is reused for the later tab switches.
 */
package com.quavonex.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.purchase.ui.order.list.OrderListActivity;
import com.quavonex.template.ui.main.TemplateMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import testsupport.AppTest;

/**
 * The ways in from the start on a phone of 360 by 740 dp, each taken by a touch at the middle of
 * its control: the control must have a size, lie on the screen and be the one that the touch
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppTest {

    @Test
    public void eachWayInFromTheStartIsReachedByATouch() {
        // Marking the launch as the first makes the splash show the privacy dialog, and the 600 ms
        // of looper time lets its delay pass before the dialog is looked up.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_first_fun", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(600);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        // Agreeing runs the start checks, which refuse the app under test and finish the splash.
        assertTrue(splash.isFinishing());

        MainActivity main = startMain();
        touch(tab(main, 3));
        // With nobody logged in, the profile header leads to the login screen.
        touch(main.findViewById(R.id.profile_layout));
        LoginActivity login = launched(LoginActivity.class);
        touch(login.findViewById(R.id.et_phone));
        ((TextView) login.findViewById(R.id.et_phone)).setText(PHONE);
        touch(login.findViewById(R.id.et_password));
        ((TextView) login.findViewById(R.id.et_password)).setText(PASSWORD);
        touch(login.findViewById(R.id.cb_agree));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        touch(login.findViewById(R.id.btn_login));
        // Login completes through a server request, so the session is polled rather than checked
        // at once.
        await(() -> UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().isLoggedIn());

        // A new main screen is built after login so that its tabs reflect the logged-in user.
        main = startMain();
        touch(tab(main, 1));
        RecyclerView courses = main.findViewById(R.id.recyclerView);
        // The course rows come from a request, so the first row is awaited before it is touched.
        await(() -> courses.findViewHolderForAdapterPosition(0) != null);
        touch(courses.findViewHolderForAdapterPosition(0).itemView);
        CourseDetailActivity detail = launched(CourseDetailActivity.class);
        idle(1000);
        touch(detail.findViewById(R.id.btn_play));
        TabLayout detailTabs = detail.findViewById(R.id.tabLayout);
        touch(detailTabs.getTabAt(1).view);
        assertEquals(1, detailTabs.getSelectedTabPosition());
        // The buy button is only checked for size and position, not touched, so no purchase flow
        // starts.
        onScreen(detail.findViewById(R.id.buyButton));

        touch(tab(main, 0));
        RecyclerView modules = main.findViewById(R.id.module_recycler_view);
        // The module at adapter position 13 is the one whose row opens the template screen.
        touch(modules.findViewHolderForAdapterPosition(13).itemView);
        launched(TemplateMainActivity.class);

        touch(tab(main, 3));
        touch(main.findViewById(R.id.tv_order));
        launched(OrderListActivity.class);
    }

    /** The main screen from its route, past the update dialog's 以后再说. */
    private static MainActivity startMain() {
        MainActivity main = MainActivityTest.startMain();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the update dialog that the main screen opens on start.
        touch(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!update.isShowing());
        return main;
    }

    /** The tab's own view, once the tab is selected by a touch on it. */
    private static View tab(MainActivity main, int index) {
        // getTabAt returns null for an index with no tab, so a wrong index fails here with a null
        // pointer.
        return ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view;
    }

    /** The view has a size and lies whole on its window, which lies on the screen. */
    private static int[] onScreen(View view) {
        // Idling first lets pending layout run, so the size and position read below are current.
        idle(100);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The failure message uses the id's resource name when there is one, and the view's own
        // description otherwise.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is 0 px", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // On this 360 dp xhdpi screen a full-width window is 720 px wide, so a view at x 700 that
        // is 40 px wide ends at 740 and fails.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // Integer halves give the middle in window coordinates; a 101 px wide view at x 0 is
        // touched at x 50.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** A finger down and up at the middle of the view, once the app's click throttle has passed. */
    private static void touch(View view) {
        int[] middle = onScreen(view);
        View[] reached = new View[1];
        // Returning false lets the view's own touch handling run after the spy has recorded that
        // the event reached it.
        View.OnTouchListener spy = (v, event) -> {
            reached[0] = v;
            return false;
        };
        view.setOnTouchListener(spy);
        try {
            // The sleep uses real time, not looper time, so the app's click throttle, which waits
            // out about a second, has passed.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, middle[0], middle[1], 0);
            // Dispatching from the root lets normal hit testing choose the receiver, so a view
            // drawn on top would take the touch instead.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        view.setOnTouchListener(null);
        // reached stays null when no event got to this view's listener.
        assertEquals("the touch on the middle of " + view + " reached", view, reached[0]);
        // frames drawn as the screen does, which move a pager's scroll on
        View root = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Ten draws 50 ms apart give 500 ms of frames, which lets scrolling that advances per
        // frame settle.
        for (int i = 0; i < 10; i++) {
            idle(50);
            root.draw(new Canvas(frame));
        }
    }
}
