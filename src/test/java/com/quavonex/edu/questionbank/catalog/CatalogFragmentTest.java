package com.quavonex.edu.questionbank.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.edu.questionbank.QuestionBankActivity;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.ui.settlement.CourseSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

/** a mode's chapters, opened from the question bank, and its purchase state. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest extends AppTest {

    /** The question bank as the app starts it (destroyed after the test), with a mode's chapters open; its controller brings it back to the front. */
    private ActivityController<QuestionBankActivity> openMode(int position) {
        ActivityJumpUtil.jumpToQuestionBank(1);
        ActivityController<QuestionBankActivity> controller = launchedController(QuestionBankActivity.class);
        QuestionBankActivity activity = controller.get();
        awaitShown(activity, "历年真题");
        RecyclerView modules = activity.findViewById(R.id.recycler_view);
        modules.getChildAt(position).performClick();
        idle(1500);
        return controller;
    }

    @Test
    public void showsTheChaptersAndOpensASectionsQuestions() {
        login();
        QuestionBankActivity activity = openMode(0).get();
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第一章 招标\n已练习0/5道\n正确率0%\n"));
        assertFalse(shown, shown.contains("第一节 招标程序"));

        ((View) activity.findViewById(R.id.chapter_name).getParent()).performClick();
        idle(500);
        shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第一节 招标程序"));
        assertTrue(shown, shown.contains("第二节 招标文件"));

        activity.findViewById(R.id.btn_action).performClick();
        idle(300);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionPracticeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra("catalog_id", 0));
    }

    /**
     * The one purchase path: a locked mode is sold through the settlement and, on the same chapters
     * screen that the user comes back to, unlocks once its order is paid.
     */
    @Test
    public void aPaidModeStaysLockedUntilBoughtAndPaid() {
        login();
        ActivityController<QuestionBankActivity> controller = openMode(2);
        QuestionBankActivity activity = controller.get();
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("2023年真题"));
        activity.findViewById(R.id.btn_action).performClick();
        CourseSettlementActivity settlement = launched(CourseSettlementActivity.class);
        controller.pause().stop();
        await(() -> shownTexts(settlement.getWindow().getDecorView()).contains("历年真题"));
        assertTrue(shownTexts(settlement.getWindow().getDecorView()).contains("￥49"));

        // the coins come from the test alone; the order stays unpaid until paid with them
        server.store().getAsJsonObject("coinBalances").addProperty("1", 50);
        settlement.findViewById(com.quavonex.purchase.R.id.action_button).performClick();
        PaymentActivity payment = launched(PaymentActivity.class);
        idle(1500);
        controller.restart().resume();
        idle(1500);
        activity.findViewById(R.id.btn_action).performClick();
        launched(CourseSettlementActivity.class);
        controller.pause().stop();

        payment.findViewById(com.quavonex.pay.R.id.pay_button).performClick();
        idle(1500);
        assertEquals(1.0, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0.001);
        controller.restart().resume();
        idle(1500);
        activity.findViewById(R.id.btn_action).performClick();
        idle(300);
        assertEquals(QuestionPracticeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
