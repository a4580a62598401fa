/*
 * Checks the website screens: the first tab's sites, switching tabs to another category's sites,
 * and a site's content screen.
 */
package com.quavonex.main.ui.home.websites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** M-17: the website categories, a category's websites, and a website's content. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest extends AppTest {

    @Test
    public void aTabListsItsCategorysWebsitesAndAWebsiteOpensItsContent() {
        CommonWebsiteActivity activity = launch(CommonWebsiteActivity.Companion::start, CommonWebsiteActivity.class);
        String shown = awaitShown(activity, "中国政府采购网");
        // Each site's name is followed by its description, and the tab titles appear after the
        // list.
        assertTrue(shown, shown.contains("中国招标投标公共服务平台\n全国招标公告与中标结果\n中国政府采购网\n政府采购信息发布\n"));
        assertTrue(shown, shown.contains("招标采购平台\n政策法规\n"));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting the tab replaces the list with that category's sites.
        tabs.getTabAt(1).select();
        shown = awaitShown(activity, "发展改革委政策发布");
        assertTrue(shown, shown.contains("国家法律法规数据库\n法律法规全文检索\n发展改革委政策发布\n"));
        // The first tab's sites are no longer shown.
        assertTrue(shown, !shown.contains("中国政府采购网"));

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        WebsiteContentActivity content = launched(WebsiteContentActivity.class);
        // The content screen shows the site's description first and its name last.
        assertEquals("收录宪法、法律、行政法规和地方性法规。\n国家法律法规数据库\n", awaitShown(content, "国家法律法规数据库"));
    }
}
