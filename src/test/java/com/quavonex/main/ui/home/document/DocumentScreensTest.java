/*
 * Checks the bid and award document tabs, a document's file list, and what a file row and its
 * share icon open, all against data served by the test server. awaitShown waits for a text to
 * appear and returns the screen's visible texts one per line, and most assertions compare that
 * whole string. The last test edits a served file address before the screen loads.
 */
package com.quavonex.main.ui.home.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.main.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** M-11 the bid / award document tabs, M-12 a document's files: preview and share. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScreensTest extends AppTest {

    @Test
    public void eachTabListsTheDocumentsOfItsTypeWithTheirFileCounts() {
        StandardWordActivity activity = launch(StandardWordActivity::start, StandardWordActivity.class);
        awaitShown(activity, "政府采购货物招标文件");
        // Waiting for an award-tab title as well ensures that both tabs have loaded before the
        // texts are compared.
        String shown = awaitShown(activity, "物业服务项目中标公告");
        // The tab titles come first in the shown texts.
        assertTrue(shown, shown.startsWith("招标文件\n中标文件\n"));
        // The assertions below rely on the fragment list holding the bid tab first and the award
        // tab second.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Each document title is followed by its file count; the first bid document has three
        // files.
        assertEquals("房屋建筑工程施工招标文件\n共3份\n政府采购货物招标文件\n共1份\n", shownTexts(tabs.get(0).getView()));
        assertEquals("市政道路工程中标通知书\n共1份\n物业服务项目中标公告\n共1份\n", shownTexts(tabs.get(1).getView()));
    }

    @Test
    public void aFileRowOpensTheViewerPageAndTheShareIconTheShareSheet() {
        StandardWordActivity documents = launch(StandardWordActivity::start, StandardWordActivity.class);
        awaitShown(documents, "房屋建筑工程施工招标文件");
        RecyclerView list = documents.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        PriceFileActivity files = launched(PriceFileActivity.class);
        String shown = awaitShown(files, "评标办法");
        // Each file name is followed by its size as the screen formats it, and the screen's title
        // comes last.
        assertEquals("施工招标文件范本\n356 kB\n投标函及附录\n48.00 kB\n评标办法\n1.53 MB\n招标文件\n", shown);

        RecyclerView rows = files.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity page = launched(WebViewActivity.class);
        // The viewer page loads an online document viewer address whose src parameter is the
        // file's own address.
        assertEquals("https://docview.mingdao.com/op/view.aspx?src=http://127.0.0.1:18080/files/construction-tender.docx",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_share).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    @Test
    public void aFileWhoseAddressHasNoExtensionStillOpensTheShareSheet() {
        // The second file's address loses its extension before the screen requests it, so the
        // share icon must cope without one.
        server.store().getAsJsonArray("homeDocumentFiles").get(1).getAsJsonObject()
                .addProperty("url", "http://127.0.0.1:18080/files/bid-letter");
        // The file screen is opened directly with document id 11 and its title, without going
        // through the document list.
        PriceFileActivity files = launch(a -> PriceFileActivity.start(a, 11, "招标文件"), PriceFileActivity.class);
        awaitShown(files, "评标办法");

        RecyclerView rows = files.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_share).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
    }
}
