package com.quavonex.edu.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.edu.questionbank.catalog.RecordsActivity;
import com.quavonex.edu.questionbank.collected.CollectedQuestionActivity;
import com.quavonex.edu.questionbank.question.review.QuestionReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** wrong and collected questions by mode; Q-8: practice records by mode. */
@RunWith(RobolectricTestRunner.class)
public class WrongCollectedAndRecordsTest extends AppTest {

    /** Opens the question bank and taps one of its entries (错题本, 题目收藏, 练习记录). */
    private <T extends Activity> T openFromQuestionBank(String entry, Class<T> type) {
        login();
        server.store().getAsJsonArray("qbRecords").add(JsonParser.parseString(
                "{\"id\": 1, \"userId\": 1, \"catalogId\": 12, \"modeId\": 1, \"taskId\": 0, \"status\": 1,"
                        + " \"date\": \"2026-12-01\", \"answers\": {\"101\": [\"1\"], \"103\": [\"1\"]}}"));
        server.store().getAsJsonArray("qbErrors").add(JsonParser.parseString("{\"userId\": 1, \"questionId\": 103}"));
        QuestionBankActivity bank = launch(a -> ActivityJumpUtil.jumpToQuestionBank(1), QuestionBankActivity.class);
        awaitShown(bank, entry);
        for (int id : new int[]{R.id.text_six, R.id.text_seven, R.id.text_eight}) {
            TextView text = bank.findViewById(id);
            if (text.getText().toString().equals(entry)) {
                text.performClick();
            }
        }
        return launched(type);
    }

    @Test
    public void wrongQuestionBookShowsTheModesAndTheChaptersHoldingWrongQuestions() {
        CollectedQuestionActivity activity = openFromQuestionBank("错题本", CollectedQuestionActivity.class);
        String shown = awaitShown(activity, "第一章 招标");
        assertTrue(shown, shown.contains("错题本\n章节练习\n模拟考试\n历年真题\n"));
        assertFalse(shown, shown.contains("第二章 投标"));

        ((View) activity.findViewById(R.id.tv_name).getParent()).performClick();
        shown = awaitShown(activity, "第一节 招标程序");
        assertFalse(shown, shown.contains("第二节 招标文件"));
    }

    @Test
    public void recordsShowTheChaptersPractisedAndOpenARecord() {
        RecordsActivity activity = openFromQuestionBank("练习记录", RecordsActivity.class);
        awaitShown(activity, "第一章 招标");
        ((View) activity.findViewById(R.id.chapter_name).getParent()).performClick();
        String shown = awaitShown(activity, "第一节 招标程序");
        assertTrue(shown, shown.contains("第一节 招标程序\n已练习2/3道\n"));

        activity.findViewById(R.id.btn_view).performClick();
        QuestionReviewActivity review = launched(QuestionReviewActivity.class);
        assertEquals(3, review.getIntent().getIntExtra("question_source_type", 0));
        shown = awaitShown(review, "依法必须进行招标的项目");
        assertTrue(shown, shown.contains("正确答案\nB\n我的答案\nB\n"));
    }
}
