/*
 * Pays the store's unpaid course-pack order through the payment screen against the test server,
 * whose store the tests edit directly. open marks order 1 as still payable and launches the screen
 * for its trade number. giveCoins overwrites user 1's coin balance, so it must run before open
 * when the screen should see the new amount. album installs a media provider that writes saved
 * images into a temp file, and guideAfterPaying pays with coins to reach the guide dialog that
 * saving starts from.
 */
package com.quavonex.pay.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.pay.R;
import com.quavonex.purchase.PurchaseTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PY-1 and PY-2: paying an order. Alipay and WeChat Pay never pay here; the coin balance pays once
 * the test itself has given the user enough coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends PurchaseTest {
    /** The unpaid order of the course pack (id 105, ￥1980) in store-purchase.json. */
    private static final String TRADE_NO = "202612010930000001";

    /**
     * Without payable the shipped order is already past its expiry time, so it could not be paid.
     */
    private PaymentActivity open() {
        payable("1");
        return loaded(launch(orders -> ActivityJumpUtil.jumpToPayment(orders, TRADE_NO, 1), PaymentActivity.class));
    }

    private static String text(PaymentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets rather than adds: user id 1's balance becomes exactly the given amount.
     */
    private void giveCoins(double coins) {
        server.store().getAsJsonObject("coinBalances").addProperty("1", coins);
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndEnoughCoinsPayIt() {
        login();
        PaymentActivity activity = open();
        assertEquals("￥1980", text(activity, R.id.note));
        assertEquals("当前余额：￥0", text(activity, R.id.button_subtitle));
        assertEquals("￥1980", text(activity, R.id.amount));
        // option_one is a third-party method that never pays in this setup, so the attempt ends
        // with the failure toast and the order stays at isPay 1.
        activity.findViewById(R.id.option_one).performClick();
        activity.findViewById(R.id.pay_button).performClick();
        idle(1500);
        assertEquals("支付失败", toastText());
        assertEquals(1, order("tradeNo", TRADE_NO).get("isPay").getAsInt());

        // 2000 coins cover the 1980 price; the screen is reopened so that it reads the new
        // balance.
        giveCoins(2000);
        activity = open();
        // With the balance covering the whole price, the amount left to pay is 0 and the
        // third-party option is hidden.
        assertEquals("￥0", text(activity, R.id.amount));
        assertFalse(activity.findViewById(R.id.option_one).isShown());
        activity.findViewById(R.id.pay_button).performClick();
        idle(1500);
        assertEquals("支付成功", text(activity, R.id.pay_button));
        JsonObject order = order("tradeNo", TRADE_NO);
        // 4 is the paid state. The balance drops from 2000 to 20, and a course purchase for goods
        // 105, type 1, is recorded.
        assertEquals(4, order.get("isPay").getAsInt());
        assertEquals(20.0, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0.001);
        JsonObject bought = server.store().getAsJsonArray("coursePurchases").get(0).getAsJsonObject();
        assertEquals(105, bought.get("goodsId").getAsInt());
        assertEquals(1, bought.get("goodsType").getAsInt());
    }

    /**
     * The device's media store, which takes the generic image type ImageUtils.save2Album inserts
     * (Robolectric's own fake refuses it); the saved picture goes into the returned file.
     */
    private static File album() throws IOException {
        // The single URI that every insert answers with; the output stream supplier below is bound
        // to it.
        Uri saved = Uri.parse("content://media/external/images/media/1");
        File picture = File.createTempFile("album", ".jpg");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                // Any query answers with one row whose DATA column holds the temp file's path.
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
                cursor.addRow(new Object[] {picture.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Every insert yields the same URI, whatever values it carries.
                return saved;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                // Reports one row updated for any update call.
                return 1;
            }
        });
        // Bytes the app writes to the saved URI land in the temp file, which lets the tests check
        // the picture's length.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(saved, () -> {
            try {
                return new FileOutputStream(picture);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return picture;
    }

    /** Pays with coins, which shows the guide dialog. */
    private DialogFragment guideAfterPaying() {
        login();
        giveCoins(2000);
        PaymentActivity activity = open();
        activity.findViewById(R.id.pay_button).performClick();
        idle(1500);
        // The guide dialog is looked up by its fragment tag "success"; the result is null if
        // paying did not get that far.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("success");
    }

    @Test
    public void theGuideImageIsSavedOnLongPress() throws IOException {
        File picture = album();
        DialogFragment guide = guideAfterPaying();
        // The guide's button text shows that the dialog has rendered its content before the long
        // press.
        assertEquals("我知道了", ((TextView) guide.requireView().findViewById(R.id.guide_button)).getText().toString());
        // Long-pressing icon_two starts the download and save; 2000 ms lets it finish and show its
        // toast.
        guide.requireView().findViewById(R.id.icon_two).performLongClick();
        idle(2000);
        assertEquals("图片保存成功", toastText());
        assertTrue(picture.length() > 0);
    }

    @Test
    public void aGuideImageThatCannotBeDownloadedIsNotSavedAndDoesNotEndTheApp() throws IOException {
        album();
        // Points the left picture at a file the test server does not have, so the download fails.
        server.store().getAsJsonObject("purchasePayTip").addProperty("leftPic", "http://127.0.0.1:18080/files/missing.png");
        DialogFragment guide = guideAfterPaying();
        // an error that no subscriber handles reaches RxJava's error handler, which on a device ends the app
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that reach RxJava's global handler instead of letting them through. The
        // reset in finally restores the default handler even if the click throws, so later tests
        // are not affected.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            guide.requireView().findViewById(R.id.icon_two).performLongClick();
            idle(2000);
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing the string form prints any collected error when the check fails; "[]" means
        // none reached the handler.
        assertEquals("[]", unhandled.toString());
        // toastShown checks whether the success toast appeared at all, not only whether it was the
        // latest one.
        assertFalse(toastShown("图片保存成功"));
    }

    @Test
    public void coinsSpentMeanwhileAreRefused() {
        login();
        giveCoins(2000);
        // The screen loads with 2000 coins, then the server balance drops to 100, below the 1980
        // price. The server therefore refuses the payment and the order stays unpaid.
        PaymentActivity activity = open();
        giveCoins(100);
        activity.findViewById(R.id.pay_button).performClick();
        idle(1500);
        assertEquals("学币余额不足", toastText());
        assertEquals(1, order("tradeNo", TRADE_NO).get("isPay").getAsInt());
    }

    @Test
    public void aPaymentMethodMustBeChosenAndWeChatIsNotInstalled() {
        login();
        PaymentActivity activity = open();
        activity.findViewById(R.id.pay_button).performClick();
        assertEquals("请选择支付方式", toastText());
        // option_three needs an app that is not installed here, so paying is refused with a toast.
        activity.findViewById(R.id.option_three).performClick();
        activity.findViewById(R.id.pay_button).performClick();
        assertEquals("手机尚未安装微信,请先安装", toastText());
    }
}
