/*
 * Drives the withdrawal form against the test server's promotion data. open launches the form and
 * waits until the withdrawable amount fills the heading, so every later check sees loaded data.
 * fill sets the three fields, and refused taps submit and waits for the named toast. Accepted
 * withdrawals are read back from the store's promotionWithdrawals array, which starts with one
 * entry.
 */
package com.quavonex.promotion.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.quavonex.promotion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** P-6 withdraw, P-7 the withdrawal rules, P-8 the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends AppTest {

    private static WithdrawActivity open() {
        WithdrawActivity activity = launch(WithdrawActivity::start, WithdrawActivity.class);
        // The heading stays empty until the withdrawable amount arrives.
        await(() -> ((TextView) activity.findViewById(R.id.tv_heading)).length() > 0);
        return activity;
    }

    /** Fills the form: account, amount, name. */
    private static void fill(WithdrawActivity activity, String account, String amount, String name) {
        ((EditText) activity.findViewById(R.id.et_input1)).setText(account);
        ((EditText) activity.findViewById(R.id.et_input3)).setText(name);
        ((EditText) activity.findViewById(R.id.et_input2)).setText(amount);
    }

    private static void refused(WithdrawActivity activity, String toast) {
        // The toast comes back asynchronously, so it is awaited before being asserted.
        click(activity.findViewById(R.id.btn_submit));
        await(() -> toast.equals(toastText()));
        assertEquals(toast, toastText());
    }

    @Test
    public void aValidWithdrawalWaitsForReviewLowersTheWithdrawableAmountAndIsListed() {
        login();
        WithdrawActivity activity = open();
        assertEquals("64.75", ((TextView) activity.findViewById(R.id.tv_heading)).getText().toString());
        fill(activity, "13800000001", "30", "张三");
        // Submit becomes enabled only once the form accepts the entered values.
        await(() -> activity.findViewById(R.id.btn_submit).isEnabled());
        activity.findViewById(R.id.btn_submit).performClick();
        await(() -> "提交成功,请等待审核".equals(toastText()));
        assertEquals("提交成功,请等待审核", toastText());

        // Index 1 is the new entry, after the store's existing withdrawal; status 0 means it is
        // waiting for review.
        JsonObject kept = server.store().getAsJsonArray("promotionWithdrawals").get(1).getAsJsonObject();
        assertEquals(0, kept.get("status").getAsInt());
        assertEquals(30.0, kept.get("amount").getAsDouble(), 0.001);
        assertEquals("张三", kept.get("realName").getAsString());

        // A successful submit opens the records screen, which lists the new pending withdrawal of
        // 30 and the earlier approved one of 20.
        Activity records = launched(WithdrawRecordsActivity.class);
        String shown = awaitShown(records, "支付宝提现30元");
        assertTrue(shown, shown.contains("支付宝提现30元\n姓名：张三\n账号：13800000001\n") && shown.contains("审核中\n-30\n")
                && shown.contains("支付宝提现20元\n") && shown.contains("审核通过\n-20\n"));

        // Reopening the form shows 64.75 - 30 = 34.75, so a withdrawal under review already counts
        // against the amount.
        assertEquals("34.75", ((TextView) open().findViewById(R.id.tv_heading)).getText().toString());
    }

    @Test
    public void anEmptyFieldABadAccountOrAnAmountAboveTheWithdrawableOneIsRefused() {
        login();
        WithdrawActivity activity = open();
        // With every field empty the amount is checked first; each fill below fixes one problem
        // and leaves the next one.
        refused(activity, "请输入提现金额");
        fill(activity, "", "30", "张三");
        refused(activity, "请输入提现账号");
        fill(activity, "zhangsan", "30", "张三");
        // An account that is neither a phone number nor an email is refused.
        refused(activity, "支付宝账号为手机号或邮箱");
        fill(activity, "13800000001", "30", "");
        refused(activity, "请输入提现账号姓名");
        fill(activity, "13800000001", "100", "张三");
        // 100 exceeds the withdrawable 64.75, so a hint shows the limit and submit is disabled;
        // tapping it anyway still gives a toast.
        await(() -> activity.findViewById(R.id.tv_hint).isShown() && ((TextView) activity.findViewById(R.id.tv_hint)).getText().length() > 0);
        assertEquals("*提现金额不可大于64.75元", ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        refused(activity, "请输入正确的提现金额");
        // None of the refused attempts reached the store; only the existing withdrawal remains.
        assertEquals(1, server.store().getAsJsonArray("promotionWithdrawals").size());
    }

    @Test
    public void withLessThanTheSmallestWithdrawalTheFormIsLocked() {
        // This account's withdrawable amount is below the minimum of 10, so the form opens locked.
        login("13800000002", PASSWORD);
        WithdrawActivity activity = open();
        String shown = awaitShown(activity, "余额不足");
        assertTrue(shown, shown.contains("*余额不足10元，暂不可提现"));
        assertFalse(activity.findViewById(R.id.et_input1).isEnabled());
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void theRulesOpenInADialogAndOnTheirOwnScreen() {
        login();
        WithdrawActivity activity = open();
        // The footer opens the rules dialog with fragment tag "des", whose text loads after the
        // dialog opens.
        activity.findViewById(R.id.tv_footer).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("des") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("des");
        View content = dialog.getDialog().findViewById(R.id.tv_content);
        await(() -> ((TextView) content).getText().toString().contains("工作日"));
        assertTrue(((TextView) content).getText().toString().contains("单次提现金额不低于10元"));

        // The same rules are also shown on a screen of their own.
        Activity description = launch(WithdrawDescriptionActivity::start, WithdrawDescriptionActivity.class);
        String shown = awaitShown(description, "工作日");
        assertTrue(shown, shown.contains("单次提现金额不低于10元，提现申请审核通过后3个工作日内到账支付宝。"));
    }
}
