/*
 * Starts the matching course screen for a list item by checking its type flags and building an
 * Intent with its id. openCourse and openPurchasedCourse test propaganda, package, vod and live in
 * that order, and openPackageCourse does the same without package. Each starts a screen for every
 * flag that is true. openCourseForResult keeps only the last match and starts it for a result.
 * Propaganda and package screens get the id under "id", and package also gets "title"; detail and
 * live screens get it under "course_id".
 */
package com.quavonex.course.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.network.model.PackageCourseBean;
import com.quavonex.course.network.model.PurchasedCourse;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.list.AllCourseActivity;
import com.quavonex.course.ui.propaganda.PropagandaActivity;
import com.quavonex.course.ui.search.SearchActivity;

/**
 * 课程导航工具类
 */
public class CourseNavigator extends ActivityJumpUtil {
    /**
     * Puts the id under "course_id", the same key openLiveCourse uses, and not the "id" key of the
     * propaganda and package screens.
     */
    protected static void openVodDetail(Context context, int courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     * startActivity throws when no app handles the intent, and the catch turns that into a toast.
     */
    public static void callPhone(Context context, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToastText("无法跳转拨号界面");
            e.printStackTrace();
        }
    }

    public static void openCourse(Context context, Course course) {
        // The checks are separate ifs, not else-if, so a course with more than one flag set starts
        // one screen per matching flag.
        if (course.isPropaganda()) {
            openPropaganda(context, course.getId());
        }
        if (course.isCoursePackage()) {
            openCoursePackage(context, course.getId(), course.getTitle());
        }
        if (course.isVod()) {
            openVodDetail(context, course.getId());
        }
        if (course.isLive()) {
            openLiveCourse(context, course.getId());
        }
    }

    public static void openPackageCourse(Context context, PackageCourseBean packageCourse) {
        // Only propaganda, vod and live are checked here; an item with none of these flags opens
        // no screen.
        if (packageCourse.isPropaganda()) {
            openPropaganda(context, packageCourse.getId());
        }
        if (packageCourse.isVod()) {
            openVodDetail(context, packageCourse.getId());
        }
        if (packageCourse.isLive()) {
            openLiveCourse(context, packageCourse.getId());
        }
    }

    public static void openPurchasedCourse(Context context, PurchasedCourse course) {
        if (course.isPropaganda()) {
            openPropaganda(context, course.getId());
        }
        if (course.isCoursePackage()) {
            openCoursePackage(context, course.getId(), course.getTitle());
        }
        if (course.isVod()) {
            openVodDetail(context, course.getId());
        }
        if (course.isLive()) {
            openLiveCourse(context, course.getId());
        }
    }

    public static void openCourseForResult(Fragment fragment, Course course, int requestCode) {
        // Stays null when no flag matches, and in that case nothing is started.
        Intent intent = null;
        if (course.isPropaganda()) {
            intent = new Intent(fragment.getContext(), PropagandaActivity.class);
            intent.putExtra("id", course.getId());
        }
        if (course.isCoursePackage()) {
            intent = new Intent(fragment.getContext(), CoursePackageActivity.class);
            intent.putExtra("id", course.getId());
            intent.putExtra("title", course.getTitle());
        }
        if (course.isVod()) {
            intent = new Intent(fragment.getContext(), CourseDetailActivity.class);
            intent.putExtra("course_id", course.getId());
        }
        // Later checks overwrite earlier ones, so a course flagged both vod and live opens only
        // the live screen.
        if (course.isLive()) {
            intent = new Intent(fragment.getContext(), LiveCourseActivity.class);
            intent.putExtra("course_id", course.getId());
        }
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    protected static void openCoursePackage(Context context, int courseId, String title) {
        Intent intent = new Intent(context, CoursePackageActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    protected static void openLiveCourse(Context context, int courseId) {
        Intent intent = new Intent(context, LiveCourseActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    protected static void openPropaganda(Context context, int courseId) {
        Intent intent = new Intent(context, PropagandaActivity.class);
        intent.putExtra("id", courseId);
        context.startActivity(intent);
    }

    public static void openSearch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Delegates to AllCourseActivity.start, passing the category id and title as given.
     */
    public static void openAllCourses(Context context, String categoryId, String title) {
        AllCourseActivity.start(context, categoryId, title);
    }
}
