/*
 * Covers the user's own part of the forum. It checks the replies they wrote and those written to
 * them, and deletes their post through the more sheet and a confirming dialog. It also checks the
 * collected-posts fragment, hosted in a bare FragmentActivity. Both tests reach their screens
 * through ARouter paths and read pages through CommunityTest.page, so the fragments' "type"
 * argument and the null key decide which page is read.
 */
package com.quavonex.forum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.forum.ui.community.collection.CollectedPostFragment;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.quavonex.forum.ui.community.mine.MoreSheetFragment;
import com.quavonex.forum.ui.community.mine.MyCommunityActivity;
import com.quavonex.forum.ui.community.mine.MyPostListFragment;
import com.quavonex.forum.ui.community.mine.MyReplyListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** F-6 my posts and replies, F-7 my collected posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyCommunityTest extends ForumTest {

    /**
     * Delegates to CommunityTest.page. Here type 1 is the user's own replies and type 2 the
     * replies to the user, as the assertions below show.
     */
    private static String page(FragmentActivity activity, Class<? extends Fragment> type, String key, int value) {
        return CommunityTest.page(activity, type, key, value);
    }

    @Test
    public void myRepliesRepliesToMeAndDeletingMyPost() {
        login();
        MyCommunityActivity mine = launch(start -> ARouter.getInstance().build("/forum/myCommunity").navigation(),
                MyCommunityActivity.class);
        // Both reply tabs are awaited before either is read.
        await(() -> page(mine, MyReplyListFragment.class, "type", 2).contains("说得很对，评分表要逐项响应。"));
        await(() -> page(mine, MyReplyListFragment.class, "type", 1).contains("不得少于二十日。"));
        String mineReplies = page(mine, MyReplyListFragment.class, "type", 1);
        assertTrue(mineReplies, mineReplies.contains("不得少于二十日。"));
        assertTrue(mineReplies.contains("公开招标的公告期是多久？"));
        String toMe = page(mine, MyReplyListFragment.class, "type", 2);
        assertTrue(toMe, toMe.contains("是自招标文件开始发出之日起算吗？"));
        assertTrue(toMe.contains("@学员一号 : 不得少于二十日。"));
        // A reply by someone else in the same thread does not count as one addressed to the user.
        assertFalse(toMe.contains("补充：资格预审另算。"));

        // A null key matches any MyPostListFragment.
        await(() -> page(mine, MyPostListFragment.class, null, 0).contains("第一次投标的几点体会"));
        MyPostListFragment posts = null;
        // Keeps the last MyPostListFragment in the list. If there is none, posts stays null and
        // the next use throws.
        for (Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyPostListFragment) {
                posts = (MyPostListFragment) fragment;
            }
        }
        RecyclerView list = posts.requireView().findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle(300);
        // The more button opens the sheet in the list fragment's child manager, under the tag
        // "sheet".
        MoreSheetFragment sheet = (MoreSheetFragment) posts.getChildFragmentManager().findFragmentByTag("sheet");
        sheet.requireView().findViewById(R.id.tv_delete).performClick();
        idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !page(mine, MyPostListFragment.class, null, 0).contains("第一次投标的几点体会"));
        // The post is gone from the server's store as well as from the list.
        assertFalse(server.store().getAsJsonArray("forumPosts").toString().contains("第一次投标的几点体会"));
    }

    @Test
    public void collectedPostsOpenTheirPost() {
        login();
        // This route returns a fragment instance rather than starting a screen, so the test
        // attaches it by hand.
        Fragment collected = (Fragment) ARouter.getInstance().build("/forum/collectedPost").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists before the wait on its text.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, collected).commitNow();
        await(() -> shownTexts(collected.getView()).contains("公开招标的公告期是多久？"));
        String shown = shownTexts(collected.getView());
        assertTrue(shown, shown.contains("新版招标投标法实施条例解读"));
        assertFalse(shown.contains("第一次投标的几点体会"));
        assertTrue(collected instanceof CollectedPostFragment);

        PostDetailActivity post = open(collected.requireView().findViewById(R.id.recycler_view), 0, PostDetailActivity.class);
        // The collected post has no answers, so its detail shows a count of zero.
        assertTrue(awaitShown(post, "所有回答（0）").contains("新版招标投标法实施条例解读"));
    }
}
