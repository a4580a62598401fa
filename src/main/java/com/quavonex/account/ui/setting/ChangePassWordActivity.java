/*
 * Lets the user change the password by entering the old value, a new value and a confirmation, and
 * then logs the user out. Validators flag length and match errors while the user types. submit
 * repeats the checks in a fixed order and sends SHA-256 hashes of all three values. A successful
 * change clears the stored password. logout then calls the server, clears the local session, opens
 * login, posts a logout event and finishes.
 */
package com.quavonex.account.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.HashUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.ui.ActivityJumpUtil;

import app.core.UserSession;
import databinding.ChangePasswordBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

@Route(path = "/account/changePassword")
public class ChangePassWordActivity extends BaseActivity {

    private ChangePasswordBinding binding;

    private void validateOldPassword(String content) throws Exception {
        binding.oldPasswordLayout.setError("");
        // The length limits are inclusive: 6 and 16 characters pass, while 5 or 17 show the error.
        if (content.length() < 6 || content.length() > 16) {
            binding.oldPasswordLayout.setError("密码长度在6-16位之间");
        }
    }

    private void validateNewPassword(String content) throws Exception {
        binding.newPasswordLayout.setError("");
        if (content.length() < 6 || content.length() > 16) {
            binding.newPasswordLayout.setError("密码长度在6-16位之间");
        }
    }

    private void validateConfirmPassword(String content) throws Exception {
        binding.confirmPasswordLayout.setError("");
        // Runs only when the confirm field changes, and compares it with whatever the new-password
        // field holds at that moment.
        if (!TextUtils.equals(binding.newPasswordInput.getText(), content)) {
            binding.confirmPasswordLayout.setError("两次输入的新密码不一致");
        }
    }

    /**
     * The local session is cleared only after the server accepts the logout. On failure nothing
     * happens and the screen stays open.
     */
    private void logout() {
        AccountApiManager.getInstance2()
                .getApi()
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onFailure(@NotNull String message) {

                    }

                    @Override
                    public void onSuccess(String unused) {
                        UserSession.getInstance().logout();
                        ActivityJumpUtil.jumpToLogin();
                        EventBusHelper.postEmpty("event_logout_success");
                        finish();
                    }
                });
    }


    private void submit() {
        String oldPassword = binding.oldPasswordInput.getText().toString();
        String newPassword = binding.newPasswordInput.getText().toString();
        String confirmPassword = binding.confirmPasswordInput.getText().toString();

        // Each check sets one field's error and returns, so only the first failing rule is shown.
        // The order is: old empty, old length, new empty, new length, new equal to old, confirm
        // empty, confirm mismatch.
        if (TextUtils.isEmpty(oldPassword)) {
            binding.oldPasswordLayout.setError("旧密码不能为空");
            return;
        }
        if (oldPassword.length() < 6 || oldPassword.length() > 16) {
            binding.oldPasswordLayout.setError("密码长度在6-16位之间");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            binding.newPasswordLayout.setError("新密码不能为空");
            return;
        }
        if (newPassword.length() < 6 || newPassword.length() > 16) {
            binding.newPasswordLayout.setError("密码长度在6-16位之间");
            return;
        }

        // Equality is tested on the plain text before hashing, so identical old and new passwords
        // are rejected locally.
        if (TextUtils.equals(oldPassword, newPassword)) {
            binding.newPasswordLayout.setError("新密码和旧密码不能相同");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            binding.confirmPasswordLayout.setError("确认密码不能为空");
            return;
        }
        if (!TextUtils.equals(newPassword, confirmPassword)) {
            binding.confirmPasswordLayout.setError("两次输入的新密码不一致");
            return;
        }

        // All three values are hashed with SHA-256 before sending, so the server receives the
        // confirmation hash as well as the new one.
        AccountApiManager.getInstance2()
                .getApi()
                .resetPassword(HashUtil.sha256(oldPassword), HashUtil.sha256(newPassword), HashUtil.sha256(confirmPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    protected void onCodeReceived(int code) {
                        // The base handling runs first; a matching code then only adds an inline
                        // error on the old-password field.
                        super.onCodeReceived(code);
                        // 1036 旧密码不正确
                        if (code == 1036) {
                            binding.oldPasswordLayout.setError("旧密码错误");
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // RESULT_OK is set before logout, so a caller that started this screen for
                        // result sees success even though the finish happens later, in logout's
                        // success path.
                        setResult(RESULT_OK);
                        showToast("修改密码成功！请重新登录");
                        // Stores an empty string under the saved-password key, replacing the old
                        // value.
                        SpUtil.putString("sp_key_password", "");
                        logout();
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        showToast(message);
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initListeners();
    }

    public void initListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);

        setTouchListeners(
                binding.confirmPasswordInput,
                binding.newPasswordInput,
                binding.oldPasswordInput);

        // Each validator is bound to its own field and only clears or sets that field's error.
        subscribeTextDebounced(binding.oldPasswordInput, this::validateOldPassword);
        subscribeTextDebounced(binding.newPasswordInput, this::validateNewPassword);
        subscribeTextDebounced(binding.confirmPasswordInput, this::validateConfirmPassword);

        setDebouncedClick(binding.submitButton, this::onSubmitClick);

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Turns the debounced-click callback into a call to submit; the callback's argument is
     * ignored.
     */
    private void onSubmitClick(Object o) throws Exception {
        submit();
    }

}
