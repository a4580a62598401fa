package com.quavonex.edu.questionbank.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** practice as the daily task opens it: answering, the auto-save, collecting and submitting. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPracticeActivityTest extends AppTest {

    /** The extras ActivityJumpUtil.jumpToPractice puts on /questionBank/doPractice. */
    static QuestionPracticeActivity startTask(int taskId) {
        QuestionPracticeActivity activity = launch(a -> ActivityJumpUtil.jumpToPractice(a, "每日练习", taskId, 1, false),
                QuestionPracticeActivity.class);
        awaitShown(activity, "/");
        return activity;
    }

    /** Starts a question screen with the extras its start(...) puts on the Intent. */
    static <T extends BaseQuestionActivity> T start(Class<T> type, int catalogId, int modeId, int sourceType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("title", "第一节 招标程序")
                .putExtra("catalog_id", catalogId)
                .putExtra("mode_id", modeId)
                .putExtra("record_id", 0)
                .putExtra("is_reset", 0)
                .putExtra("question_source_type", sourceType);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1500);
        return activity;
    }

    /** Clicks an option of the question with that id, on its page. */
    public static void chooseOption(BaseQuestionActivity activity, int questionId, int option) {
        RecyclerView options = activity.getSupportFragmentManager().findFragmentByTag("f" + questionId)
                .requireView().findViewById(R.id.rv_options);
        options.getChildAt(option).performClick();
        idle(300);
    }

    static void clickAndWait(BaseQuestionActivity activity, int id) {
        click(activity.findViewById(id));
        idle(1500);
    }

    private JsonObject taskRecord() {
        for (int i = 0; i < server.store().getAsJsonArray("qbRecords").size(); i++) {
            JsonObject record = server.store().getAsJsonArray("qbRecords").get(i).getAsJsonObject();
            if (record.get("taskId").getAsInt() == 7) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void answersAreSavedOnTheNextQuestionCollectedAndSubmitted() {
        login();
        QuestionPracticeActivity activity = startTask(7);
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("每日练习"));
        assertTrue(shown, shown.contains("依法必须进行招标的项目，招标人应当自收到评标报告之日起几日内公示中标候选人？"));
        assertTrue(shown, shown.contains("1\n/2\n"));

        chooseOption(activity, 101, 1);
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        idle(1500);
        assertEquals("[\"1\"]", taskRecord().getAsJsonObject("answers").get("101").toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_current)).getText().toString());

        clickAndWait(activity, R.id.tv_collect);
        assertEquals("已收藏", ((TextView) activity.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals(103, server.store().getAsJsonArray("qbCollects").get(0).getAsJsonObject().get("questionId").getAsInt());

        clickAndWait(activity, R.id.tv_submit);
        assertEquals(1, taskRecord().get("status").getAsInt());
        assertTrue(activity.isFinishing());
    }
}
