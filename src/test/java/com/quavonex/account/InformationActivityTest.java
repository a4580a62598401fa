package com.quavonex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavonex.account.ui.information.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import testsupport.AppTest;

/** the profile from the server; nickname, gender, birthday and avatar changed there. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest extends AppTest {

    private InformationActivity open() {
        login();
        ARouter.getInstance().build("/account/information").navigation();
        InformationActivity activity = launched(InformationActivity.class);
        awaitShown(activity, "学员一号");
        return activity;
    }

    private JsonObject user() {
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void showsTheProfileAndChangesTheNicknameWithoutEmoji() {
        InformationActivity activity = open();
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("学员一号\n"));
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("未设置生日"));

        activity.findViewById(R.id.contentPanel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText nickname = dialog.findViewById(R.id.et_nickname);
        nickname.setText("招标达人\uD83D\uDE00");
        assertEquals("招标达人", nickname.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> "昵称修改成功".equals(toastText()));
        assertEquals("招标达人", user().get("name").getAsString());
    }

    @Test
    public void genderAndBirthdayAreSavedAndShownFromTheServer() {
        InformationActivity activity = open();
        activity.findViewById(R.id.bottomPanel).performClick();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = genders.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> user().has("gender"));
        assertEquals("女", user().get("gender").getAsString());
        awaitShown(activity, "性别修改成功");

        activity.findViewById(R.id.topPanel).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        wheels.findViewById(R.id.tv_yes).performClick();
        Calendar today = Calendar.getInstance();
        String birthday = String.format("%d-%02d-01", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        await(() -> user().has("birthday"));
        assertEquals(birthday, user().get("birthday").getAsString());
        awaitShown(activity, birthday.replace("-", "/"));
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        InformationActivity activity = open();
        activity.findViewById(R.id.headerContainer).performClick();
        idle(100);
        File picture = pickPicture(activity);

        await(() -> "头像修改成功".equals(toastText()));
        String avatar = user().get("profilePath").getAsString();
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:18080/files/upload-") && avatar.endsWith(picture.getName()));
    }
}
