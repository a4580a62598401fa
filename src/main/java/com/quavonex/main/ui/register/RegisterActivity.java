/*
 * Phone number registration screen: the user requests an SMS code, enters a password and the code,
 * ticks the agreement box and submits to the home API. onCreate reads the type extra, binds
 * listeners, resolves the channel type and loads the agreement text, and these fields feed
 * submitRegister and the agreement dialog later. Fields are checked live by debounced validators
 * and again on submit. A successful result passes the account and password to
 * RegisterSucceedActivity. Sending a code starts a 60 second countdown that locks the button and
 * is cancelled in onDestroy.
 */
package com.quavonex.main.ui.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.common.util.HashUtil;
import com.quavonex.common.util.RsaUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.model.UserAgreement;
import com.quavonex.main.ui.ProtocolWebViewActivity;
import com.quavonex.main.ui.login.UserProtocolDialogFragment;

import app.binding6.RegisterBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** 注册页面 */
public class RegisterActivity extends BaseActivity {

    /**
     * Reads the cached channel from preferences first, where a negative value means nothing is
     * cached, and otherwise reads CHANNEL_TYPE from the manifest meta-data (default 0) and stores
     * it. If the lookup throws, the -1 from preferences is returned and nothing is cached.
     */
    private int getChannelType() {
        int channelType = SpUtil.getInt("sp_key_channel_type", -1);
        if (channelType >= 0) {
            return channelType;
        }
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channelType = info.metaData.getInt("CHANNEL_TYPE", 0);
            SpUtil.putInt("sp_key_channel_type", channelType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelType;
    }


    /**
     * Fills the text that showAgreementDialog displays; on failure or a null body the fields keep
     * their empty string defaults, so the dialog opens with empty text.
     */
    private void loadUserAgreement() {
        ApiManager.getInstance().getHomeApi()
                .getUserAgreement(0, 2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserAgreement>() {
                    @Override
                    public void onSuccess(UserAgreement userAgreement) {
                        if (userAgreement != null) {
                            protocolInfo = userAgreement.getInfo();
                            protocolTypeName = userAgreement.getTypeName();
                        }
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {

                    }
                })
        ;
    }

    private void sendVerifyCode() {
        String account = binding.etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            binding.accountLayout.setError("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(account)) {
            binding.accountLayout.setError("请输入正确格式的手机号");
            return;
        }
        // Disabled before the request so repeated taps do not send twice; it is re-enabled on
        // failure, and after the countdown on success.
        binding.btnGetCode.setEnabled(false);

        // The number goes through RsaUtil.encrypt only for this request.
        String account2 = RsaUtil.encrypt(account);

        ApiManager.getInstance().getHomeApi()
                .sendVerifyCode(account2, 2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {
                        showToast(message);
                        binding.btnGetCode.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Object responseResult) {
                        showToast("验证码已发送");
                        startCountDown();
                    }
                });
    }

    /**
     * Maps the server code to a field: 1008 puts the message under the account field, 1031 under
     * the verify code field, 0 is success, and any other code appears as a toast. The plain
     * password is passed on so the next screen can log in with it.
     */
    private void onRegisterResult(String account, String password, ResponseResult responseResult) throws Exception {
        if (responseResult.code == 1008) {
            binding.accountLayout.setError(responseResult.msg);
            return;
        }
        if (responseResult.code == 1031) {
            binding.verifyCodeLayout.setError(responseResult.msg);
            return;
        }
        if (responseResult.code == 0) {
            showToast("注册成功");
            // 跳转注册成功页面
            RegisterSucceedActivity.start(getContext(), account, password);
            finish();
        } else {
            showToast(responseResult.msg);
        }
    }

    /**
     * Clears the old error first so a corrected value removes an earlier message; these validators
     * only mark fields, and submitRegister does not read their results.
     */
    private void validatePhone(String phone) throws Exception {
        binding.accountLayout.setError("");
        if (!RegexUtils.isMobileExact(phone)) {
            binding.accountLayout.setError("请输入正确格式的手机号");
        }
    }

    private void validatePassword(String s) throws Exception {
        binding.passwordLayout.setError("");
        if (s.length() < 6 || s.length() > 16) {
            binding.passwordLayout.setError("密码长度请设置在6-16位之间");
        }
    }

    private void validateCode(String s) throws Exception {
        binding.verifyCodeLayout.setError("");
        // Only a length of exactly 6 is checked here.
        if (s.length() != 6) {
            binding.verifyCodeLayout.setError("请输入6位数字验证码");
        }
    }

    /**
     * setCancelable(false) stops a back press or an outside tap from closing the dialog.
     */
    private void showAgreementDialog(View view) {
        DialogFragment fragment = UserProtocolDialogFragment.newInstance(protocolTypeName, protocolInfo);
        fragment.show(getSupportFragmentManager(), "tag");
        fragment.setCancelable(false);
    }

    @SuppressLint("CheckResult")
    private void submitRegister() {
        String username = binding.etAccount.getText().toString();
        String password = binding.etPassword.getText().toString();
        // The checks run in order and stop at the first failure, so each attempt shows at most one
        // error; phone format and code length are checked only by the live validators.
        if (TextUtils.isEmpty(username)) {
            binding.accountLayout.setError("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.passwordLayout.setError("密码不能为空");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            binding.passwordLayout.setError("密码长度请设置在6-16位之间");
            return;
        }
        String code = binding.etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.verifyCodeLayout.setError("验证码不能为空");
            return;
        }
        // The password is sent as its SHA-256 hash; the username fills three argument slots, next
        // to the type from the launching intent and the resolved channel type.
        ApiManager.getInstance().getHomeApi()
                .register(username, HashUtil.sha256(password), username, username, code, type, channelType, "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseResult -> RegisterActivity.this.onRegisterResult(username, password, responseResult),
                        throwable -> RegisterActivity.this.onRegisterError(throwable));

    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        setTouchListeners(binding.etAccount,binding.etPassword,binding.etVerifyCode);
        subscribeTextDebounced(binding.etAccount, this::validatePhone);
        subscribeTextDebounced(binding.etPassword, this::validatePassword);
        subscribeTextDebounced(binding.etVerifyCode, this::validateCode);
        setDebouncedClick(binding.btnGetCode, this::onSendCodeClick);
        setDebouncedClick(binding.btnRegister, this::onRegisterClick);
        binding.checkbox.setOnCheckedChangeListener(this::onAgreeChanged);
        binding.tvUserProtocol.setOnClickListener(this::showAgreementDialog);
    }

    private RegisterBinding binding;
    /**
     * Taken from the type extra, and 1 when start received a type string that is not numeric.
     */
    private int type;
    private String protocolInfo = "";
    private String protocolTypeName = "";
    private int channelType;

    private void initProtocolText() {
        int color;
        // The span offsets depend on this exact text: 0 to 6 covers the first bracketed title (6
        // characters), index 6 is the plain joining character, and 7 to 13 covers the second
        // title, so any change to the text means recomputing them.
        String prText = "《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(prText);
        // 设置点击内容
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolWebViewActivity.start(RegisterActivity.this
                        , "用户协议", "http://www.agreement-site.example/tenderingBiddingSystemMobileApp/userAgreement/agreementPolicyInfoPage1-2");
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, color = R.color.protocol_highlight))
                , 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolWebViewActivity.start(RegisterActivity.this
                        , "隐私政策", "http://www.agreement-site.example/tenderingBiddingSystemMobileApp/userAgreement/agreementPolicyInfoPage2-2");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Reuses the color resource id assigned inside the first color span call.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, color))
                , 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置内容可点击
        binding.tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvUserProtocol.setText(spannableString);
    }

    /**
     * A type that does not parse as an integer is dropped without an extra, so onCreate falls back
     * to 1.
     */
    public static void start(Context context, String inviteCode, String type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("invite_code", inviteCode);
        try {
            intent.putExtra("type", Integer.parseInt(type));
        } catch (NumberFormatException ignored) {

        }
        context.startActivity(intent);
    }

    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // Runs 60 s in total and ticks every second; with 45,300 ms left the button reads 45
        // because l / 1000 truncates.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.btnGetCode.setText(StringFormatUtil.formatLongArg("%d秒后重新获取", l / 1000));
            }

            @Override
            public void onFinish() {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setText("重新获取");
            }
        };
        // Stays disabled for the whole countdown; only onFinish enables it again.
        binding.btnGetCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this screen, which holds the
        // password.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        type = getIntent().getIntExtra("type", 1);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
        // type and channelType are set here in onCreate, before any click can reach
        // submitRegister.
        channelType = getChannelType();
        initProtocolText();
        loadUserAgreement();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its callbacks do not update the button after the activity
        // is destroyed; the timer is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        showToast("注册失败");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSendCodeClick(Object o) throws Exception {
        sendVerifyCode();
    }

    private void onRegisterClick(Object o) throws Exception {
        submitRegister();
    }

    /**
     * Register is enabled while the agreement box is ticked and disabled when it is cleared.
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        binding.btnRegister.setEnabled(isChecked);
    }
}
