/*
 * Exercises the main screen's home fragment against the test API server. homePage() starts
 * MainActivity through MainActivityTest.startMain() and returns the HomeFragment's view, and the
 * helpers read the page's RecyclerView adapters or fire their item listeners directly. opened()
 * idles, then takes the next started intent and compares its class, so each click has to be
 * matched by one opened() call for the queue to stay in step. Whether login() was called decides
 * if clicks open their screens or the login screen, and one test edits the stored homeData before
 * pulling to refresh.
 */
package com.quavonex.main.ui;

import static com.quavonex.main.ui.MainActivityTest.nextStarted;
import static com.quavonex.main.ui.MainActivityTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.list.AllCourseActivity;
import com.quavonex.course.ui.mine.MyCourseActivity;
import com.quavonex.course.ui.propaganda.PropagandaActivity;
import com.quavonex.course.ui.search.SearchActivity;
import com.quavonex.forum.ui.community.CommunityActivity;
import com.quavonex.forum.ui.news.NewsListActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.HomeFragment;
import com.quavonex.main.ui.home.document.StandardWordActivity;
import com.quavonex.main.ui.home.encyclopedia.EncyclopediaListActivity;
import com.quavonex.main.ui.home.model.HomeModuleData;
import com.quavonex.main.ui.home.model.HomeSectionBean;
import com.quavonex.main.ui.home.opportunity.BusinessOpportunityActivity;
import com.quavonex.main.ui.home.websites.CommonWebsiteActivity;
import com.quavonex.main.ui.home.workflowguide.WorkFlowListActivity;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.promotion.ui.PromotionActivity;
import com.quavonex.task.ui.DailyTaskActivity;
import com.quavonex.template.ui.main.TemplateMainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;
import testsupport.AppTest;

