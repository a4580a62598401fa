/*
 * Second step of changing the phone number: takes the new number and its SMS code, submits them,
 * and on success logs the user out. It reuses the code-login layout. There codeInput holds the
 * phone number, phoneInput holds the code, emailLayout and passwordLayout show their errors, and
 * titleView serves as the send-code button, disabled by a 60-second countdown. It is opened for
 * result and sets RESULT_OK on success, which lets the calling screen close too.
 */
package com.quavonex.account.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.NetworkManager;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.RsaUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;

import app.core.UserSession;
import app.ui.binding.CodeLoginBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class UpdateTelephoneActivity extends BaseActivity {

    private CodeLoginBinding binding;
    /**
     * Running countdown, replaced on each successful send and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Reads the phone number from codeInput; its errors go to emailLayout.
        String content = binding.codeInput.getText().toString();

        if (TextUtils.isEmpty(content)) {
            binding.emailLayout.setError("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(content)) {
            binding.emailLayout.setError("请输入正确格式的手机号");
            return;
        }

        // The number is RSA-encrypted only for this request; submitUpdate sends it as typed.
        String encrypted = RsaUtil.encrypt(content);

        NetworkManager.getInstance().getApiService().getAuthCode(encrypted, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("验证码已发送");
                        startCountDown();
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        showToast(message);
                    }
                });
    }

    private void validatePhone(String content) throws Exception {
        // Clearing first lets a now-valid number remove an earlier error. An empty field fails the
        // format check.
        binding.emailLayout.setError("");
        if (!RegexUtils.isMobileExact(content)) {
            binding.emailLayout.setError("请输入正确格式的手机号");
        }
    }

    private void validateCode(String content) throws Exception {
        binding.passwordLayout.setError("");
        // Only the length is tested, so any six characters pass.
        if (content.length() != 6) {
            binding.passwordLayout.setError("请输入6位数字验证码");
        }
    }

    /**
     * If the server logout fails, nothing is done, so the session stays and the screen remains
     * open.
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

    /**
     * 提交更新手机号
     */
    private void submitUpdate() {
        // Only emptiness is checked before submitting. Format and length are checked only by the
        // validators while typing.
        String phone = binding.codeInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            binding.emailLayout.setError("手机号不能为空");
            return;
        }
        String code = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.passwordLayout.setError("验证码不能为空");
            return;
        }

        // Sends the phone and code as typed, with 2 as the first argument. Success is handled by
        // onUpdateSuccess.
        AccountApiManager.getInstance2()
                .getApi()
                .checkOldPhone(2, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // 设置修改成功
                        onUpdateSuccess();
                    }
                });
    }

    private void onUpdateSuccess() {
        // RESULT_OK is set before logout, so the caller sees success even if logout fails and the
        // user then backs out.
        setResult(RESULT_OK);
        showToast("修改手机号成功，登录已失效，请重新登录！");
        // Stores an empty string under the saved-password key before logging out.
        SpUtil.putString("sp_key_password", "");
        logout();
    }

    private void initListeners() {
        binding.image.setOnClickListener(this::onBackClick);

        setTouchListeners(
                binding.codeInput,
                binding.phoneInput);

        // Phone validation goes on codeInput and code validation on phoneInput, matching how
        // sendCode and submitUpdate read these fields.
        subscribeTextDebounced(binding.codeInput, this::validatePhone);
        subscribeTextDebounced(binding.phoneInput, this::validateCode);

        // titleView triggers sending the code; startCountDown disables it and changes its label.
        setDebouncedClick(binding.titleView, this::onSendCodeClick);
        setDebouncedClick(binding.submitButton, this::onSubmitClick);

    }

    /**
     * Launches for result, so the caller's onActivityResult receives this screen's RESULT_OK under
     * the given request code.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, UpdateTelephoneActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onFinish() {
                binding.titleView.setEnabled(true);
                binding.titleView.setText("重新获取");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 42,500 ms displays 42.
                binding.titleView.setText(StringFormatUtil.formatLongArg("%d秒后重新获取",
                        millisUntilFinished / 1_000));
            }
        };
        binding.titleView.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer callbacks from touching the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Both click adapters ignore the callback argument and delegate to sendCode or submitUpdate.
     */
    private void onSendCodeClick(Object o) throws Exception {
        sendCode();
    }

    private void onSubmitClick(Object o) throws Exception {
        submitUpdate();
    }
}
