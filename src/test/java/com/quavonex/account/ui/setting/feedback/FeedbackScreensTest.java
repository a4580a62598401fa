/*
 * Drives the account feedback screens end to end under Robolectric against the test server that
 * AppTest provides. Each test logs in and routes to the feedback home through open(). From there
 * it enters the idea form, and in one test the my-feedback list. Results are checked in three
 * places: the screen texts, the toasts, and the server's stored "accountFeedback" array, which the
 * submit path appends to.
 */
package com.quavonex.account.ui.setting.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavonex.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import testsupport.AppTest;

/** A-5 common questions, A-6 feedback with text, phone and pictures, A-7 my feedback and replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest extends AppTest {

    /**
     * Logs in before navigating by the ARouter path, and returns the FeedbackActivity that this
     * navigation started; every test begins here.
     */
    private FeedbackActivity open() {
        login();
        ARouter.getInstance().build("/account/feedback").navigation();
        return launched(FeedbackActivity.class);
    }

    /**
     * Sets the field's text directly by view id, so the submit checks see exactly the given
     * string.
     */
    private static void type(FeedbackIdeaActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theCommonQuestionsAreListed() {
        FeedbackActivity activity = open();
        // The question awaited is the last one in the expected text, and the returned screen text
        // serves as both the subject and the message of the assertion.
        String shown = awaitShown(activity, "忘记密码怎么办？");
        assertTrue(shown, shown.contains("如何修改绑定的手机号？\n在设置中进入更换手机号，先验证原手机号，再绑定新手机号。\n"
                + "学币可以提现吗？\n学币只能用于购买平台内的课程和资料，不能提现。\n忘记密码怎么办？\n"));
    }

    @Test
    public void feedbackWithAPictureIsStoredAndListedWithTheReplies() throws Exception {
        // Two pictures are prepared for the picker; device[1] is the one expected to be uploaded
        // after the first is deleted in its preview.
        File[] device = devicePictures("screen1.png", "screen2.png");
        FeedbackActivity home = open();
        home.findViewById(R.id.titleText).performClick();
        FeedbackIdeaActivity idea = launched(FeedbackIdeaActivity.class);
        RecyclerView pictures = idea.findViewById(R.id.recyclerView);
        // The grid's only item opens the picture source dialog; idle(100) lets that dialog appear
        // before getLatestDialog reads it.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        pickPictures(idea, ShadowDialog.getLatestDialog().findViewById(com.quavonex.common.R.id.gallery), device);
        // Two picked pictures give 3 items, so the grid holds one item besides the pictures;
        // deleting one below brings the count to 2.
        assertEquals(3, pictures.getAdapter().getItemCount());
        // the first one, removed in its preview
        clickRow(idea, R.id.recyclerView, 0);
        // The preview deletes the picture it shows, then confirms, and its result returns to the
        // idea screen.
        forResult(idea, ImagePreviewDelActivity.class, preview -> {
            tap(preview, "删除");
            tap(preview, "完成");
        });
        assertEquals(2, pictures.getAdapter().getItemCount());

        type(idea, R.id.contentEdit, "课程下载后无法播放");
        type(idea, R.id.inputEdit, PHONE);
        idea.findViewById(R.id.submitButton).performClick();
        // The success toast marks the end of the request, so the store can be read afterwards.
        await(() -> "提交意见成功".equals(toastText()));
        JsonArray stored = server.store().getAsJsonArray("accountFeedback");
        // The newest entry is the last element of the array, because the array can also hold
        // entries that were there before this submit.
        JsonObject feedback = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("课程下载后无法播放", feedback.get("feedbackContent").getAsString());
        assertEquals(PHONE, feedback.get("phone").getAsString());
        // Only one path is stored, and it ends with the second file's name, so the deleted first
        // picture was not uploaded.
        assertEquals(1, feedback.getAsJsonArray("picPathList").size());
        assertTrue(feedback.getAsJsonArray("picPathList").get(0).getAsString().endsWith(device[1].getName()));

        home.findViewById(R.id.subtitleText).performClick();
        MyFeedbackActivity mine = launched(MyFeedbackActivity.class);
        // The list is awaited on an older reply's text, yet the new feedback comes first, so the
        // list is ordered newest first.
        String shown = awaitShown(mine, "视频在夜间模式下看不清字幕");
        assertTrue(shown, shown.startsWith("课程下载后无法播放\n"));
        assertTrue(shown, shown.contains("视频在夜间模式下看不清字幕\n2026-12-05 21:00:00\n官方回复：感谢反馈，下个版本会调整字幕颜色。\n"));
    }

    @Test
    public void emptyTextAndAMalformedPhoneAreRefusedBeforeAnyRequest() throws Exception {
        FeedbackActivity home = open();
        home.findViewById(R.id.titleText).performClick();
        FeedbackIdeaActivity idea = launched(FeedbackIdeaActivity.class);
        // This size is taken before any tap, so the final assertion proves that neither refused
        // submit reached the server.
        int before = server.store().getAsJsonArray("accountFeedback").size();
        idea.findViewById(R.id.submitButton).performClick();
        assertEquals("反馈意见不能为空", toastText());

        type(idea, R.id.contentEdit, "建议");
        type(idea, R.id.inputEdit, "12345");
        idea.findViewById(R.id.submitButton).performClick();
        // Five digits fail the phone format check, even though the feedback text is present.
        assertEquals("手机号格式不对！请重写", toastText());
        assertEquals(before, server.store().getAsJsonArray("accountFeedback").size());
    }
}