/** The home tab (M-6) and where its clicks lead (M-7 .. M-10, M-18, M-19). */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTest {

    public static View homePage() {
        MainActivity main = startMain();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        // With no HomeFragment attached this gives null, and the caller's first findViewById then
        // throws.
        return null;
    }

    private static BaseQuickAdapter<?, ?> adapter(View home, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(list)).getAdapter();
    }

    private static String sections(View home) {
        BaseQuickAdapter<?, ?> sections = adapter(home, R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getData().size(); i++) {
            // Each entry reads title:viewType, for example 推荐课程:1, so one string checks both the
            // section order and the style each section is drawn with.
            shown.add(((HomeSectionBean) sections.getData().get(i)).getTitle() + ":" + sections.getItemViewType(i));
        }
        return shown.toString();
    }

    /** A click on the grid's or the sections' item, as the list hands it to the page. */
    public static void clickItem(View home, int list, int position) {
        BaseQuickAdapter<?, ?> adapter = adapter(home, list);
        // The listener is fired directly, with the page view passed as the clicked view, so the
        // item does not need to be laid out.
        adapter.getOnItemClickListener().onItemClick(adapter, home, position);
    }

    /** A click on the first course of a section drawn by the mixed provider (type 9). */
    private static void clickCourse(View section) {
        // The section's nested course list has its own adapter, and position 0 is its first
        // course.
        RecyclerView courses = section.findViewById(R.id.mixed_section_course_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) courses.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, courses, 0);
    }

    /** The refresh that a pull hands to the page (no header here shows the pull itself). */
    static void pullDown(SmartRefreshLayout refresh) throws Exception {
        // SmartRefreshLayout keeps its listener in a private field, so reflection fetches it and
        // calls onRefresh as a pull would; the 1500 ms idle that follows lets the reload's
        // requests come back.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        idle(1500);
    }

    private static Intent opened(Class<?> screen) {
        // 200 ms of idling lets a click's navigation run before the next queued intent is taken
        // and its class checked.
        idle(200);
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheFirstProjectsHomePageSorted() {
        View home = homePage();

        assertEquals("招标采购", UserSession.getInstance().getProjectName());
        // With no project chosen beforehand, the page takes the first project, id 1, named 招标采购.
        assertEquals(1, UserSession.getInstance().getProjectId());
        assertEquals("招投标法规直播精讲", ((TextView) home.findViewById(R.id.tv_forecast_live_course)).getText().toString());
        // getRealCount counts only the two served banners, not the extra pages a looping banner
        // adds.
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        List<String> grid = new ArrayList<>();
        for (Object module : adapter(home, R.id.module_recycler_view).getData()) {
            grid.add(((HomeModuleData) module).getText());
        }
        // The order here is the one later clicks rely on: position 6, for example, is 我的课程.
        assertEquals("[行业资讯, 精品课程, 公开课, 招采百科, 标准文件, 办事指南, 我的课程, 商机, 常用网站, 题库, 每日任务, 新闻资讯, 推广赚钱, 标书模板, 社区]", grid.toString());
        // type 9 first, then type 1, then the others as served; each drawn by the provider of its style
        assertEquals("[名师直播:9, 推荐课程:1, 专题课程:2, 免费课程:3, 图书推荐:-1]", sections(home));
        // shownTexts ends each text with a newline, so matching a text plus "\n" keeps it from
        // matching the start of a longer text.
        String shown = shownTexts(home);
        assertTrue(shown, shown.contains("名师直播\n") && shown.contains("招投标法规直播精讲\n"));
        // the buyers that each course's row shows, as the course table counts them
        List<Integer> buyers = new ArrayList<>();
        List<String> periods = new ArrayList<>();
        for (Object section : adapter(home, R.id.recycler_view).getData()) {
            ((HomeSectionBean) section).getCourseList().forEach(course -> buyers.add(course.getStudyCount()));
            ((HomeSectionBean) section).getCourseList().forEach(course -> periods.add(course.getPeriod()));
        }
        // Six courses across all sections, in section order and then course order.
        assertEquals("[356, 120, 1280, 320, 860, 5210]", buyers.toString());
        // the number of lessons, which a row follows with its unit (课时)
        assertEquals("[6, 10, 12, 60, 8, 3]", periods.toString());
    }

    @Test
    public void pullingDownReloadsThePage() throws Exception {
        View home = homePage();
        JsonObject first = server.store().getAsJsonArray("homeData").get(0).getAsJsonObject();
        // Removing the second classList entry drops 名师直播, which the sorting had moved to the
        // front; with liveForeshow removed as well, the page can only change if the pull asks the
        // server again.
        first.getAsJsonArray("classList").remove(1);
        first.remove("liveForeshow");

        pullDown(home.findViewById(R.id.refresh_layout));

        assertEquals("[推荐课程:1, 专题课程:2, 免费课程:3, 图书推荐:-1]", sections(home));
        // With no liveForeshow in the new response, the whole forecast strip is set to GONE.
        assertEquals(View.GONE, home.findViewById(R.id.live_forecast_layout).getVisibility());
    }

    @Test
    public void loggedOutCourseClicksAskForALogin() {
        View home = homePage();

        // Logged out, the search button, a course in the first section and grid position 6 (我的课程)
        // each lead to the login screen; only the course click also shows a toast.
        home.findViewById(R.id.btn_search).performClick();
        opened(LoginActivity.class);
        // Child 0 is the first section, 名师直播, which is drawn by the mixed provider that
        // clickCourse reads.
        clickCourse(((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0));
        assertEquals("尚未登录,请先登录", toastText());
        opened(LoginActivity.class);
        clickItem(home, R.id.module_recycler_view, 6);
        opened(LoginActivity.class);
    }

    @Test
    public void loggedInClicksOpenTheScreensTheyName() {
        login();
        View home = homePage();

        home.findViewById(R.id.btn_search).performClick();
        opened(SearchActivity.class);
        home.findViewById(R.id.tv_go_to_forecast_course).performClick();
        // The forecast link and the first course of the first section both open live course 301.
        assertEquals(301, opened(LiveCourseActivity.class).getIntExtra("course_id", 0));
        View mixed = ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0);
        clickCourse(mixed);
        assertEquals(301, opened(LiveCourseActivity.class).getIntExtra("course_id", 0));
        mixed.findViewById(R.id.mixed_section_more).performClick();
        Intent more = opened(AllCourseActivity.class);
        assertEquals("名师直播", more.getStringExtra("title"));
        // The more link passes the section's title and its course ids as a bracketed string.
        assertEquals("[301,302]", more.getStringExtra("ids"));
    }

    @Test
    public void bannersOpenTheirPageOrCourse() {
        login();
        Banner<?, ?> banner = homePage().findViewById(R.id.banner);
        // ViewPager2's first child is its internal RecyclerView, which holds the page views;
        // stopping autoplay and moving without animation keeps the chosen page in place while the
        // looper idles.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        banner.stop();
        banner.setCurrentItem(1, false);
        idle(100);

        // The adapter position is taken from getCurrentItem() so that it matches the page the
        // banner shows.
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        assertEquals("http://127.0.0.1:18080/files/sale.html", opened(WebViewActivity.class).getStringExtra("url"));
        // One page further is the second banner, which opens a course detail instead of a web
        // page.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        idle(100);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        assertEquals(101, opened(CourseDetailActivity.class).getIntExtra("course_id", 0));
    }

    @Test
    public void eachGridKindOpensItsScreen() {
        login();
        View home = homePage();

        // The first three grid items carry data into their screens: a web URL, a list of course
        // ids and a single id.
        clickItem(home, R.id.module_recycler_view, 0);
        assertEquals("http://127.0.0.1:18080/files/news.html", opened(WebViewActivity.class).getStringExtra("url"));
        clickItem(home, R.id.module_recycler_view, 1);
        assertEquals("[101,105]", opened(AllCourseActivity.class).getStringExtra("ids"));
        clickItem(home, R.id.module_recycler_view, 2);
        assertEquals(104, opened(PropagandaActivity.class).getIntExtra("id", 0));
        Class<?>[] screens = {EncyclopediaListActivity.class, StandardWordActivity.class, WorkFlowListActivity.class,
                MyCourseActivity.class, BusinessOpportunityActivity.class, CommonWebsiteActivity.class};
        // Positions 3 to 8 each open one screen, the grid entries 招采百科 through 常用网站.
        for (int i = 0; i < screens.length; i++) {
            clickItem(home, R.id.module_recycler_view, 3 + i);
            opened(screens[i]);
        }
        Class<?>[] modules = {DailyTaskActivity.class, NewsListActivity.class, PromotionActivity.class, TemplateMainActivity.class, CommunityActivity.class};
        // Positions 10 to 14 open other modules' screens, 每日任务 through 社区.
        for (int i = 0; i < modules.length; i++) {
            clickItem(home, R.id.module_recycler_view, 10 + i);
            opened(modules[i]);
        }
        // A null here shows that no click started more than the one screen that opened() consumed.
        assertNull(nextStarted());
    }
}
