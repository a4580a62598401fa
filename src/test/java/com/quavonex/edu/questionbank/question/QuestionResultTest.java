package com.quavonex.edu.questionbank.question;

import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.chooseOption;
import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.clickAndWait;
import static com.quavonex.edu.questionbank.question.QuestionPracticeActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.quavonex.edu.questionbank.QuestionBankResources;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.question.exam.QuestionExamActivity;
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity;
import com.quavonex.edu.questionbank.result.QuestionResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** the result and answer card after submitting; Q-4: the exam; the rules of submitting. */
@RunWith(RobolectricTestRunner.class)
public class QuestionResultTest extends AppTest {

    private QuestionResultActivity screen;

    private String submitAndShowResult(QuestionActivity activity) {
        clickAndWait(activity, R.id.tv_submit);
        screen = launched(QuestionResultActivity.class);
        return shownTexts(screen.getWindow().getDecorView());
    }

    /** The background of the answer card's number of the question at the position. */
    private int card(int position) {
        RecyclerView card = screen.findViewById(QuestionBankResources.ViewIdValues.recyclerView);
        return shadowOf(row(card, position).findViewById(R.id.tv_number).getBackground()).getCreatedFromResId();
    }

    @Test
    public void resultCountsTheAnswersGivenAndTheServerScoresThem() {
        login();
        QuestionPracticeActivity activity = start(QuestionPracticeActivity.class, 12, 1, 0);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        chooseOption(activity, 101, 1);
        pager.setCurrentItem(1, false);
        idle(500);
        chooseOption(activity, 102, 0);
        pager.setCurrentItem(2, false);
        idle(500);
        chooseOption(activity, 103, 1);

        String shown = submitAndShowResult(activity);
        assertTrue(shown, shown.contains("第一节 招标程序\n"));
        // right, right but a choice missing (the card draws it right), wrong
        assertTrue(shown, shown.contains("答对2道") && shown.contains("答错1道") && shown.contains("未答0道"));
        assertTrue(shown, shown.contains("1\n2\n3\n"));
        assertEquals(R.drawable.bg_answer_card_right, card(0));
        assertEquals(R.drawable.bg_answer_card_right, card(1));
        assertEquals(R.drawable.bg_answer_card_wrong, card(2));

        JsonObject record = server.store().getAsJsonArray("qbRecords").get(0).getAsJsonObject();
        assertEquals(1, record.get("status").getAsInt());
        assertEquals("{\"101\":[\"1\"],\"102\":[\"0\"],\"103\":[\"1\"]}", record.get("answers").toString());
        assertEquals(1, server.store().getAsJsonArray("qbErrors").size());
        assertEquals(103, server.store().getAsJsonArray("qbErrors").get(0).getAsJsonObject().get("questionId").getAsInt());
    }

    @Test
    public void submittingWithoutAnswersCountsAllUnanswered() {
        login();
        String shown = submitAndShowResult(start(QuestionPracticeActivity.class, 12, 1, 0));
        assertTrue(shown, shown.contains("答对0道") && shown.contains("未答3道"));
        assertEquals(1, server.store().getAsJsonArray("qbRecords").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aLockedModesQuestionsAreRefused() {
        login();
        QuestionPracticeActivity activity = start(QuestionPracticeActivity.class, 31, 3, 0);
        assertEquals("请先购买该题库", toastText());
        assertEquals("/0", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void theExamHidesThePracticeOnlyAnalysisAndRunsTheTimer() {
        login();
        QuestionExamActivity activity = start(QuestionExamActivity.class, 21, 2, 0);
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("评标委员会成员人数应为几人以上单数？"));
        assertTrue(shown, !shown.contains("查看解析") && shown.contains("交卷"));
        chooseOption(activity, 201, 1);
        shown = submitAndShowResult(activity);
        assertTrue(shown, shown.contains("答对1道") && shown.contains("未答1道"));
    }
}
