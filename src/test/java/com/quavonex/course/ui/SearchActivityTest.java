package com.quavonex.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.search.SearchActivity;
import com.quavonex.course.view.flowLayout.TagFlowLayout;
import com.quavonex.main.ui.MainActivity;
import com.quavonex.main.ui.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** C-3: course search by keyword and by the filter popup's price type and subject. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTest {

    @Test
    public void keywordAndFiltersNarrowTheResults() {
        // from the home page, which chooses the first project (招标采购)
        login();
        MainActivity main = MainActivityTest.startMain();
        main.findViewById(com.quavonex.main.R.id.btn_search).performClick();
        SearchActivity activity = launched(SearchActivity.class);
        idle(800);
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recycler_view);
        assertEquals("招投标实务精讲\n从招标公告到合同签订\n￥99", rows(list).get(0));
        assertEquals("招投标实务精讲\n政府采购法规解读\n投标文件编制技巧\n招标师考前冲刺班\n招标师全程班套餐\n招投标法规直播精讲\n评标专家实务直播班\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        EditText input = activity.findViewById(CourseResources.IdRes.search_input);
        input.setText("投标");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(800);
        assertEquals("招投标实务精讲\n投标文件编制技巧\n招投标法规直播精讲\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        // the popup: price type "付费" (position 2 of the first section), the courses above 0
        input.setText("");
        View popup = openFilter(activity);
        choose(popup, 0, 2);
        assertEquals("招投标实务精讲\n投标文件编制技巧\n招标师考前冲刺班\n招标师全程班套餐\n评标专家实务直播班\n", titles(list));

        // "免费" (position 1)
        openFilter(activity);
        choose(popup, 0, 1);
        assertEquals("政府采购法规解读\n招投标法规直播精讲\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        // the project's subjects; one with no free course leaves the empty view
        openFilter(activity);
        RecyclerView sections = popup.findViewById(CourseResources.IdRes.filter_recycler_view);
        TagFlowLayout subjects = row(sections, 2).findViewById(CourseResources.IdRes.tag_flow_layout);
        assertEquals(3, subjects.getChildCount()); // 全部, 招标采购, 招标师考试
        choose(popup, 2, 2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
        assertFalse(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Opens the filter popup and gives its content. */
    private static View openFilter(SearchActivity activity) {
        activity.findViewById(CourseResources.IdRes.empty_text).performClick();
        idle(200);
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the tag of the popup's section and confirms the filter. */
    private static void choose(View popup, int section, int tag) {
        RecyclerView sections = popup.findViewById(CourseResources.IdRes.filter_recycler_view);
        ((TagFlowLayout) row(sections, section).findViewById(CourseResources.IdRes.tag_flow_layout)).getChildAt(tag).performClick();
        popup.findViewById(CourseResources.IdRes.tv_confirm).performClick();
        idle(800);
    }

    /** The first line (the title) of each row the list shows, a line each. */
    static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (String row : rows(list)) {
            out.append(row.split("\n")[0]).append('\n');
        }
        return out.toString();
    }
}
