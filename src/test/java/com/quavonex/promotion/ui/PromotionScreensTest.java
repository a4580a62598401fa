/*
 * Opens the promotion dashboard and each screen reachable from it against the test server,
 * checking their texts once loaded. awaitShown waits for a given string and returns all shown
 * text, which the assertions search for runs of newline-separated lines. The records screen is
 * followed through its levels by tapping rows. The invite poster is checked for its QR bitmap, its
 * saved snapshot and its share dialog.
 */
package com.quavonex.promotion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.promotion.R;
import com.quavonex.promotion.ui.earnings.EarningsRecordsActivity;
import com.quavonex.promotion.ui.promotion.PromotionRecordsActivity;
import com.quavonex.promotion.ui.withdraw.WithdrawActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;
import testsupport.ShadowCopyingBitmap;

/** P-1 to P-5: the promotion dashboard and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest extends AppTest {

    private static PromotionActivity dashboard() {
        // Navigates by router path, so the route must stay registered to PromotionActivity.
        return launch(activity -> ARouter.getInstance().build("/promotion/main").navigation(activity), PromotionActivity.class);
    }

    @Test
    public void theDashboardShowsTheWithdrawableRebatesAndEachButtonOpensItsScreen() {
        login();
        PromotionActivity activity = dashboard();
        // earned 19.9 + 59.9 + 4.95, withdrawn 20
        String shown = awaitShown(activity, "64.75");
        assertTrue(shown, shown.contains("64.75\n"));

        // Buttons and screens are paired by index, so both arrays must keep the same length and
        // order. The ids are the layout's own and do not describe what each button does.
        int[] buttons = {R.id.tv_status, R.id.tv_title, R.id.tv_old_price, R.id.tv_discount, R.id.btn_buy};
        Class<?>[] screens = {PromotionRulesActivity.class, WithdrawActivity.class, EarningsRecordsActivity.class,
                PromotionRecordsActivity.class, InviteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Activity opened = launched(screens[i].asSubclass(Activity.class));
            if (opened instanceof EarningsRecordsActivity) {
                // The earnings screen receives the gross 84.75, not the withdrawable 64.75.
                assertEquals(84.75, opened.getIntent().getDoubleExtra("total_earnings", 0), 0.001);
            }
        }
    }

    @Test
    public void theRulesAreShownAsServed() {
        login();
        Activity activity = launch(PromotionRulesActivity::start, PromotionRulesActivity.class);
        String shown = awaitShown(activity, "返利");
        assertTrue(shown, shown.contains("推广规则\n\n1. 好友通过您的邀请码注册并购买课程，您可获得订单金额10%的返利。"));
    }

    @Test
    public void theEarningsAreListedNewestFirstUnderTheTotal() {
        login();
        Activity activity = launch(context -> EarningsRecordsActivity.start(context, 84.75), EarningsRecordsActivity.class);
        String shown = awaitShown(activity, "+19.9");
        assertTrue(shown, shown.contains("84.75\n") && shown.contains("间接推荐用户购买《投标文件编制技巧》\n13800000005\n2026-12-02 16:45:00\n+4.95\n"
                + "推荐用户购买《招标师考前冲刺班》\n13800000004\n2026-11-22 08:30:00\n+59.9\n"
                + "推荐用户购买《招投标实务精讲》\n13800000003\n2026-10-05 12:00:00\n+19.9\n"));
    }

    @Test
    public void thePromotedPeopleOpenTheirOwnUpToTheThirdLevel() {
        login();
        Activity activity = launch(PromotionRecordsActivity::start, PromotionRecordsActivity.class);
        String shown = awaitShown(activity, "13800000004");
        // The first level lists 2 people, each followed by the day they joined.
        assertTrue(shown, shown.contains("2\n") && shown.contains("13800000003\n2026-10-02\n13800000004\n2026-11-20\n"));

        // Tapping the first row opens a new records screen for that person's referrals, at level
        // 2.
        clickRow(activity, R.id.recycler_view, 0);
        Activity second = launched(PromotionRecordsActivity.class);
        assertEquals(2, second.getIntent().getIntExtra("level", 0));
        shown = awaitShown(second, "13800000006");
        // The second level shows only the first person's referrals; the other first-level person
        // is absent.
        assertTrue(shown, shown.contains("13800000005\n2026-11-28\n13800000006\n2026-12-01\n") && !shown.contains("13800000004"));

        // Started directly at level 3, the deepest level, so a tap on a row must not open a
        // further level.
        Activity third = launch(context -> PromotionRecordsActivity.startWithMobile(context, "13800000003", 3), PromotionRecordsActivity.class);
        awaitShown(third, "13800000005");
        clickRow(third, R.id.recycler_view, 0);
        idle(300);
        // Drains every activity started so far; none of them may be another records screen.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PromotionRecordsActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    @Config(shadows = ShadowCopyingBitmap.class)
    public void thePosterShowsTheInvitationWithItsQrCodeIsSavedAndOffersTheShareOptions() {
        login();
        InviteActivity activity = launch(InviteActivity::start, InviteActivity.class);
        String shown = awaitShown(activity, "QX8K2M");
        // The poster shows the nickname, the invitation code and a link built from that code.
        assertTrue(shown, shown.contains("学员一号\nQX8K2M\n") && shown.contains("http://127.0.0.1:18080/invite?code=QX8K2M\n"));
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivStatusBadge)).getDrawable();
        // The QR code is rendered as a bitmap 600 pixels wide.
        assertEquals(600, qr.getBitmap().getWidth());

        // btnAction writes the poster to poster_snapshot.jpg in the app's external pictures folder
        // and then opens the share dialog.
        activity.findViewById(R.id.btnAction).performClick();
        File poster = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "poster_snapshot.jpg");
        assertTrue(poster.length() > 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // The et_user_name view in the dialog is a share option that needs an app absent here, so
        // it shows a toast and closes the dialog.
        dialog.findViewById(R.id.et_user_name).performClick();
        // The toast appears asynchronously, hence the wait before the assertion.
        await(() -> "手机尚未安装微信,请先安装".equals(toastText()));
        assertEquals("手机尚未安装微信,请先安装", toastText());
        assertTrue(!dialog.isShowing());
    }
}
