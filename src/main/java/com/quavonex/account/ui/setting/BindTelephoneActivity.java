/*
 * Verifies the user's current phone number with an SMS code, as the first step of changing it.
 * sendCode validates the number, RSA-encrypts it, requests a code and starts a 60-second countdown
 * that locks the send button. submitBind validates the number and code and checks them with the
 * account API. On success it opens UpdateTelephoneActivity for result, and when that screen
 * returns RESULT_OK, this one passes RESULT_OK back and finishes.
 */
package com.quavonex.account.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.NetworkManager;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.RsaUtil;
import com.quavonex.common.util.SecurityUtil;
import com.quavonex.common.util.StringFormatUtil;

import databinding.BindTelephoneBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

@Route(path = "/account/bindMobile")
public class BindTelephoneActivity extends BaseActivity {

    private BindTelephoneBinding binding;
    /**
     * Holds the running countdown so onDestroy can cancel it. Each successful send replaces it
     * with a new timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * 发送验证码
     */
    private void sendCode() {
        String content = binding.phoneInput.getText().toString();

        // Emptiness is checked before format so the more specific message is shown. Either failure
        // returns without any request.
        if (TextUtils.isEmpty(content)) {
            binding.phoneLayout.setError("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(content)) {
            binding.phoneLayout.setError("请输入正确格式的手机号");
            return;
        }

        // The number is encrypted only for the code request; submitBind passes the number as typed
        // to checkOldPhone.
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
        // Clearing first means a now-valid value removes an earlier message. An empty string fails
        // the format check and shows the error.
        binding.phoneLayout.setError("");
        if (!RegexUtils.isMobileExact(content)) {
            binding.phoneLayout.setError("请输入正确格式的手机号");
        }
    }

    private void validateCode(String content) throws Exception {
        binding.codeLayout.setError("");
        // Only the length is tested, so any six characters pass here.
        if (content.length() != 6) {
            binding.codeLayout.setError("请输入6位数字验证码");
        }
    }


    /**
     * 提交填写信息
     */
    private void submitBind() {
        // Checks run in this order: phone empty, phone format, code empty, code length. The first
        // failure sets its error and stops, so one tap shows at most one message.
        String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            binding.phoneLayout.setError("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            binding.phoneLayout.setError("请输入正确格式的手机号");
            return;
        }
        String code = binding.codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.codeLayout.setError("验证码不能为空");
            return;
        }
        if (code.length() != 6) {
            binding.codeLayout.setError("请输入6位数字验证码");
            return;
        }

        AccountApiManager.getInstance2()
                .getApi()
                .checkOldPhone(1, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("验证旧手机号成功！");
                        // Request code 123 ties this launch to onActivityResult, which closes this
                        // screen once the update succeeds.
                        UpdateTelephoneActivity.start(getActivity(), 123);
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        showToast(message);
                    }
                });
    }

    private void initListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);

        setTouchListeners(
                binding.phoneInput,
                binding.codeInput
        );

        // Each validator is attached to its own field and only clears or sets that field's error.
        subscribeTextDebounced(binding.phoneInput, this::validatePhone);
        subscribeTextDebounced(binding.codeInput, this::validateCode);

        setDebouncedClick(binding.sendCodeButton, this::onSendCodeClick);
        setDebouncedClick(binding.submitButton, this::onSubmitClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BindTelephoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onFinish() {
                binding.sendCodeButton.setEnabled(true);
                binding.sendCodeButton.setText("重新获取");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds by integer division, so 59,999 ms displays 59.
                binding.sendCodeButton.setText(StringFormatUtil.formatLongArg("%d秒后重新获取",
                        millisUntilFinished / 1_000));
            }
        };
        // The button stays disabled until onFinish, so no second code can be requested during the
        // 60 seconds.
        binding.sendCodeButton.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update screen launched with 123 and ending with RESULT_OK makes this screen
        // report success and close.
        if (resultCode == RESULT_OK && requestCode == 123) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindTelephoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Turns the debounced-click callback into a call to sendCode; the callback's argument is
     * ignored.
     */
    private void onSendCodeClick(Object o) throws Exception {
        sendCode();
    }

    private void onSubmitClick(Object o) throws Exception {
        submitBind();
    }
}
