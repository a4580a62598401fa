package com.quavonex.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.search.SearchActivity;
import com.quavonex.course.view.flowLayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** C-3: course search by keyword and by the filter popup's price type and subject. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTest {

    @Test
    public void keywordAndFiltersNarrowTheResults() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(800);
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recycler_view);
        assertEquals("招投标实务精讲\n从招标公告到合同签订\n￥99", rows(list).get(0));
        assertEquals("招投标实务精讲\n政府采购法规解读\n投标文件编制技巧\n招标师考前冲刺班\n招标师全程班套餐\n招投标法规直播精讲\n评标专家实务直播班\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        EditText input = activity.findViewById(CourseResources.IdRes.search_input);
        input.setText("投标");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(800);
        assertEquals("招投标实务精讲\n投标文件编制技巧\n招投标法规直播精讲\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        // the popup: price type "免费" (position 1 of the first section), then confirm
        input.setText("");
        activity.findViewById(CourseResources.IdRes.empty_text).performClick();
        idle(200);
        View popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sections = popup.findViewById(CourseResources.IdRes.filter_recycler_view);
        TagFlowLayout priceTypes = row(sections, 0).findViewById(CourseResources.IdRes.tag_flow_layout);
        priceTypes.getChildAt(1).performClick();
        popup.findViewById(CourseResources.IdRes.tv_confirm).performClick();
        idle(800);
        assertEquals("政府采购法规解读\n招投标法规直播精讲\n电子招投标平台操作直播\n投标报价技巧直播回放\n", titles(list));

        // a subject with no free course leaves the empty view
        activity.findViewById(CourseResources.IdRes.empty_text).performClick();
        idle(200);
        TagFlowLayout subjects = row(sections, 2).findViewById(CourseResources.IdRes.tag_flow_layout);
        subjects.getChildAt(3).performClick();
        popup.findViewById(CourseResources.IdRes.tv_confirm).performClick();
        idle(800);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
        assertFalse(org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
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
