/*
 * Routes home-screen items and menu actions to screens. The two bean-based openers pick a
 * CourseNavigator method from the bean's type checks. The Activity overloads build explicit
 * intents and start them for a result under the caller's request code. Forum, news, promotion and
 * template screens are reached through ARouter path strings. openMyCourse checks UserSession first
 * and sends signed-out users to login instead.
 */
package com.quavonex.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.mine.MyCourseActivity;
import com.quavonex.course.ui.propaganda.PropagandaActivity;
import com.quavonex.main.ui.home.model.BannerBean;
import com.quavonex.main.ui.home.model.HomeCourseBean;
import com.quavonex.main.ui.login.LoginActivity;

import app.core.UserSession;

public class HomeNavigator extends CourseNavigator {
    /**
     * The four checks are separate ifs, not else-if. A bean for which several checks hold starts
     * several screens, and one for which none holds starts nothing. Banners pass getBusinessId()
     * and, for packages, getName() as the title.
     */
    public static void openBanner(Context context, BannerBean course) {
        if (course.isPropaganda()) CourseNavigator.openPropaganda(context, course.getBusinessId());
        if (course.isCoursePackage()) CourseNavigator.openCoursePackage(context, course.getBusinessId(), course.getName());
        if (course.isVod()) CourseNavigator.openVodDetail(context, course.getBusinessId());
        if (course.isLive()) CourseNavigator.openLiveCourse(context, course.getBusinessId());
    }

    /**
     * Same dispatch as openBanner, but home course beans supply getId() and getTitle() instead.
     */
    public static void openHomeCourse(Context context, HomeCourseBean course) {
        if (course.isPropaganda()) CourseNavigator.openPropaganda(context, course.getId());
        if (course.isCoursePackage())
            CourseNavigator.openCoursePackage(context, course.getId(), course.getTitle());
        if (course.isVod()) CourseNavigator.openVodDetail(context, course.getId());
        if (course.isLive()) CourseNavigator.openLiveCourse(context, course.getId());
    }

    /**
     * Puts the package id under "id" and the title under "title", then starts for a result so the
     * caller's onActivityResult receives requestCode.
     */
    public static void openCoursePackage(Activity activity, int packageId, String title, int requestCode) {
        Intent intent = new Intent(activity, CoursePackageActivity.class);
        intent.putExtra("id", packageId);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Live and VOD detail screens take their id under "course_id", unlike the package and
     * propaganda screens, which use "id".
     */
    public static void openLiveCourse(Activity activity, int courseId, int requestCode) {
        Intent intent = new Intent(activity, LiveCourseActivity.class);
        intent.putExtra("course_id", courseId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Signed-out users get the login screen, and this method does not forward them to My Courses
     * afterwards.
     */
    public static void openMyCourse(Context context) {
        if (!UserSession.getInstance().isLoggedIn()) {
            openLogin(context);
        } else {
            Intent intent = new Intent(context, MyCourseActivity.class);
            context.startActivity(intent);
        }
    }

    public static void openPropaganda(Activity activity, int courseId, int requestCode) {
        Intent intent = new Intent(activity, PropagandaActivity.class);
        intent.putExtra("id", courseId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCourseDetail(Activity activity, int id, int requestCode) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra("course_id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openForum() {
        ARouter.getInstance().build("/forum/community").navigation();
    }

    public static void openLogin(Context context) {
        LoginActivity.open(context);
    }

    public static void openMain(Context context) {
        MainActivity.start(context);
    }

    public static void openNews(Context context) {
        ARouter.getInstance().build("/forum/news").navigation();
    }

    public static void openPromotion() {
        ARouter.getInstance().build("/promotion/main").navigation();
    }

    public static void openTemplate() {
        ARouter.getInstance().build("/template/main").navigation();
    }
}
