/*
 * Exercises a post's detail and a reply's thread as user 1, logged in before every test. openPost
 * reaches the third hot post from the community home and waits for its thread reply to show.
 * tapInRow taps a view in a list row and confirms any dialog that is showing. storeHasReply and
 * last read the test server's forumReplies. The tests add replies, refuse empty ones, uncollect,
 * delete and open an image, checking both the shown text and the store.
 */
package com.quavonex.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavonex.common.ui.preview.ImagePreviewActivity;
import com.quavonex.forum.ui.community.CommunityActivity;
import com.quavonex.main.ui.HomeNavigator;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.quavonex.forum.ui.community.detail.reply.ReplyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** F-3 a post with its replies, F-4 a reply's thread; user 1 logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PostDetailTest extends ForumTest {

    /**
     * JUnit runs the inherited loggedOut method first, so each test starts from a fresh logout and
     * then logs in.
     */
    @Before
    public void logIn() {
        login();
    }

    /** The post "公开招标的公告期是多久？", third of the community home's hot posts. */
    private PostDetailActivity openPost() {
        // Row index 2 of rv_posts is the third hot post.
        CommunityActivity home = launch(activity -> HomeNavigator.openForum(), CommunityActivity.class);
        awaitShown(home, "公开招标的公告期是多久？");
        PostDetailActivity post = open(home.findViewById(R.id.rv_posts), 2, PostDetailActivity.class);
        // Waiting for the thread reply's text means the replies list is filled before callers use
        // it.
        awaitShown(post, "补充：资格预审另算。");
        return post;
    }

    /** Taps the view of the given id in the row, and the dialog's confirming button if one opens. */
    static void tapInRow(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        idle(300);
        // Confirms only an AlertDialog that is still showing, so a dialog left over from an
        // earlier tap is not pressed again.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * Matches the whole content string and is true if any stored reply has exactly that text.
     */
    private boolean storeHasReply(String content) {
        for (JsonElement reply : server.store().getAsJsonArray("forumReplies")) {
            if (reply.getAsJsonObject().get("content").getAsString().equals(content)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void postShowsItsRepliesAndTakesANewOne() {
        PostDetailActivity post = openPost();
        String shown = shown(post);
        assertTrue(shown, shown.contains("公开招标的公告期是多久？"));
        assertTrue(shown.contains("#招标采购#"));
        // two answers, one of them with a reply in its thread
        assertTrue(shown.contains("2人回复 1人收藏"));
        assertTrue(shown.contains("所有回答（2）"));
        assertTrue(shown.contains("不得少于二十日。"));
        assertTrue(shown.contains("补充：资格预审另算。"));

        EditText input = post.findViewById(R.id.et_reply);
        input.setText("二十日是最短期限");
        // The keyboard's send action submits the reply, and the reply count goes from 2 to 3.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shown = awaitShown(post, "3人回复 1人收藏");
        assertTrue(storeHasReply("二十日是最短期限"));
        assertTrue(shown, shown.contains("二十日是最短期限"));
        assertTrue(shown.contains("3人回复 1人收藏"));
        // The input is cleared after a reply is sent.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void emptyOrBlankReplyIsRefused() {
        PostDetailActivity post = openPost();
        EditText input = post.findViewById(R.id.et_reply);
        // An empty input and a blank input get different toasts.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("输入内容不能为空", toastText());
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("输入内容不能全为空格", toastText());
        // The store still holds its 4 seeded replies, so neither attempt was sent.
        assertEquals(4, server.store().getAsJsonArray("forumReplies").size());
    }

    @Test
    public void collectDeleteMyReplyAndOpenAnImage() {
        PostDetailActivity post = openPost();
        View collect = post.findViewById(R.id.iv_collect);
        // The post starts out collected by user 1. One tap uncollects it and the count drops to 0.
        assertTrue(collect.isSelected());
        collect.performClick();
        awaitShown(post, "2人回复 0人收藏");
        assertEquals("取消收藏成功", toastText());
        assertFalse(collect.isSelected());
        assertFalse(server.store().getAsJsonArray("forumCollects").toString().contains("{\"userId\":1,\"postId\":1}"));
        assertTrue(shown(post).contains("2人回复 0人收藏"));

        RecyclerView replies = post.findViewById(R.id.rv_replies);
        // Only row 0, the user's own reply, shows its delete button; row 1 keeps the space but
        // hides it.
        assertEquals(View.VISIBLE, replies.getChildAt(0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.INVISIBLE, replies.getChildAt(1).findViewById(R.id.tv_delete).getVisibility());
        // tapInRow also confirms the delete dialog.
        tapInRow(replies, 0, R.id.tv_delete);
        // Waits on the decor view until the deleted text no longer shows.
        awaitShown(post.getWindow().getDecorView(), "不得少于二十日。", false);
        assertEquals("删除成功", toastText());
        assertFalse(storeHasReply("不得少于二十日。"));
        assertFalse(shown(post).contains("不得少于二十日。"));

        RecyclerView images = post.findViewById(R.id.rv_images);
        ImagePreviewActivity preview = open(images, 0, ImagePreviewActivity.class);
        // The image row passes its full address to the preview as the "url" extra.
        assertEquals("http://127.0.0.1:18080/files/post-1-1.png", preview.getIntent().getStringExtra("url"));
    }

    @Test
    public void replyThreadTakesRepliesAndDeletesMine() {
        PostDetailActivity post = openPost();
        // Tapping the first answer opens its thread.
        ReplyDetailActivity thread = open(post.findViewById(R.id.rv_replies), 0, ReplyDetailActivity.class);
        String shown = awaitShown(thread, "是自招标文件开始发出之日起算吗？");
        assertTrue(shown, shown.contains("不得少于二十日。"));
        assertTrue(shown.contains("（1 回复）"));
        // The answer heading the thread shows without an @ prefix.
        assertFalse(shown.contains("@学员一号"));
        assertTrue(shown.contains("是自招标文件开始发出之日起算吗？"));

        EditText input = thread.findViewById(R.id.et_input);
        input.setText("对，自发出之日起算");
        thread.findViewById(R.id.tv_send).performClick();
        awaitShown(thread, "（2 回复）");
        assertTrue(storeHasReply("对，自发出之日起算"));

        RecyclerView replies = thread.findViewById(R.id.recycler_view);
        // Tapping reply on row 0 targets that reply's author, who is named in the hint.
        tapInRow(replies, 0, R.id.reply_button);
        assertEquals("回复 学员二号:", input.getHint().toString());
        input.setText("补充一句");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(awaitShown(thread, "@学员二号 : 是自招标文件开始发出之日起算吗？").contains("补充一句\n"));
        assertEquals("", input.getText().toString());
        // The last stored reply is the one just sent, with type 3 and target user id 2.
        JsonObject added = last(server.store().getAsJsonArray("forumReplies"));
        assertEquals(3, added.get("type").getAsInt());
        assertEquals(2, added.get("targetUserId").getAsInt());

        // Row 2 is taken to be the reply just added; deleting it must remove it from both the
        // screen and the store.
        tapInRow(replies, 2, R.id.delete_button);
        awaitShown(thread.getWindow().getDecorView(), "补充一句", false);
        assertEquals("删除成功", toastText());
        assertFalse(storeHasReply("补充一句"));
    }

    private static JsonObject last(JsonArray array) {
        // Throws on an empty array, so it is only called after replies have been added.
        return array.get(array.size() - 1).getAsJsonObject();
    }
}
