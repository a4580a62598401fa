package com.quavonex.course.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.collected.CollectedCourseFragment;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.propaganda.PropagandaActivity;
import com.quavonex.main.ui.person.collection.CollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import testsupport.AppTest;

/** C-16, C-17: the courses the user bought and the ones the user collected. */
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

    @Test
    public void collectedCoursesListInTheCollectionsScreen() {
        login();
        store = server.store();
        add("courseCollects", "courseId", 104);
        add("courseCollects", "courseId", 102);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionActivity.start(host);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(800);
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(CollectedCourseFragment.class, tab.getClass());
        RecyclerView list = tab.getView().findViewById(CourseResources.IdRes.recycler_view);
        assertEquals("招标师考前冲刺班", rows(list).get(0).split("\n")[0]);
        assertEquals("政府采购法规解读", rows(list).get(1).split("\n")[0]);
        clickRow(list, 0);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PropagandaActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(104, opened.intent.getIntExtra("id", 0));
    }
}
