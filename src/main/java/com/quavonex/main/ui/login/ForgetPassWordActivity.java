/*
 * Resets a forgotten password by phone: the user enters a phone number, requests an SMS code, then
 * submits the code and a new password. Debounced text listeners check each field and recompute
 * whether the submit button is enabled. After a code is sent, the send-code button is disabled for
 * a 60-second countdown. Both requests run on the io scheduler and report back on the main thread
 * through ResultObserver, and a successful reset opens the login screen and closes this one.
 */
package com.quavonex.main.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.HashUtil;
import com.quavonex.common.util.RsaUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.HomeNavigator;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.binding6.ResetPasswordBinding;

/**
 * 忘记密码
 */
public class ForgetPassWordActivity extends BaseActivity {

    /**
     * Inflated in onCreate before setListeners runs; every other method reads views through it.
     */
    private ResetPasswordBinding binding;

    /**
     * Recreated on each successful code send and cancelled in onDestroy, so its tick callbacks
     * stop once the screen is gone.
     */
    private CountDownTimer countDownTimer;


    private void sendCode() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            binding.layoutPhone.setError("请输入手机号");
            return;
        }
        boolean isMatch = RegexUtils.isMobileExact(phone);
        if (!isMatch) {
            binding.layoutPhone.setError("请输入正确格式的手机号");
            return;
        }
        // The phone number is RSA-encrypted before it is sent; the 4 beside it is passed to
        // sendVerifyCode unchanged.
        String phoneEncrypt = RsaUtil.encrypt(phone);
        ApiManager.getInstance7().getHomeApi().sendVerifyCode(phoneEncrypt, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("验证码已发送");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button enabled for a retry.
                        startCountdown();
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        showToast(msg);
                    }
                });
    }

    private void validatePhone(String phone) throws Exception {
        // Clearing the old error first lets a corrected number show no error; the submit button is
        // then re-evaluated from all three fields.
        binding.layoutPhone.setError("");
        boolean isMatch = RegexUtils.isMobileExact(phone);
        if (!isMatch) {
            binding.layoutPhone.setError("请输入正确格式的手机号");
        }
        updateSubmitState();
    }

    private void validateCode(String code) throws Exception {
        binding.layoutCode.setError("");
        // Only the length is checked here: "12345" or "1234567" sets the error, while any six
        // characters clear it.
        if (code.length() != 6) {
            binding.layoutCode.setError("请输入6位数字验证码");
        }
        updateSubmitState();
    }

    private void validatePassword(String password) throws Exception {
        binding.layoutPassword.setError("");
        // Both bounds are inclusive: lengths 6 and 16 pass, while 5 and 17 set the error.
        if (password.length() < 6 || password.length() > 16) {
            binding.layoutPassword.setError("密码长度请设置在6-16位之间");
        }
        updateSubmitState();
    }

    /**
     * Emptiness and password length are checked again at submit time rather than relying on the
     * button state alone. The phone number is sent as typed, and the password is sent as a SHA-256
     * hash.
     */
    private void resetPassword() {
        String phone = binding.etPhone.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            binding.layoutPhone.setError("手机号不能为空");
            return;
        }
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.layoutCode.setError("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.layoutPassword.setError("密码不能为空");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            binding.layoutPassword.setError("密码长度请设置在6-16位之间");
            return;
        }
        ApiManager.getInstance7().getAppApi().resetPassword(phone, code, HashUtil.sha256(password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("重置密码成功！");
                        // Opening the login screen and then finishing means the back button does
                        // not return to this form.
                        HomeNavigator.openLogin(getContext());
                        finish();
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        ToastUtil.showToastText(msg);
                    }
                });
    }


    public static void open(Context context) {
        Intent intent = new Intent(context, ForgetPassWordActivity.class);
        context.startActivity(intent);
    }

    private void startCountdown() {
        // Runs for 60 000 ms with 1 000 ms ticks. Each tick shows the whole seconds left, so 59
        // 400 ms remaining displays 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnGetCode.setText(StringFormatUtil.formatLongArg("%d秒后重新获取", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setText("重新获取");
            }
        };
        // The button is disabled before the timer starts, so another tap cannot start a second
        // timer while this one runs.
        binding.btnGetCode.setEnabled(false);
        countDownTimer.start();
    }

    private void updateSubmitState() {
        String phone = binding.etPhone.getText().toString();
        String pass = binding.etPassword.getText().toString();
        String code = binding.etCode.getText().toString();
        // Submit is enabled only when all three fields pass together. The phone uses
        // RegexUtils.isMobileSimple here, whereas the field error comes from the stricter
        // isMobileExact.
        boolean enable = RegexUtils.isMobileSimple(phone)
                && pass.length() >= 6
                && pass.length() <= 16
                && code.length() == 6;
        binding.btnSubmit.setEnabled(enable);
    }

    public void setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        setTouchListeners(binding.etPhone,
                binding.etPassword,
                binding.etCode);
        // Each validator runs on debounced text changes and refreshes the submit button, so the
        // button reflects the latest values of all three fields.
        subscribeTextDebounced(binding.etPhone, this::validatePhone);
        subscribeTextDebounced(binding.etCode, this::validateCode);
        subscribeTextDebounced(binding.etPassword, this::validatePassword);
        setDebouncedClick(binding.btnGetCode, this::onSendCodeClicked);
        setDebouncedClick(binding.btnSubmit, this::onResetClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = ResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are attached after setContentView because they reference the inflated binding
        // views.
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSendCodeClicked(Object o) throws Exception {
        sendCode();
    }

    private void onResetClicked(Object o) throws Exception {
        resetPassword();
    }
}
