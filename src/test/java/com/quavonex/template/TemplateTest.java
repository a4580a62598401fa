package com.quavonex.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.gson.JsonObject;
import com.quavonex.common.util.SpUtil;
import com.quavonex.main.ui.person.download.MyDownloadActivity;
import com.quavonex.pay.ui.pay.PayBalanceActivity;
import com.quavonex.template.ui.detail.BidTemplateFileActivity;
import com.quavonex.template.ui.downloaded.TemplateDownloadedActivity;
import com.quavonex.template.ui.main.TemplateMainActivity;
import com.quavonex.template.ui.template.OpenProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import app.download.DownloadManager;
import testsupport.AppTest;

/** Bid document templates: browse, buy with coins, download through Aria, the downloads list, the reader. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends AppTest {

    @Test
    public void theTemplateHomeShowsItsGroupsAndAFileOpensItsDetail() {
        TemplateMainActivity home = launch(a -> ARouter.getInstance().build("/template/main").navigation(), TemplateMainActivity.class);

        String shown = awaitShown(home, "最新文档");
        assertTrue(shown, shown.startsWith("最新文档\n评标报告编写模板\n15\n公开招标文件范本\n20\n投标文件商务标模板\n10\n热门下载\n投标文件商务标模板"));
        RecyclerView newest = ((RecyclerView) home.findViewById(R.id.rv_template)).getChildAt(0).findViewById(R.id.rv_files);
        newest.getChildAt(1).performClick();

        BidTemplateFileActivity detail = launched(BidTemplateFileActivity.class);
        assertEquals(301L, detail.getIntent().getLongExtra("id", 0));
    }

    @Test
    public void withTooFewCoinsTheBuyDialogOffersARecharge() {
        login();
        BidTemplateFileActivity detail = detail(303);
        String dialog = buyDialog(detail);

        assertEquals("去充值\n1.57 MB\n评标报告编写模板\n共24页\n（学币不足，剩余0学币）\n15 学币\n", dialog);
        clickInDialog(detail, R.id.secondary_button);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PayBalanceActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.store().getAsJsonArray("templatePurchases").size());
    }

    @Test
    public void boughtWithTheGivenCoinsATemplateDownloadsThroughAria() {
        login();
        giveCoins(25);
        BidTemplateFileActivity detail = detail(301);
        assertTrue(buyDialog(detail).matches("(?s)立即购买\n.*（剩余25学币）.*"));

        clickInDialog(detail, R.id.secondary_button);
        awaitShown(detail, "下载");
        assertEquals(5, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0);
        assertEquals(1, server.store().getAsJsonArray("templatePurchases").size());
        click(detail.findViewById(R.id.tv_download));

        assertEquals("下载中", ((TextView) detail.findViewById(R.id.tv_download)).getText().toString());
        DownloadEntity task = awaitTask();
        assertEquals("http://127.0.0.1:18080/files/template-301.pdf", task.getUrl());
        assertEquals(downloaded("template-301.pdf").getPath(), task.getFilePath());
        assertEquals("公开招标文件范本", task.getStr());
    }

    @Test
    public void theDownloadsHubListsTheTemplateBeingDownloaded() {
        login();
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userId", 1);
        purchase.addProperty("templateId", 301);
        server.store().getAsJsonArray("templatePurchases").add(purchase);
        BidTemplateFileActivity detail = detail(301);
        awaitShown(detail, "下载");
        click(detail.findViewById(R.id.tv_download));
        awaitTask();

        MyDownloadActivity hub = launch(a -> MyDownloadActivity.Companion.start(a), MyDownloadActivity.class);
        hub.findViewById(com.quavonex.main.R.id.tv_template_download).performClick();
        TemplateDownloadedActivity downloads = launched(TemplateDownloadedActivity.class);

        String shown = awaitShown(downloads, "公开招标文件范本\n公开招标文件范本\n");
        assertTrue(shown, shown.matches("(?s)正在下载\\(\\d\\) 公开招标文件范本\n公开招标文件范本\n.* B\n.*管理\n"));
    }

    @Test
    public void theReaderIsAskedForTheFileUnderTheUsersFolder() {
        login();
        OpenProfileActivity reader = launch(a -> a.startActivity(new Intent(a, OpenProfileActivity.class)
                .putExtra("filename", "template-301.pdf")), OpenProfileActivity.class);
        assertTrue(ShadowLog.getLogsForTag("ccc").stream().anyMatch(log -> log.msg.equals(
                "OpenProfileActivity.openFileReader: path = " + downloaded("template-301.pdf").getPath())));
        assertFalse(reader.isFinishing());

        launch(a -> a.startActivity(new Intent(a, OpenProfileActivity.class)), OpenProfileActivity.class);
        assertEquals("文件出现异常，无法打开", toastText());
    }

    private BidTemplateFileActivity detail(long id) {
        BidTemplateFileActivity detail = launch(a -> BidTemplateFileActivity.Companion.start(a, id, ""), BidTemplateFileActivity.class);
        awaitShown(detail, "学币");
        return detail;
    }

    private static String buyDialog(FragmentActivity activity) {
        click(activity.findViewById(R.id.tv_download));
        await(() -> dialog(activity) != null && dialog(activity).getDialog() != null);
        return shownTexts(dialog(activity).getDialog().getWindow().getDecorView());
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("buy");
    }

    private static void clickInDialog(FragmentActivity activity, int id) {
        dialog(activity).getDialog().findViewById(id).performClick();
        idle(200);
    }

    private void giveCoins(double coins) {
        JsonObject balances = new JsonObject();
        balances.addProperty("1", coins);
        server.store().add("coinBalances", balances);
    }

    /** The downloader's task of the user's template, once it has its size from the server. */
    private static DownloadEntity awaitTask() {
        await(() -> !DownloadManager.INSTANCE.getDownloadingList().isEmpty()
                && DownloadManager.INSTANCE.getDownloadingList().get(0).getEntity().getFileSize() > 0);
        return DownloadManager.INSTANCE.getDownloadingList().get(0).getEntity();
    }

    private static File downloaded(String name) {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        return new File(dir, SpUtil.getString2("ID", "default") + "/" + name);
    }
}
