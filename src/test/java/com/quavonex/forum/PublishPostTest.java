/*
 * Drives the forum's publish screen end to end under Robolectric, against the test API server
 * whose stored JSON each test reads back. allPosts() opens the forum home through HomeNavigator
 * and clicks through to the all-posts screen. publishScreen() builds on it by tapping the publish
 * icon and waiting until the plate tabs have loaded. Each test fills in the form and publishes,
 * then checks both the server's forumPosts and uploads data and what a newly built all-posts
 * screen lists, so the list checks rely on the publish having finished first.
 */
package com.quavonex.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavonex.account.ui.information.InformationActivity;
import com.quavonex.forum.ui.community.CommunityActivity;
import com.quavonex.forum.ui.community.all.AllPostActivity;
import com.quavonex.forum.ui.community.list.CommunityListFragment;
import com.quavonex.forum.ui.community.publish.PublishPostActivity;
import com.quavonex.main.ui.HomeNavigator;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.main.ui.register.RegisterActivity;
import com.quavonex.main.ui.register.RegisterSucceedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;

import javax.imageio.ImageIO;

/** F-5 publishing a post from all posts; user 1 logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PublishPostTest extends ForumTest {

    @Before
    public void logIn() {
        // Runs before every test, so each test starts with the session that login() sets up;
        // aNewUsersPostShowsInTheList then registers and logs in a second account on top of it.
        login();
    }

    private static AllPostActivity allPosts() {
        // The forum home is started through HomeNavigator.openForum(), and the all-posts link on
        // it starts AllPostActivity, which launched() is then asked for.
        CommunityActivity home = launch(start -> HomeNavigator.openForum(), CommunityActivity.class);
        home.findViewById(R.id.tv_all_posts).performClick();
        return launched(AllPostActivity.class);
    }

    private static PublishPostActivity publishScreen() {
        // Each call goes through allPosts(), so every publish screen comes from a newly built
        // community home and all-posts screen.
        allPosts().findViewById(R.id.iv_publish).performClick();
        PublishPostActivity publish = launched(PublishPostActivity.class);
        TabLayout plates = publish.findViewById(R.id.tab_plates);
        // The plates come from the server; waiting for all three tabs keeps a test from selecting
        // a tab index before it exists.
        await(() -> plates.getTabCount() == 3);
        return publish;
    }

    @Test
    public void postWithPicturesShowsInItsPlate() throws Exception {
        // The upload check below expects each of these files to arrive at 1200x900, so their size
        // as picked is what proves no cropping took place.
        File[] pictures = devicePictures("site.png", "plan.png");
        // the profile screen, opened before, sets the shared picker to one picture cut square
        ARouter.getInstance().build("/account/information").navigation();
        // The profile screen has to be up before the publish screen picks, so that the picker
        // settings it leaves behind are in force; the count and sizes checked below show that the
        // publish screen sets its own.
        launched(InformationActivity.class);
        PublishPostActivity publish = publishScreen();
        ((EditText) publish.findViewById(R.id.et_title)).setText("资格后审要注意什么");
        ((EditText) publish.findViewById(R.id.et_content)).setText("分享几个常见的废标原因。");
        ((TabLayout) publish.findViewById(R.id.tab_plates)).getTabAt(1).select();

        // Both files come back from one pick, and an adapter count of 2 shows the screen took more
        // than one picture despite the single-picture setting left by the profile screen.
        pickPictures(publish, publish.findViewById(R.id.iv_add_image), pictures);
        assertEquals(2, ((RecyclerView) publish.findViewById(R.id.rv_images)).getAdapter().getItemCount());

        // The publish request is asynchronous, so the success toast is awaited before the activity
        // is checked as finishing.
        publish.findViewById(R.id.tv_publish).performClick();
        await(() -> "发布成功".equals(toastText()));
        assertTrue(publish.isFinishing());
        JsonArray posts = server.store().getAsJsonArray("forumPosts");
        // The new post is the last entry in the server's forumPosts array.
        JsonObject added = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals("资格后审要注意什么", added.get("title").getAsString());
        // The second plate tab (index 1) is stored as plate id 2.
        assertEquals(2, added.get("plateId").getAsInt());
        // both pictures as picked, not cut
        JsonArray sent = added.getAsJsonArray("picList");
        assertEquals(2, sent.size());
        for (int i = 0; i < sent.size(); i++) {
            // Each picture URL is the server's base address followed by the key under which the
            // uploads object holds the file as Base64; stripping the prefix yields that key.
            String held = server.store().getAsJsonObject("uploads").get(sent.get(i).getAsString().substring("http://127.0.0.1:18080/".length())).getAsString();
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(held)));
            // A size of 1200x900 rather than a square shows the file was sent as picked, not cut.
            assertEquals("1200x900", picture.getWidth() + "x" + picture.getHeight());
        }

        // A new all-posts screen is built so that its lists are fetched after the post was stored.
        AllPostActivity all = allPosts();
        TabLayout tabs = all.findViewById(R.id.tab_layout);
        // The list screen has four tabs against the three plates on the publish screen, so a plate
        // sits one index higher here: plate tab 1 there is tab 2 here.
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(2).select();
        // page() is given the fragment class and the pair "id"/2 to choose which list's text to
        // read; waiting until it holds the title covers that list's own fetch.
        await(() -> CommunityTest.page(all, CommunityListFragment.class, "id", 2).contains("资格后审要注意什么"));
        String plate = CommunityTest.page(all, CommunityListFragment.class, "id", 2);
        // A row starts with the author's name, then the plate name between # marks.
        assertTrue(plate, plate.contains("学员一号\n#投标经验#"));
        assertTrue(plate.contains("分享几个常见的废标原因。"));
    }

    @Test
    public void aNewUsersPostShowsInTheList() {
        // registered from the login screen (no avatar yet), logged in by the success screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.quavonex.main.R.id.tv_register).performClick();
        // Robolectric does not start activities on its own, so the register screen is built from
        // the intent that the login screen's register link queued.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((TextView) register.findViewById(com.quavonex.main.R.id.et_account)).setText("13900000009");
        click(register.findViewById(com.quavonex.main.R.id.btn_get_code));
        // Requesting the code is asynchronous; the test waits until the server's authCodes holds
        // an entry under "2", which it then types in as the code.
        await(() -> server.store().getAsJsonObject("authCodes").has("2"));
        ((TextView) register.findViewById(com.quavonex.main.R.id.et_password)).setText("pass1234");
        ((TextView) register.findViewById(com.quavonex.main.R.id.et_verify_code)).setText(server.store().getAsJsonObject("authCodes").get("2").getAsString());
        ((CompoundButton) register.findViewById(com.quavonex.main.R.id.checkbox)).setChecked(true);
        click(register.findViewById(com.quavonex.main.R.id.btn_register));
        // Registering goes to the server, so the test waits until the screen has queued its next
        // activity before building from it.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterSucceedActivity done = Robolectric.buildActivity(RegisterSucceedActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        done.findViewById(com.quavonex.main.R.id.btn_login).performClick();
        await(done::isFinishing);
        // The main screen's intent is taken off the queue here so that later checks of started
        // activities do not meet it first.
        shadowOf(done).getNextStartedActivity(); // the main screen

        // This publish screen is opened under the account just logged in from the success screen.
        PublishPostActivity publish = publishScreen();
        ((EditText) publish.findViewById(R.id.et_title)).setText("新人报到");
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一次参加投标，请多指教。");
        publish.findViewById(R.id.tv_publish).performClick();
        await(() -> "发布成功".equals(toastText()));

        AllPostActivity all = allPosts();
        await(() -> CommunityTest.page(all, CommunityListFragment.class, "id", 0).contains("新人报到"));
        String posts = CommunityTest.page(all, CommunityListFragment.class, "id", 0);
        // Newest posts come first. The author shows as the phone number with its middle four
        // digits masked (13900000009 becomes 139****0009), and since no plate tab was picked the
        // post carries the #招标采购# plate; an older post still follows it.
        assertTrue(posts, posts.startsWith("139****0009\n#招标采购#\n") && posts.contains("第一次投标的几点体会"));
    }

    @Test
    public void titleAndTextAreNeeded() {
        PublishPostActivity publish = publishScreen();
        publish.findViewById(R.id.tv_publish).performClick();
        // With title and content both empty, the client stops the publish and the toast names the
        // missing title.
        await(() -> "标题不能为空".equals(toastText()));
        assertEquals("标题不能为空", toastText());
        // The post count staying at 4 shows that no post was stored.
        assertEquals(4, server.store().getAsJsonArray("forumPosts").size());
    }
}
