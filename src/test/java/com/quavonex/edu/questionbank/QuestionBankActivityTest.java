package com.quavonex.edu.questionbank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonParser;
import com.quavonex.common.ui.ActivityJumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** the question bank of the chosen project. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankActivityTest extends AppTest {

    @Test
    public void showsTheProjectsModesOverviewAndRecentPractice() {
        login();
        server.store().getAsJsonArray("qbRecords").add(JsonParser.parseString(
                "{\"id\": 1, \"userId\": 1, \"catalogId\": 12, \"modeId\": 1, \"taskId\": 0, \"status\": 1,"
                        + " \"date\": \"2026-12-01\", \"answers\": {\"101\": [\"1\"], \"102\": [\"0\"], \"103\": [\"1\"]}}"));
        QuestionBankActivity activity = launch(a -> ActivityJumpUtil.jumpToQuestionBank(1), QuestionBankActivity.class);

        awaitShown(activity, "共9道");
        awaitShown(activity, "历年真题");
        String shown = awaitShown(activity, "总3道/对1道");
        assertTrue(shown, shown.contains("章节练习\n模拟考试\n历年真题"));
        assertFalse(shown, shown.contains("公共基础"));
        assertTrue(shown, shown.contains("学员一号\n"));
        assertTrue(shown, shown.contains("已练习33.33%\n答对1道\n半对1道\n答错1道\n共9道"));
        assertTrue(shown, shown.contains("[章节练习]\n第一节 招标程序\n2026-12-01\n总3道/对1道"));
    }
}
