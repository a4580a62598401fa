package com.quavonex.course.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.AppTest;

/** C-16: the courses the user bought (C-17, the collected ones: CollectionActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest extends AppTest {

    static void add(String key, String field, int courseId) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", 1);
        item.addProperty(field, courseId);
        if (field.equals("goodsId")) {
            item.addProperty("goodsType", 1);
        }
        store.getAsJsonArray(key).add(item);
    }

    private static JsonObject store;

    @Test
    public void boughtCoursesListAndOpen() {
        login();
        store = server.store();
        add("coursePurchases", "goodsId", 101);
        add("coursePurchases", "goodsId", 105);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCourseActivity.start(host);
        Activity activity = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(800);
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recyclerView);
        assertEquals(Arrays.asList("招投标实务精讲\n有效期至：2027-12-31", "招标师全程班套餐\n有效期至：2027-12-31"), rows(list));
        clickRow(list, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePackageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(105, opened.getIntExtra("id", 0));
    }
}
