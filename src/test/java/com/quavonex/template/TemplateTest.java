/*
 * Robolectric tests of the bid template feature: the home groups, buying a file with coins,
 * downloading it through Aria into a per-user folder, the downloads list with its deletion, failed
 * downloads and the file reader. detail opens a file's screen and waits for its price; buyDialog
 * taps the download button and reads the dialog tagged "buy". download drives that button until it
 * shows the given text. downloaded(name) builds the path where a file is expected: under the first
 * external files directory, in a folder named by the stored "ID". Purchases and coin balances are
 * seeded or checked in the test server's store.
 */
package com.quavonex.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.orm.DbEntity;
import com.google.gson.JsonObject;
import com.quavonex.account.ui.coin.CoinBalanceActivity;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.detail.CourseDetailActivityTest;
import com.quavonex.main.ui.person.download.MyDownloadActivity;
import com.quavonex.template.ui.detail.BidTemplateFileActivity;
import com.quavonex.template.ui.downloaded.TemplateDownloadedActivity;
import com.quavonex.template.ui.main.TemplateMainActivity;
import com.quavonex.template.ui.purchase.PurchaseDialogFragment;
import com.quavonex.template.ui.template.OpenProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.download.DownloadManager;
import testsupport.AppTest;

/** Bid document templates: browse, buy with coins, download through Aria, the downloads list, the reader. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends AppTest {

    /**
     * Robolectric's storage reports no free space and no mounted card unless told, and Aria checks
     * the space before a download and logs a failure under the card; Aria's task records are
     * process-wide, so the tasks of an earlier test are dropped.
     */
    @Before
    public void theDeviceHasRoomAndNoDownloads() {
        // Removes stored download records so a finished or failed task from an earlier test does
        // not show.
        DbEntity.clean(DownloadEntity.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reports 1000 blocks in total, 1000 free and 1000 available for the directory downloads
        // go to.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 1000, 1000);
    }

    @Test
    public void theTemplateHomeShowsItsGroupsAndAFileOpensItsDetail() {
        TemplateMainActivity home = launch(a -> ARouter.getInstance().build("/template/main").navigation(), TemplateMainActivity.class);

        String shown = awaitShown(home, "最新文档");
        // startsWith fixes the order: the newest group with each file's price, then the most
        // downloaded group.
        assertTrue(shown, shown.startsWith("最新文档\n评标报告编写模板\n15\n公开招标文件范本\n20\n投标文件商务标模板\n10\n热门下载\n投标文件商务标模板"));
        // The first group's inner list; its second file is template 301.
        RecyclerView newest = ((RecyclerView) home.findViewById(R.id.rv_template)).getChildAt(0).findViewById(R.id.rv_files);
        newest.getChildAt(1).performClick();

        BidTemplateFileActivity detail = launched(BidTemplateFileActivity.class);
        assertEquals(301L, detail.getIntent().getLongExtra("id", 0));
    }

    @Test
    public void withTooFewCoinsTheBuyDialogOffersARecharge() {
        login();
        // Template 303 costs 15 coins and the user holds none, so the dialog offers a recharge.
        BidTemplateFileActivity detail = detail(303);
        String dialog = buyDialog(detail);

        assertEquals("评标报告编写模板\n1.57 MB\n共24页\n15 学币\n（学币不足，剩余0学币）\n取消\n去充值\n", dialog);
        // In this state secondary_button is 去充值.
        clickInDialog(detail, R.id.secondary_button);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CoinBalanceActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // coursePurchases also holds template purchases, so an empty array shows nothing was
        // bought.
        assertEquals(0, server.store().getAsJsonArray("coursePurchases").size());
    }

    @Test
    public void boughtWithTheGivenCoinsATemplateDownloadsThroughAriaAndOpens() throws Exception {
        login();
        giveCoins(25);
        BidTemplateFileActivity detail = detail(301);
        // (?s) lets .* cross the dialog's line breaks, so only the balance and the two buttons are
        // matched.
        assertTrue(buyDialog(detail).matches("(?s).*（剩余25学币）\n取消\n立即购买\n"));

        // With enough coins, secondary_button is 立即购买.
        clickInDialog(detail, R.id.secondary_button);
        awaitButton(detail, "下载");
        assertEquals("购买成功", toastText());
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("config") instanceof PurchaseDialogFragment);
        // Template 301 costs 20, so 25 - 20 leaves 5 coins.
        assertEquals(5, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0);
        assertEquals(1, server.store().getAsJsonArray("coursePurchases").size());
        click(detail.findViewById(R.id.tv_download));

        awaitButton(detail, "打开");
        // The downloaded bytes, read as UTF-8, must equal the content the store serves for that
        // path.
        assertEquals(fileContents("files/template-301.pdf"), new String(Files.readAllBytes(downloaded("template-301.pdf").toPath()), StandardCharsets.UTF_8));
        // Once the button reads 打开, tapping it opens the reader instead of downloading again.
        click(detail.findViewById(R.id.tv_download));
        assertReaderOpened("template-301.pdf");
    }

    @Test
    public void aDownloadedTemplateIsListedOpensAndIsDeletedWithItsFile() {
        login();
        // Records user 1's purchase of template 301 directly in the store, skipping the buy
        // dialog.
        CourseDetailActivityTest.buy(server.store(), 1, 201, 301);
        download(301, "打开");
        TemplateDownloadedActivity downloads = downloads();
        RecyclerView downloaded = downloads.findViewById(R.id.rv_downloaded);

        await(() -> rows(downloaded).size() == 1);
        assertEquals(List.of("公开招标文件范本\n142 B"), rows(downloaded));
        // The downloading section's empty message appears after the list loads, so it is awaited
        // before the whole screen text is compared.
        await(() -> shownTexts(downloads.getWindow().getDecorView()).startsWith("没有正在下载的文件"));
        assertEquals("没有正在下载的文件\n管理\n公开招标文件范本\n142 B\n", shownTexts(downloads.getWindow().getDecorView()));
        clickRow(downloaded, 0);
        assertReaderOpened("template-301.pdf");

        // Manage mode makes a row tap select it rather than open it, so the delete acts on that
        // row.
        click(downloads.findViewById(R.id.tv_manage));
        clickRow(downloaded, 0);
        click(downloads.findViewById(R.id.tv_delete));
        // Deletion is asynchronous, so both the file and the row are awaited before the final
        // checks.
        await(() -> !downloaded("template-301.pdf").exists());
        await(() -> rows(downloaded).isEmpty());
        assertFalse(downloaded("template-301.pdf").exists());
        assertEquals(List.of(), rows(downloaded));
    }

    @Test
    public void aTemplateWhoseIdIsInTheServerAddressIsNotTakenAsDownloaded() {
        login();
        CourseDetailActivityTest.buy(server.store(), 1, 201, 301);
        download(301, "打开");
        // template 1, bought but never downloaded: its id is a digit of the address 127.0.0.1
        server.store().getAsJsonArray("templateFiles").get(3).getAsJsonObject().addProperty("id", 1);
        CourseDetailActivityTest.buy(server.store(), 1, 201, 1);
        BidTemplateFileActivity detail = detail(1);
        // Only 301 was downloaded, so template 1 must still offer 下载.
        assertEquals("下载", ((TextView) detail.findViewById(R.id.tv_download)).getText().toString());
    }

    @Test
    public void aDownloadTheServerCannotServeIsSaidToFailAndStaysUnderDownloading() {
        login();
        CourseDetailActivityTest.buy(server.store(), 1, 201, 301);
        // The first template file now points at a path the store has no content for, so the
        // download cannot be served.
        server.store().getAsJsonArray("templateFiles").get(0).getAsJsonObject().addProperty("file", "files/gone.pdf");
        // Null skips waiting on the button, since the failure is awaited in Aria's list instead.
        BidTemplateFileActivity detail = download(301, null);
        // The downloading list can be null until loaded, so it is checked before its first task's
        // state is read.
        await(() -> DownloadManager.INSTANCE.getDownloadingList() != null
                && DownloadManager.INSTANCE.getDownloadingList().get(0).getEntity().getState() == IEntity.STATE_FAIL);
        awaitButton(detail, "下载");
        assertEquals("下载", ((TextView) detail.findViewById(R.id.tv_download)).getText().toString());
        assertTrue(toastShown("下载失败"));
        TemplateDownloadedActivity downloads = downloads();
        RecyclerView downloading = downloads.findViewById(R.id.rv_downloading);

        await(() -> rows(downloading).size() == 1);
        // The failed task stays under downloading with 0 B received and its failure text.
        assertEquals(List.of("公开招标文件范本\n0 B\n下载失败"), rows(downloading));
        assertEquals("正在下载(1) 公开招标文件范本", ((TextView) downloads.findViewById(R.id.tv_downloading)).getText().toString());
        assertEquals(List.of(), rows(downloads.findViewById(R.id.rv_downloaded)));
    }

    @Test
    public void theReaderNeedsAFileName() {
        login();
        // Started with no filename extra, so the reader cannot find a file to open.
        launch(a -> a.startActivity(new Intent(a, OpenProfileActivity.class)), OpenProfileActivity.class);
        assertEquals("文件出现异常，无法打开", toastText());
    }

    private BidTemplateFileActivity detail(long id) {
        // Waits for 学币, which appears once the file's price has loaded.
        BidTemplateFileActivity detail = launch(a -> BidTemplateFileActivity.Companion.start(a, id, ""), BidTemplateFileActivity.class);
        awaitShown(detail, "学币");
        return detail;
    }

    private static String buyDialog(FragmentActivity activity) {
        click(activity.findViewById(R.id.tv_download));
        // The fragment is committed before its Dialog exists, so both are awaited before the
        // dialog's texts are read.
        await(() -> dialog(activity) != null && dialog(activity).getDialog() != null);
        return shownTexts(dialog(activity).getDialog().getWindow().getDecorView());
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("buy");
    }

    private static void clickInDialog(FragmentActivity activity, int id) {
        dialog(activity).getDialog().findViewById(id).performClick();
        // Gives the dialog's click handler time to act.
        idle(200);
    }

    private void giveCoins(double coins) {
        JsonObject balances = new JsonObject();
        balances.addProperty("1", coins);
        // add replaces any existing coinBalances object, leaving user 1 as its only entry.
        server.store().add("coinBalances", balances);
    }

    /** Starts the download from the template's detail and waits, if given, until its button shows the text. */
    private BidTemplateFileActivity download(long id, String button) {
        BidTemplateFileActivity detail = detail(id);
        awaitButton(detail, "下载");
        click(detail.findViewById(R.id.tv_download));
        // With null the helper returns as soon as the download is tapped.
        if (button != null) {
            awaitButton(detail, button);
        }
        return detail;
    }

    /** The template downloads, opened from the downloads hub of the mine tab. */
    private static TemplateDownloadedActivity downloads() {
        // The hub is launched directly; its tv_template_download entry opens the template
        // downloads.
        MyDownloadActivity hub = launch(a -> MyDownloadActivity.Companion.start(a), MyDownloadActivity.class);
        hub.findViewById(com.quavonex.main.R.id.tv_template_download).performClick();
        return launched(TemplateDownloadedActivity.class);
    }

    private static void awaitButton(BidTemplateFileActivity detail, String text) {
        await(() -> text.equals(((TextView) detail.findViewById(R.id.tv_download)).getText().toString()));
    }

    /** The reader was started for the file and asked for it under the user's folder, where it is. */
    private static void assertReaderOpened(String name) {
        // The reader must be given the bare file name, and it must log the full path it resolved
        // under the user's folder.
        OpenProfileActivity reader = launched(OpenProfileActivity.class);
        assertEquals(name, reader.getIntent().getStringExtra("filename"));
        assertTrue(ShadowLog.getLogsForTag("ccc").stream().anyMatch(log -> log.msg.equals(
                "OpenProfileActivity.openFileReader: path = " + downloaded(name).getPath())));
        assertTrue(downloaded(name).exists());
    }

    private String fileContents(String path) {
        return server.store().getAsJsonObject("templateFileContents").get(path).getAsString();
    }

    private static File downloaded(String name) {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        // The folder is named by the stored "ID", or "default" when none is stored.
        return new File(dir, SpUtil.getString("ID", "default") + "/" + name);
    }
}
