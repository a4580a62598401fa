/*
 * Exercises the coin balance, coin records and points screens against the test server. Tests seed
 * or edit the server's JSON store, open a screen by route through open(), and assert on the texts
 * the screen shows, on toasts and on the activities started. Payment is followed only as far as
 * the pay screen's intent extras; returning from it is simulated by delivering an activity result.
 */
package com.quavonex.account.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavonex.account.R;
import com.quavonex.account.ui.point.PointBalanceActivity;
import com.quavonex.pay.ui.pay.PayBalanceActivity;

import com.quavonex.task.ui.DailyTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;

import testsupport.AppTest;

/** A-2 coin balance and recharge options, A-3 coin records, A-4 points and their history. */
@RunWith(RobolectricTestRunner.class)
public class CoinAndPointsTest extends AppTest {

    /**
     * Logs in first, since these routes show the logged-in user's own balances.
     */
    private <T extends Activity> T open(String path, Class<T> type) {
        login();
        ARouter.getInstance().build(path).navigation();
        return launched(type);
    }

    @Test
    public void theBalanceAndOptionsShowAndAnOptionGoesToThePayScreen() {
        // Keyed by the user id "1", the logged-in test user, so the balance shown becomes 36.
        server.store().getAsJsonObject("coinBalances").addProperty("1", 36);
        CoinBalanceActivity activity = open("/account/coin", CoinBalanceActivity.class);
        String shown = awaitShown(activity, "98学币");
        // shown holds every visible text in view order, each followed by a newline; the options
        // appear as pairs of coin amount and price.
        assertTrue(shown, shown.startsWith("36\n1元可充值1学币") && shown.endsWith("支付\n学币记录\n6学币\n6元\n30学币\n30元\n98学币\n98元\n"));
        RecyclerView options = activity.findViewById(R.id.recycler_view);
        // Position 1 is the second option, the 30-coin one, so the confirm text and the pay extras
        // carry its price 30 and its id 2.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(shownTexts(activity.getWindow().getDecorView()), shownTexts(activity.getWindow().getDecorView()).contains("确认支付：30元"));
        activity.findViewById(R.id.tv_pay).performClick();

        PayBalanceActivity pay = launched(PayBalanceActivity.class);
        assertEquals(2, pay.getIntent().getIntExtra("id", 0));
        assertEquals(30.0, pay.getIntent().getDoubleExtra("price", 0), 0);
    }

    @Test
    public void withoutAChosenOptionThereIsNoPayment() {
        CoinBalanceActivity activity = open("/account/coin", CoinBalanceActivity.class);
        awaitShown(activity, "98学币");
        activity.findViewById(R.id.tv_pay).performClick();
        idle(100);
        assertEquals("请选择充值项", toastText());
        // No started activity shows that the pay screen was never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theRecordsShowTheUsersCoinPaymentsNewestFirst() {
        CoinBalanceActivity balance = open("/account/coin", CoinBalanceActivity.class);
        awaitShown(balance, "98学币");
        balance.findViewById(R.id.tv_records).performClick();
        CoinRecordsActivity records = launched(CoinRecordsActivity.class);
        String shown = awaitShown(records, "充值学币");
        // The exact text is the balance 0, then the newest record, a course purchase of -30,
        // before the older recharge of 30.
        assertEquals("0\n购买课程：招投标实务精讲\n2026-12-02 11:30:00\n-30\n充值学币\n2026-12-01 10:00:00\n30\n", shown);
    }

    @Test
    public void thePointsAndTheirHistoryShowAndTaskOpensTheTasks() {
        server.store().getAsJsonObject("pointBalances").addProperty("1", 120);
        PointBalanceActivity activity = open("/account/points", PointBalanceActivity.class);
        String shown = awaitShown(activity, "每日签到");
        // The history is newest first, and the balance 120 ends the text.
        assertTrue(shown, shown.contains("积分抵扣课程\n2026-12-02 11:30:00\n-5\n每日签到\n2026-12-01 08:00:00\n5\n") && shown.endsWith("\n120\n"));
        activity.findViewById(R.id.topContainer).performClick();
        launched(DailyTaskActivity.class);
    }

    @Test
    public void afterAPaymentTheReloadedShorterOptionsHaveNoneChosen() {
        CoinBalanceActivity activity = open("/account/coin", CoinBalanceActivity.class);
        awaitShown(activity, "98学币");
        RecyclerView options = activity.findViewById(R.id.recycler_view);
        // Chooses the third option, a position that stops existing once the store shrinks below.
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        idle(100);
        // while paying, the store comes to offer only its first option
        server.store().getAsJsonArray("accountRechargeOptions").remove(2);
        server.store().getAsJsonArray("accountRechargeOptions").remove(1);
        // Delivers RESULT_OK for the pay screen's request, as if the payment finished; the wait
        // below shows the options were reloaded.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        await(() -> !shownTexts(activity.getWindow().getDecorView()).contains("98学币"));

        // After the reload leaves a single option, the earlier choice must not carry over, so
        // paying must again ask for an option.
        click(activity.findViewById(R.id.tv_pay));
        idle(100);
        assertEquals("请选择充值项", toastText());
    }

    @Test
    public void comingBackAfterTheSecondPageOfPointsRepeatsNoRecord() {
        // with the store's two, 22 records of user 1: a second page of two
        for (int day = 10; day < 30; day++) {
            // Days 10 to 29 add 20 records, all for user 1, each a sign-in worth 5 points.
            JsonObject record = new JsonObject();
            record.addProperty("userId", 1);
            record.addProperty("title", "每日签到");
            record.addProperty("date", "2026-11-" + day + " 08:00:00");
            record.addProperty("inte", 5);
            record.addProperty("type", 1);
            server.store().getAsJsonArray("accountPointRecords").add(record);
        }
        login();
        ARouter.getInstance().build("/account/points").navigation();
        ActivityController<PointBalanceActivity> controller = launchedController(PointBalanceActivity.class);
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // The first page shows 20 rows, and loading more adds the last 2.
        await(() -> rows(list).size() == 20);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        await(() -> rows(list).size() == 22);

        // Pausing and resuming makes the screen load its list again; the changed row count shows
        // that the reload happened.
        controller.pause().resume();
        await(() -> rows(list).size() != 22);
        List<String> rows = rows(list);
        // A set as large as the list means no row text appears twice after the reload.
        assertEquals(rows.toString(), new HashSet<>(rows).size(), rows.size());
    }
}
