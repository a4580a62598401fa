package com.quavonex.edu.questionbank.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.gson.JsonParser;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.question.review.QuestionReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** review with explanations, removing from the wrong-question book; Q-9: a video explanation. */
@RunWith(RobolectricTestRunner.class)
public class QuestionReviewActivityTest extends AppTest {

    private QuestionReviewActivity review(int sourceType, int recordId) {
        server.store().getAsJsonArray("qbRecords").add(JsonParser.parseString(
                "{\"id\": 1, \"userId\": 1, \"catalogId\": 12, \"modeId\": 1, \"taskId\": 0, \"status\": 1,"
                        + " \"date\": \"2026-12-01\", \"answers\": {\"101\": [\"1\"], \"103\": [\"1\"]}}"));
        return launch(a -> QuestionReviewActivity.Companion.start(a, "第一节 招标程序", 12, 1, recordId, sourceType, null),
                QuestionReviewActivity.class);
    }

    @Test
    public void showsTheWrongQuestionWithItsAnalysisAndRemovesIt() {
        login();
        server.store().getAsJsonArray("qbErrors").add(JsonParser.parseString("{\"userId\": 1, \"questionId\": 103}"));
        QuestionReviewActivity activity = review(1, 0);
        String shown = awaitShown(activity, "投标保证金");
        assertTrue(shown, !shown.contains("交卷") && shown.contains("移出错题本"));
        assertTrue(shown, shown.contains("正确答案\nA\n我的答案\nB\n投标保证金不得超过招标项目估算价的2%。"));

        activity.findViewById(R.id.tv_remove_wrong).performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(0, server.store().getAsJsonArray("qbErrors").size());
    }

    @Test
    public void playsTheVideoExplanationWithThePlayAuthOfTheServer() {
        login();
        QuestionReviewActivity activity = review(3, 1);
        awaitShown(activity, "应当自收到评标报告之日起3日内公示中标候选人。");
        FrameLayout video = activity.getSupportFragmentManager().findFragmentByTag("f101").requireView()
                .findViewById(R.id.fl_analysis_video);
        await(() -> video.getChildCount() > 1);
        assertEquals("auth-vid-101-1-2", activity.getQuestionList().get(0).getAnalysisVideoInfo().getPlayAuth());
        AliyunVodPlayerView player = (AliyunVodPlayerView) video.getChildAt(1);

        video.findViewById(R.id.iv_play).performClick();
        idle(300);
        assertTrue(player.isPlaying());
    }
}
