/*
 * Checks that the business opportunity list names each row's province and city, and that a failed
 * request shows a toast and an empty list.
 */
package com.quavonex.main.ui.home.opportunity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** M-16: the business opportunities, their regions named from the assets' city.json. */
@RunWith(RobolectricTestRunner.class)
public class BusinessOpportunityActivityTest extends AppTest {

    @Test
    public void listsTheOpportunitiesWithTheirProvinceAndCityNames() {
        BusinessOpportunityActivity activity = launch(BusinessOpportunityActivity.Companion::start, BusinessOpportunityActivity.class);
        // Each row shows title, province and city, date and type, and the screen title follows; a
        // municipality shows the same name as both province and city.
        assertEquals("广州市第一中学教学楼改造工程施工招标公告\n广东省 广州市\n2026-12-10\n招标公告\n"
                        + "苏州工业园区道路养护服务中标结果公告\n江苏省 苏州市\n2026-12-09\n中标公告\n"
                        + "北京市朝阳区办公设备采购询价公告\n北京市 北京市\n2026-12-08\n询价公告\n"
                        + "商机\n",
                awaitShown(activity, "询价公告\n商机"));
    }

    @Test
    public void aFailedRequestShowsTheFailureToastAndNoRows() {
        // With the server stopped, the list request fails.
        server.stop();
        BusinessOpportunityActivity activity = launch(BusinessOpportunityActivity.Companion::start, BusinessOpportunityActivity.class);
        await(() -> toastText() != null);
        assertEquals("加载失败", toastText());
        // the empty list shows no row, only its empty view
        assertEquals("暂无数据\n商机\n", awaitShown(activity, "暂无数据"));
    }
}
