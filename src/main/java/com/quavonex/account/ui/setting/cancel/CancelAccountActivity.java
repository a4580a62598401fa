/*
 * Shows a two-step account cancellation screen. On creation it fetches an HTML hint and the
 * account's phone number from the account API and shows them, while buttons switch between the
 * firstStep and secondStep panels or close the screen. Confirming calls the delete-user endpoint.
 * Only on success does it clear the user session, the stored id and credential keys, and
 * per-account database and external files, then post logout events and finish with RESULT_OK. Each
 * request runs on the IO scheduler and delivers to the main thread, and a failed request leaves
 * the screen unchanged.
 */
package com.quavonex.account.ui.setting.cancel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavonex.account.R;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.PhoneNumberMasker;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.zzhoujay.richtext.RichText;

import databinding.CancelAccountBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import app.core.UserSession;

import java.io.File;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open it by path, while start()
 * launches it for a result.
 */
@Route(path = "/account/cancelAccount")
public class CancelAccountActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener or request is set up, since every click handler and
     * network callback writes through it.
     */
    private CancelAccountBinding binding;


    /**
     * Only files whose name contains accountId are passed to FileUtils.o, so entries belonging to other
     * accounts are left in place.
     */
    private void clearCacheFiles(String accountId) {
        // 清除缓存文件
        FileUtils.delete(getExternalFilesDir(null).getParent() + "/cache");
        // The first entry of getExternalFilesDirs is the primary external storage directory, the
        // same one whose parent was used for the cache folder above.
        File sdcardDir = getExternalFilesDirs(null)[0];
        List<File> files = FileUtils.listFilesInDir(sdcardDir.getPath());
        for (File file : files) {
            // Matching is by substring, so an accountId of 12 also matches a file named for
            // account 123, and an empty accountId matches every name because contains("") is
            // always true.
            if (file.getName().contains(accountId)) {
                FileUtils.delete(file);
            }
        }
    }

    /**
     * Lists the databases directory, which sits beside the files directory under the app data
     * folder, and deletes each entry whose name contains accountId, by the same substring rule as
     * the cache files.
     */
    private void clearDatabaseFiles(String accountId) {
        List<File> files = FileUtils.listFilesInDir(getFilesDir().getParent() + "/databases");
        for (File file : files) {
            if (file.getName().contains(accountId)) {
                FileUtils.delete(file);
            }
        }
    }

    /**
     * Null data or an empty phone keeps whatever text the layout already shows in accountName.
     */
    private void loadAccountName() {
        AccountApiManager.getInstance2().getApi()
                .getCancellationStudentInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PhoneInfo>() {
                    @Override
                    public void onSuccess(PhoneInfo data) {
                        if (data == null) return;
                        if (!TextUtils.isEmpty(data.getPhone())) {
                            // The number is masked before it reaches the label, and
                            // formatStringArg puts it in place of %s after the label text.
                            binding.accountName.setText(StringFormatUtil.formatStringArg("账户名 : %s", PhoneNumberMasker.maskPhone(data.getPhone())));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {

                    }
                });
    }

    /**
     * Keeps the two panels exclusive, so exactly one is visible after either call. The unused View
     * parameter only lets the method serve as an OnClickListener reference.
     */
    private void showFirstStep(View v) {
        binding.firstStep.setVisibility(View.VISIBLE);
        binding.secondStep.setVisibility(View.GONE);
    }

    private void showSecondStep(View v) {
        binding.firstStep.setVisibility(View.GONE);
        binding.secondStep.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the cancellation hint rather than an image. When the hint is non-empty it is given
     * to RichText for binding.avatar. Null data or an empty hint leaves the view as it is.
     */
    private void loadAvatar() {
        AccountApiManager.getInstance2().getApi()
                .getAccountCancellationHit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CancelHitInfo>() {
                    @Override
                    public void onSuccess(CancelHitInfo data) {
                        if (data == null) return;
                        if (!TextUtils.isEmpty(data.getAccountCancellationHit())) {
                            RichText.fromHtml(data.getAccountCancellationHit())
                                    .into(binding.avatar);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {

                    }
                });
    }

    /**
     * Close, back and cancel all just finish, the two step buttons swap panels, and only confirm
     * sends the delete request.
     */
    private void bindClickListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.showFirstButton.setOnClickListener(this::showFirstStep);
        binding.showSecondButton.setOnClickListener(this::showSecondStep);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The caller sees RESULT_OK for requestCode only after a successful deletion. Any other way
     * out leaves the default canceled result.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CancelAccountActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each tap on confirm sends a new request. On failure nothing is cleared and the user stays on
     * this screen.
     */
    private void requestCancelAccount() {
        AccountApiManager.getInstance2().getApi()
                .deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NotNull String errorMessage) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        logoutLocally();
                    }
                });

    }

    /**
     * The account id must be read before "ID" is overwritten with an empty string, because the
     * file deletions and the clear-account event below still need it.
     */
    private void logoutLocally() {
        String accountId = SpUtil.getString("ID", "");
        UserSession.getInstance().logout();
        SpUtil.putString("ID", "");
        SpUtil.putSecureString("sp_key_password", "");
        SpUtil.putString("sp_key_nickname", "");
        SpUtil.putString("sp_key_im_password", "");
        // Database files are removed before the cache folder and matching external files. Both use
        // the id captured above.
        clearDatabaseFiles(accountId);
        clearCacheFiles(accountId);


        // Events go out only after local data is gone, so subscribers react to a logged-out state.
        // The second event carries the former account id.
        EventBusHelper.postEmpty("event_logout_success");
        EventBusHelper.post(accountId, "event_clear_account_info");

        // The result is set before finish so it is delivered to the activity that called start().
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is configured before the content view is set. fitsSystemWindows keeps the
        // layout from drawing under the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_bar)
                .init();
        binding = CancelAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
        // Both requests start together and write to different views, so the order in which they
        // complete does not matter.
        loadAvatar();
        loadAccountName();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        requestCancelAccount();
    }
}
