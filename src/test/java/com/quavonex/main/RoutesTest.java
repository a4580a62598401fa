/*
 * Checks that ARouter, set up at the app's start, resolves route paths: an activity path makes
 * navigation() start that activity, while a fragment path makes navigation() return an instance of
 * that fragment.
 */
package com.quavonex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.course.ui.list.CourseSearchFragment;
import com.quavonex.main.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** ARouter's routes, written by its compiler from the @Route classes and registered at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends AppTest {

    @Test
    public void anActivityRouteStartsItsActivity() {
        ARouter.getInstance().build("/appData/login").navigation();

        // With no context passed to navigation(), ARouter starts the activity from the
        // application, so the intent is read from the application's shadow.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFragmentRouteGivesItsFragment() {
        assertTrue(ARouter.getInstance().build("/course/search").navigation() instanceof CourseSearchFragment);
    }
}
