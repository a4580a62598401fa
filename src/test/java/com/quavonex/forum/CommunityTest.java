/*
 * Tests the community home and the all-posts screen against the test server, on a tall h2000dp
 * screen so that more rows are laid out. page and pageView find a fragment among the activity's
 * fragments by its class and one int argument; the other forum tests also read tab pages this way.
 * Each test launches through the home navigator, waits for the expected texts, and then checks
 * which posts show and which do not.
 */
package com.quavonex.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.forum.ui.community.CommunityActivity;
import com.quavonex.forum.ui.community.all.AllPostActivity;
import com.quavonex.forum.ui.community.list.CommunityListFragment;
import com.quavonex.main.ui.HomeNavigator;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** F-1 the community home, F-2 all posts by plate and the search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunityTest extends ForumTest {

    /** What the page of the given fragment class and "id"/"type" argument shows. */
    static String page(FragmentActivity activity, Class<? extends Fragment> type, String key, int value) {
        // Returns the text shown by that page's view, and fails through pageView when no fragment
        // matches.
        return shownTexts(pageView(activity, type, key, value));
    }

    /** The view of the page of the given fragment class and "id"/"type" argument (any, with no key). */
    public static View pageView(FragmentActivity activity, Class<? extends Fragment> type, String key, int value) {
        // Takes the first match in the manager's list. With a null key any fragment of the class
        // matches, so list order decides which one is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // With a key given, requireArguments throws if a fragment of the class has no
            // arguments.
            if (type.isInstance(fragment) && (key == null || fragment.requireArguments().getInt(key) == value)) {
                return fragment.getView();
            }
        }
        // Fails with the class name and value when no page matches.
        throw new AssertionError("no page " + type.getSimpleName() + " " + value);
    }

    @Test
    public void communityHomeShowsBannersPlatesAndHotPosts() {
        CommunityActivity activity = launch(start -> HomeNavigator.openForum(), CommunityActivity.class);
        // Each part is awaited in turn, so that the final shown text holds plates, hot posts and
        // the last hot post before the assertions run.
        awaitShown(activity, "招标采购\n投标经验\n政策法规\n");
        awaitShown(activity, "第一次投标的几点体会");
        String shown = awaitShown(activity, "公开招标的公告期是多久？");
        assertTrue(shown, shown.contains("招标采购\n投标经验\n政策法规\n"));
        assertTrue(shown.contains("电子招标平台如何上传投标文件"));
        assertTrue(shown.contains("第一次投标的几点体会"));
        assertTrue(shown.contains("#招标采购#"));
        assertTrue(shown.contains("公开招标的公告期是多久？"));
        // This is the counts line of a hot post; the fourth post must not be on the home list.
        assertTrue(shown.contains("3 回复 1 收藏"));
        assertFalse(shown.contains("新版招标投标法实施条例解读"));
        // The banner count is awaited, since it can still be 0 when the texts already show.
        await(() -> ((Banner) activity.findViewById(R.id.banner)).getRealCount() > 0);
        assertEquals(2, ((Banner) activity.findViewById(R.id.banner)).getRealCount());

    }

    @Test
    public void allPostsListEachPlateAndTheSearchFiltersThem() {
        CommunityActivity home = launch(start -> HomeNavigator.openForum(), CommunityActivity.class);
        home.findViewById(R.id.tv_all_posts).performClick();
        AllPostActivity activity = launched(AllPostActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The page with id 0 is the all-plates tab, counted among the four tabs. Tab 2 is the
        // plate titled below.
        await(() -> tabs.getTabCount() == 4 && page(activity, CommunityListFragment.class, "id", 0).contains("第一次投标的几点体会"));
        assertEquals(4, tabs.getTabCount());
        assertEquals("投标经验", tabs.getTabAt(2).getText().toString());
        String all = page(activity, CommunityListFragment.class, "id", 0);
        assertTrue(all, all.contains("第一次投标的几点体会") && all.contains("新版招标投标法实施条例解读"));
        tabs.getTabAt(2).select();
        // Selecting tab 2 shows the page whose id argument is 2, with only that plate's posts.
        await(() -> page(activity, CommunityListFragment.class, "id", 2).contains("第一次投标的几点体会"));
        String plate = page(activity, CommunityListFragment.class, "id", 2);
        assertTrue(plate, plate.contains("第一次投标的几点体会"));
        assertFalse(plate.contains("公开招标的公告期是多久？"));

        tabs.getTabAt(0).select();
        EditText search = activity.findViewById(R.id.et_search);
        // Focus, text and the search action are sent in that order, as a keyboard would send them.
        // The search filters the id 0 page.
        search.requestFocus();
        search.setText("招标");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search keeps only posts that contain the keyword, so the post without it drops out.
        await(() -> !page(activity, CommunityListFragment.class, "id", 0).contains("第一次投标的几点体会"));
        all = page(activity, CommunityListFragment.class, "id", 0);
        assertTrue(all, all.contains("公开招标的公告期是多久？") && all.contains("电子招标平台如何上传投标文件"));
        assertFalse(all.contains("第一次投标的几点体会"));
    }
}
