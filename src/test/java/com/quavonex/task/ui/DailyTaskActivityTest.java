/*
 * Robolectric tests of the daily study task screen and its history, run against the test server's
 * store with the session's project set to 1 and restored afterwards. Expected values come from the
 * real current date: the day's plan alternates with the parity of its epoch day, and the week row
 * is picked with getDayOfWeek. Tests open the screen through its ARouter route or the home page's
 * module grid, tap rows in its three lists (week days, courses, practices), follow the started
 * intents into a lesson or a practice and drive them to the end. They then read the day's record
 * in taskRecords.
 */
package com.quavonex.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quavonex.course.ui.detail.CatalogFragmentTest;
import com.quavonex.course.ui.detail.CourseDetailActivityTest;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest;
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.HomePageTest;
import com.quavonex.task.ui.records.TaskRecordsActivity;
import com.quavonex.task.ui.records.TaskRecordsAdapter;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.core.UserSession;
import testsupport.AppTest;

/** T-1 the day's study tasks, T-2 the task history. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskActivityTest extends AppTest {

    /**
     * Indexed by getDayOfWeek().getValue() - 1: Monday (1) is index 0, Sunday (7) is index 6.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Read once per test instance, so every check in a test works from the same date.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * The session's project before the test, put back in restoreTheProject.
     */
    private int project;

    @Before
    public void chooseTheProject() {
        project = UserSession.getInstance().getProjectId();
        // The store's task plans belong to project 1, so the session must point at it before the
        // screen loads.
        UserSession.getInstance().setProjectId(1);
    }

    @After
    public void restoreTheProject() {
        // UserSession is a shared instance, so the project is restored so it does not carry into
        // other tests.
        UserSession.getInstance().setProjectId(project);
    }

    private DailyTaskActivity open() {
        login();
        DailyTaskActivity activity = launch(context -> ARouter.getInstance().build("/task/task").navigation(context), DailyTaskActivity.class);
        // Waits for the header of today's date and weekday, for example "2026-12-02 周三".
        awaitShown(activity, today + " " + WEEK[today.getDayOfWeek().getValue() - 1]);
        return activity;
    }

    /** The plan the server gives a day: the store's two plans of project 1 take turns. */
    private String courseOf(LocalDate day) {
        // For example, 2026-12-01 is epoch day 20788, which is even, so its plan is "1.1 招标方式";
        // the next day is odd and gets the other plan.
        return day.toEpochDay() % 2 == 0 ? "1.1 招标方式" : "公开招标与竞争性谈判";
    }

    @Test
    public void todaysTasksShowTheExamCountdownAndAnotherDayShowsItsOwn() {
        DailyTaskActivity activity = open();
        String shown = shownTexts(activity.getWindow().getDecorView());
        // Days from today to the exam date; %03d pads them to three digits, for example 45 becomes
        // "045", and each digit is shown as its own text.
        long left = ChronoUnit.DAYS.between(today, LocalDate.parse("2027-05-16"));
        String digits = String.format("%03d", left);
        assertTrue(shown, shown.contains("距离 2027年招标师职业资格考试 还有\n" + digits.charAt(0) + "\n" + digits.charAt(1) + "\n" + digits.charAt(2) + "\n2027-05-16\n"));
        assertTrue(shown, shown.contains("+5\n") && shown.contains(courseOf(today)) && shown.contains("+10\n"));

        int todayAt = today.getDayOfWeek().getValue() - 1;
        // The day before today in the same week, or Tuesday when today is Monday; either way the
        // day is next to today, so its epoch-day parity and plan differ.
        int other = todayAt == 0 ? 1 : todayAt - 1;
        // The Monday of this week plus the chosen index; for a Wednesday, todayAt is 2 and other
        // is 1, which gives Tuesday.
        LocalDate otherDay = today.minusDays(today.getDayOfWeek().getValue() - 1).plusDays(other);
        clickRow(activity, R.id.first_list, other);
        shown = awaitShown(activity, otherDay + " " + WEEK[other]);
        // The header can change before the new day's plan has loaded, so the plan text is awaited
        // on its own.
        await(() -> shownTexts(activity.getWindow().getDecorView()).contains(courseOf(otherDay)));
        shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(courseOf(otherDay)) && !shown.contains(courseOf(today)));
    }

    @Test
    public void aTaskCourseOpensItsLessonAndItsCompletionSubmitsTheTask() {
        DailyTaskActivity activity = open();
        clickRow(activity, R.id.second_list, 0);
        Intent vod;
        // Skips any other activities started along the way until the course detail intent is
        // reached, or until the queue runs out.
        do {
            vod = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (vod != null && !vod.getComponent().getClassName().equals(CourseDetailActivity.class.getName()));
        assertEquals(CourseDetailActivity.class.getName(), vod.getComponent().getClassName());
        // The lesson follows the same parity as the plan: an even day opens course 101 at section
        // 1011, an odd day course 102 at section 1211.
        int course = today.toEpochDay() % 2 == 0 ? 101 : 102;
        int section = today.toEpochDay() % 2 == 0 ? 1011 : 1211;
        assertEquals(course, vod.getIntExtra("course_id", 0));
        assertEquals(section, vod.getIntExtra("node_id", 0));

        // the lesson, bought where it is not free, played from the player's button to its end
        CourseDetailActivityTest.buy(server.store(), 1, 3, section);
        // Robolectric does not run the started intent, so the lesson is built from that same
        // intent to keep its course and section extras.
        ActivityController<CourseDetailActivity> opened = Robolectric.buildActivity(CourseDetailActivity.class, vod).setup();
        CourseDetailActivity lesson = opened.get();
        idle(1000);
        lesson.findViewById(com.quavonex.player.R.id.btn_play).performClick();
        AliyunVodPlayerView player = lesson.findViewById(com.quavonex.player.R.id.aliyun_player_view);
        // The player reports no duration until it has prepared the media, so playing to the end
        // waits for it.
        await(() -> player.getDuration() > 0);
        // Plays one second past the duration in seconds, so the lesson counts as finished.
        CatalogFragmentTest.play(player.getDuration() / 1000 + 1);
        await(() -> record(today).getAsJsonArray("doneSections").size() > 0);
        assertEquals("[" + section + "]", record(today).getAsJsonArray("doneSections").toString());
        // Destroys the lesson screen once its record is checked.
        opened.destroy();
    }

    @Test
    public void aTaskPracticeOpensThePracticeOfItsChapter() {
        DailyTaskActivity activity = open();
        clickRow(activity, R.id.third_list, 0);
        // The practice is started for a result, so it is read from the task screen's
        // started-for-result queue.
        idle(300);
        // Same parity rule: chapter 7 on even days, 8 on odd days.
        int chapter = today.toEpochDay() % 2 == 0 ? 7 : 8;
        ShadowActivity.IntentForResult practice = practiceStarted(activity);
        assertEquals(QuestionPracticeActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(4, practice.intent.getIntExtra("question_source_type", 0));
        assertEquals(chapter, practice.intent.getIntExtra("catalog_id", 0));

        // the practice submitted counts as done in today's task
        QuestionPracticeActivity questions = Robolectric.buildActivity(QuestionPracticeActivity.class, practice.intent).setup().get();
        awaitShown(questions, "/");
        click(questions.findViewById(com.quavonex.edu.questionbank.R.id.tv_submit));
        await(() -> record(today).getAsJsonArray("donePractices").size() > 0);
        // Today's record lists the submitted chapter's id.
        assertEquals("[" + chapter + "]", record(today).getAsJsonArray("donePractices").toString());
    }

    /**
     * Reached from the main screen's daily task entry: a past day's practice done today goes into
     * that day's record, whose row in the history counts its answers.
     */
    @Test
    public void aPastDaysPracticeDoneTodayCountsOnItsOwnDay() {
        // yesterday's record, as looking at that day made it (on a Monday the week does not show it)
        LocalDate yesterday = today.minusDays(1);
        // Yesterday's record, with nothing done yet, as looking at that day would have made it.
        server.store().getAsJsonArray("taskRecords").add(JsonParser.parseString("{\"id\": 3, \"userId\": 1, \"majorId\": 1, \"date\": \""
                + yesterday + "\", \"doneSections\": [], \"donePractices\": []}"));
        login();
        // Item 10 of the home page's module grid is the daily task entry.
        HomePageTest.clickItem(HomePageTest.homePage(), R.id.module_recycler_view, 10);
        DailyTaskActivity activity = launched(DailyTaskActivity.class);
        int todayAt = today.getDayOfWeek().getValue() - 1;
        awaitShown(activity, today + " " + WEEK[todayAt]);
        // a day of yesterday's plan: yesterday, on a Monday the day after
        int other = todayAt > 0 ? todayAt - 1 : 1;
        clickRow(activity, R.id.first_list, other);
        // The practice chapter name shown for yesterday's plan, chosen by yesterday's parity.
        String chapter = yesterday.toEpochDay() % 2 == 0 ? "招标投标法 第一章" : "政府采购法 第二章";
        awaitShown(activity, chapter);

        // the first of the practice's two questions answered right, then submitted
        clickRow(activity, R.id.third_list, 0);
        idle(300);
        ShadowActivity.IntentForResult practice = practiceStarted(activity);
        QuestionPracticeActivity questions = Robolectric.buildActivity(QuestionPracticeActivity.class, practice.intent).setup().get();
        awaitShown(questions, "/");
        // Answers option 1 of the practice's first question, whose id follows the parity as well.
        QuestionPracticeActivityTest.chooseOption(questions, yesterday.toEpochDay() % 2 == 0 ? 101 : 141, 1);
        ((ViewPager2) questions.findViewById(com.quavonex.edu.questionbank.R.id.view_pager)).setCurrentItem(1, false);
        // Moves to the second question without answering it, so the submission has one of two
        // questions answered.
        idle(1500);
        click(questions.findViewById(com.quavonex.edu.questionbank.R.id.tv_submit));
        await(() -> record(yesterday).getAsJsonArray("donePractices").size() > 0);
        // The practice is counted under yesterday's record, the day it was planned for, and not
        // under today's.
        assertEquals("[" + (yesterday.toEpochDay() % 2 == 0 ? 7 : 8) + "]", record(yesterday).getAsJsonArray("donePractices").toString());
        assertEquals(0, record(today).getAsJsonArray("donePractices").size());

        // Clears earlier starts so the next launched activity found is the history screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(R.id.code_text).performClick();
        TaskRecordsActivity records = launched(TaskRecordsActivity.class);
        awaitShown(records, today.toString());
        ((RecyclerView) records.findViewById(R.id.item_list)).scrollToPosition(1);
        // Yesterday's row is second in the newest-first history, which is why row 1 was scrolled
        // into view.
        String day = yesterday + " " + WEEK[yesterday.getDayOfWeek().getValue() - 1];
        String shown = awaitShown(records, day);
        // Searching from yesterday's header ties the match to that row: 1 of 2 questions answered,
        // which gives 50% correct.
        assertTrue(shown, shown.substring(shown.indexOf(day)).contains(chapter + "\n1/2道\n正确率50%"));
    }

    /** The practice that the task screen started for its result (other starts skipped). */
    private static ShadowActivity.IntentForResult practiceStarted(DailyTaskActivity activity) {
        // Requests with other codes are skipped; 123 marks the practice start, and null comes back
        // when no such request is queued.
        ShadowActivity.IntentForResult practice;
        do {
            practice = shadowOf(activity).getNextStartedActivityForResult();
        } while (practice != null && practice.requestCode != 123);
        return practice;
    }

    private JsonObject record(LocalDate day) {
        // Matches on the ISO date string, such as "2026-12-01", and returns null when the day has
        // no record yet.
        for (JsonElement record : server.store().getAsJsonArray("taskRecords")) {
            if (record.getAsJsonObject().get("date").getAsString().equals(day.toString())) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theHistoryListsTheDaysDoneNewestFirst() {
        DailyTaskActivity activity = open();
        activity.findViewById(R.id.code_text).performClick();
        TaskRecordsActivity records = launched(TaskRecordsActivity.class);
        String shown = awaitShown(records, today + " " + WEEK[today.getDayOfWeek().getValue() - 1]);
        assertTrue(shown, shown.startsWith(today + " " + WEEK[today.getDayOfWeek().getValue() - 1] + "\n"));
        RecyclerView list = records.findViewById(R.id.item_list);
        // The history is newest first, so the last row is the oldest stored day, 2026-12-01, and
        // the one before it 2026-12-02.
        int last = ((TaskRecordsAdapter) list.getAdapter()).getData().size() - 1;
        list.scrollToPosition(last);
        shown = awaitShown(records, "2026-12-01 周二");
        // Two sections were done that day, both in the same course, each shown under the course
        // name.
        assertTrue(shown, shown.contains("2026-12-01 周二\n招投标实务精讲\n1.1 招标方式\n招投标实务精讲\n1.2 招标公告\n+5\n"));
        list.scrollToPosition(last - 1);
        shown = awaitShown(records, "2026-12-02 周三");
        assertTrue(shown, shown.contains("2026-12-02 周三\n政府采购法规解读\n公开招标与竞争性谈判\n+5\n"));
    }
}
