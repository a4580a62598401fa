/*
 * Opens a document list and, for each share target, opens the share sheet of a file row and taps
 * the target. The toast that follows is returned by shareTo. The test first checks the toasts
 * shown when no app is installed. It then installs a QQ package in the shadow package manager to
 * check the failure toast.
 */
package com.quavonex.common.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.common.R;
import com.quavonex.main.ui.home.document.PriceFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** CM-3 the share sheet of a document file: WeChat and QQ targets, neither app installed or QQ failing. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest extends AppTest {

    @Test
    public void eachTargetOfTheSheetShowsWhatItsAppGaveOrThatItIsMissing() {
        // Waits for a known file title so the rows exist before any share icon is tapped.
        PriceFileActivity files = launch(a -> PriceFileActivity.start(a, 11, "招标文件"), PriceFileActivity.class);
        awaitShown(files, "评标办法");

        assertEquals("手机尚未安装微信,请先安装", shareTo(files, R.id.share_wechat));
        assertEquals("手机尚未安装微信,请先安装", shareTo(files, R.id.share_moments));
        assertEquals("未安装QQ", shareTo(files, R.id.share_qq));

        // Only the package name is registered, so QQ now counts as installed but the share itself
        // fails with "分享失败".
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        assertEquals("分享失败", shareTo(files, R.id.share_qq));
    }

    /** Opens the share sheet of the second file, taps the target and gives the toast that follows. */
    private static String shareTo(PriceFileActivity files, int target) {
        // Resetting first makes the latest dialog and toast belong to this share rather than to an
        // earlier target.
        ShadowToast.reset();
        ShadowDialog.reset();
        RecyclerView rows = files.findViewById(R.id.recycler_view);
        // Uses the share icon of row 1, the second file.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_share).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(target).performClick();
        await(() -> toastText() != null);
        return toastText();
    }
}
