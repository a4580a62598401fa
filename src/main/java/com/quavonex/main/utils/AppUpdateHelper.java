package com.quavonex.main.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.model.AppVersion;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the latest Android version and, when it is newer than the installed one,
 * offers to open its download page.
 */
public class AppUpdateHelper {

    private final Activity activity;

    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed check is ignored, so the app starts as usual.
     */
    public void checkUpdate() {
        ApiManager.getInstance().getHomeApi().getAppVersion(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<AppVersion>() {
                    @Override
                    public void onSuccess(AppVersion version) {
                        if (version != null && version.getVersionCode() > AppUtils.getAppVersionCode()) {
                            showUpdateDialog(version);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                    }

                    // The check needs no login, so an expired session does not open the login screen.
                    @Override
                    public boolean shouldLogout() {
                        return false;
                    }
                });
    }

    private void showUpdateDialog(AppVersion version) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("发现新版本 " + (version.getVersionName() == null ? "" : version.getVersionName()));
        builder.setMessage(version.getContent());
        builder.setPositiveButton("立即更新", (dialog, which) -> openDownloadPage(version.getDownloadUrl()));
        builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The download page opens in the browser; nothing happens without a URL or a browser.
     */
    private void openDownloadPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
