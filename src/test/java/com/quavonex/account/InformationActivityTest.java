package com.quavonex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavonex.account.ui.information.InformationActivity;
import com.quavonex.common.view.wheelview.WheelView;
import com.quavonex.main.ui.MainActivity;
import com.quavonex.main.ui.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;
import java.util.Calendar;

import javax.imageio.ImageIO;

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
    public void genderAndBirthdayAreSavedAndShownFromTheServer() throws Exception {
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
        WheelView years = wheels.findViewById(com.quavonex.common.R.id.wheel_view_year);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        idle(100); // laid out: five rows in view
        float step = years.getHeight() / 5f;
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, 100 + 2 * step, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 100 + 2 * step, 0));
        assertEquals((year - 2) + "年", years.getSelectedItem());
        Thread.sleep(300); // the wheel settles on its own thread, then tells the dialog
        idle(300);
        wheels.findViewById(R.id.tv_yes).performClick();
        String birthday = String.format("%d-%02d-01", year - 2, Calendar.getInstance().get(Calendar.MONTH) + 1);
        await(() -> user().has("birthday"));
        awaitShown(activity, birthday.replace("-", "/"));

        // the profile opened again shows the birthday that the server answers
        ARouter.getInstance().build("/account/information").navigation();
        InformationActivity reopened = launched(InformationActivity.class);
        String shown = awaitShown(reopened, birthday.replace("-", "/"));
        assertTrue(shown, shown.contains(birthday.replace("-", "/")));
    }

    @Test
    public void anEmptyOrDateOnlyBirthdayFromTheServerIsShownWithoutACrash() {
        user().addProperty("birthday", "");
        InformationActivity empty = open();
        assertTrue(shownTexts(empty.getWindow().getDecorView()).contains("未设置生日"));

        user().addProperty("birthday", "1990-05-01");
        awaitShown(open(), "1990/05/01");
    }

    @Test
    public void aPictureOfTheDeviceIsCutToASquareUploadedAndBecomesTheAvatar() throws Exception {
        File[] pictures = devicePictures("beach.png");
        login();
        MainActivity main = MainActivityTest.startMain();
        tap(main, "我的");
        tap(main, "学员一号");
        InformationActivity activity = launched(InformationActivity.class);
        awaitShown(activity, "学员一号");
        activity.findViewById(R.id.headerContainer).performClick();
        idle(100);
        pickPictures(activity, ShadowDialog.getLatestDialog().findViewById(com.quavonex.common.R.id.gallery), pictures);

        await(() -> "头像修改成功".equals(toastText()));
        String avatar = user().get("profilePath").getAsString();
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:18080/files/upload-"));
        // the 1200x900 picture, cut to the crop's square and saved at the output size, is what the server holds
        String held = server.store().getAsJsonObject("uploads").get(avatar.substring("http://127.0.0.1:18080/".length())).getAsString();
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(held)));
        assertEquals("1000x1000", sent.getWidth() + "x" + sent.getHeight());
    }
}
