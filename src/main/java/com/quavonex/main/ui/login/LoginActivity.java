/*
 * Provides the login screen. When UserSession enables it, the screen first tries a one-key
 * phone-number login through OneKeyLoginManager; otherwise, or when that attempt fails or the user
 * chooses another method, it shows a phone-and-password form. Both paths send device details and
 * the channel type from readChannelType to the auth API. Both then go through onLoginSuccess,
 * which stores profile values in SpUtil, restarts DownloadManager, posts a login event and closes
 * the screen. The password form remembers the last account and password, and its login button
 * follows the agreement checkbox. Agreement text for the agreement dialog is fetched in the
 * background.
 */
package com.quavonex.main.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.HashUtil;
import com.quavonex.common.util.RsaUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.download.DownloadManager;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.model.UserAgreement;
import com.quavonex.main.ui.ProtocolWebViewActivity;
import com.quavonex.main.ui.login.model.LoginData;
import com.quavonex.main.ui.login.model.TokenResult;
import com.quavonex.main.ui.register.RegisterActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.UserSession;
import image.ImageLoader;
import app.binding6.LoginBinding;

/**
 * Registered under this ARouter path, so the screen can be opened by route as well as through
 * open().
 */
@Route(path = "/appData/login")
public class LoginActivity extends BaseActivity {
    /**
     * Assigned in onCreate from readChannelType and sent with both kinds of login request.
     */
    private int channelType;
    /**
     * Both agreement strings stay empty until fetchUserAgreement succeeds; the dialog shows
     * whatever values they hold when it opens.
     */
    private String agreementInfo = "";
    private String agreementTypeName = "";
    /**
     * Stays null until showLoginView runs, so it is never inflated when the one-key login succeeds
     * straight away.
     */
    private LoginBinding binding;

    /**
     * The text is 13 characters long. Indices 0-5 ("《用户协议》") open the user agreement page, 7-12
     * ("《隐私政策》") open the privacy page, and index 6 ("和") stays plain, so the offsets must change
     * whenever the text does.
     */
    private void setupAgreementText() {
        String agreementText = "《用户协议》和《隐私政策》";
        SpannableString ss = new SpannableString(agreementText);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolWebViewActivity.start(LoginActivity.this,
                        "用户协议",
                        "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage1-2");
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.agreement_link)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolWebViewActivity.start(LoginActivity.this,
                        "隐私政策",
                        "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage2-2");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.agreement_link)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps reach their onClick only when the TextView uses LinkMovementMethod.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(ss);
    }

    private void showLoginView() {
        // A fresh binding is inflated on every call, so reaching this method from a one-key
        // failure or from the other-login option replaces any earlier view, and the listeners are
        // attached again.
        binding = LoginBinding.inflate(getLayoutInflater());
        boolean isAgree = SpUtil.getBoolean("sp_key_login_is_checked", false);
        setContentView(binding.getRoot());
        // The agreement flag is written as true only after a successful password login, so a
        // first-time user starts with the box unchecked and login disabled.
        binding.btnLogin.setEnabled(isAgree);
        binding.cbAgree.setChecked(isAgree);
        setListeners();
        setupAgreementText();
        String userName = SpUtil.getString("ID", "");
        // The account and password saved by passwordLogin are filled back in, so a returning user
        // can log in with one tap.
        String code = SpUtil.getSecureString("sp_key_password", "");

        if (!TextUtils.isEmpty(userName)) {
            binding.etPhone.setText(userName);
        }
        if (!TextUtils.isEmpty(code)) {
            binding.etPassword.setText(code);
        }
        ImageLoader.load(this, UserSession.getInstance().getDefaultAvatar(), binding.ivAvatar);
    }


    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void closeAfterDelay() {
        View view = getWindow().getDecorView();
        if (view != null) {
            // Finishing is posted to the decor view's message queue with a 1 ms delay rather than
            // done inline, so it runs after the current callback returns.
            view.postDelayed(this::finish, 1);
        }
    }

    /**
     * A stored value of 0 or more is returned directly. Otherwise the CHANNEL_TYPE manifest
     * meta-data is read (0 if the key is absent) and cached, so later launches skip the lookup. If
     * the lookup throws, for example because the app has no meta-data bundle, -1 is returned and
     * nothing is cached.
     */
    private int readChannelType() {
        int channelType = -1;
        channelType = SpUtil.getInt("sp_key_channel_type", channelType);
        if (channelType >= 0) {
            return channelType;
        }
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // 获取渠道号，默认值为 0
            channelType = bundle.getInt("CHANNEL_TYPE", 0);
            SpUtil.putInt("sp_key_channel_type", channelType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelType;
    }

    /**
     * Builds a centered TextView, 46 dp high, labeled "other login method", and hands it to the
     * a_2 object together with the 47/320/47/0 dp values. The same object is given
     * onAuthOtherClicked, which shows the password form.
     */
    private com.chuanglan.shanyan_sdk.tool.a_2 buildAuthView() {
        com.chuanglan.shanyan_sdk.tool.a_2 authView = new com.chuanglan.shanyan_sdk.tool.a_2();
        TextView tvOtherLogin = new TextView(this);
        tvOtherLogin.setText("其他方式登录");
        tvOtherLogin.setGravity(Gravity.CENTER);
        tvOtherLogin.setHeight(SizeUtils.dp2px(46));
        tvOtherLogin.setTextColor(Color.parseColor("#FF1D2023"));
        tvOtherLogin.setBackgroundResource(R.drawable.bg_other_login);
        authView.t(tvOtherLogin);
        authView.o(true);
        authView.q(
                SizeUtils.dp2px(47),
                SizeUtils.dp2px(320),
                SizeUtils.dp2px(47),
                0
        );
        authView.r(this::onAuthOtherClicked);
        return authView;
    }

    private void fetchUserAgreement() {
        // Any failure is ignored, which leaves the empty agreement defaults in place for the
        // dialog.
        ApiManager.getInstance7()
                .getHomeApi()
                .getUserAgreement(0, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserAgreement>() {
                    @Override
                    public void onSuccess(UserAgreement data) {
                        if (data != null) {
                            agreementInfo = data.getInfo();
                            agreementTypeName = data.getTypeName();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                    }
                });
    }

    /**
     * The one-key state flag, which loginWithToken sets to true after a success, is passed into
     * the config. The screen size is passed in dp: for example, a width of 1080 px at density 3
     * becomes 360.
     */
    private void startOneKeyLogin() {
        boolean state = SpUtil.getBoolean("sp_key_one_key_login_state", false);
        Button button = new Button(this);
        button.setText("其他方式登录");
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.b_2()
                .Q2("")
                .P2(ContextCompat.getDrawable(getContext(), R.drawable.ic_auth_back))
                .C2(ContextCompat.getDrawable(getContext(), R.mipmap.ic_logo))
                .G2(127)
                .A2(88)
                .F2(0)
                .X2(152)
                .X3(176)
                .r2(ContextCompat.getDrawable(getContext(), R.drawable.bg_auth_login_button))
                .u2(256)
                .Q1(buildAuthView())
                .C3(state)
                .U1("用户协议", "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage1-2")
                .W1("隐私政策", "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage2-2")
                .F3("同意", "和", "、", "", "并授权招投标培训获得本机号码")
                .T1(Color.parseColor("#FF1C2022"), Color.parseColor("#FFD73534"))
                .k2(true,
                        (int) (ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity()),
                        (int) (ScreenUtils.getScreenHeight() / ScreenUtils.getScreenDensity()),
                        0,
                        0, true)
                .R1();
        OneKeyLoginManager.f().y(uiConfig, null);
        startOneKeyAuth();
    }

    private void onOneKeyFailed(int code, String result) {
        // Any code other than 1000 switches to the password form. The loading dialog shown in
        // onCreate is dismissed in every case.
        if (code != 1000) {
            OneKeyLoginManager.f().c();
            showLoginView();
        }
        dismissLoadingDialog();
    }

    private void onOneKeyCallback(int code, String result) {
        // Code 1011 closes the screen without logging in. For code 1000, the result JSON is parsed
        // and its token is sent to the server. Any other code only shows a toast suggesting the
        // password login.
        if (code == 1011) {
            OneKeyLoginManager.f().c();
            closeAfterDelay();
            return;
        }
        if (code == 1000) {
            TokenResult tr = new Gson().fromJson(result, TokenResult.class);
            loginWithToken(tr.token);
        } else {
            showToast("一键登录失败，请使用密码登录");
        }
    }

    private void showAgreementDialog(View view) {
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog.
        DialogFragment fragment = UserProtocolDialogFragment.newInstance(agreementTypeName, agreementInfo);
        fragment.show(getSupportFragmentManager(), "tag");
        fragment.setCancelable(false);
    }

    /**
     * These validators only set field errors; unlike on the reset screen, they do not change the
     * login button, which follows the checkbox alone.
     */
    private void validatePhoneInput(String phone) throws Exception {
        binding.layoutPhone.setError("");
        boolean isMatch = RegexUtils.isMobileExact(phone);
        if (!isMatch) {
            binding.layoutPhone.setError("请输入正确格式的手机号");
        }
    }

    private void validatePasswordInput(String password) throws Exception {
        binding.layoutPassword.setError("");
        if (password.length() < 6 || password.length() > 16) {
            binding.layoutPassword.setError("密码长度请设置在6-16位之间");
        }
    }

    /**
     * Format and length are checked again at click time, because the debounced validators only
     * show errors and never block the button.
     */
    private void passwordLogin() {
        if (!RegexUtils.isMobileExact(binding.etPhone.getText())) {
            showToast("请输入正确的手机号");
            return;
        }
        if (binding.etPassword.getText().length() < 6
                || binding.etPassword.getText().length() > 16) {
            showToast("密码长度应在6-16位之间");
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        String account = binding.etPhone.getText().toString();
        String password = binding.etPassword.getText().toString();
        String manufacturer = DeviceUtils.getModel();
        String phoneModel = DeviceUtils.getMacAddress();
        ApiManager.getInstance7().getAuthApi()
                .login(account,
                        HashUtil.sha256(password),
                        this.channelType,
                        "android",
                        UserSession.getInstance().getDeviceId(),
                        manufacturer,
                        phoneModel
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        // A successful login records agreement, account and password, so the next
                        // visit prefills the form and enables the button.
                        SpUtil.putBoolean("sp_key_login_is_checked", true);
                        SpUtil.putString("ID", account);
                        // The typed password, not its hash, goes to secure preferences so that
                        // showLoginView can refill the field.
                        SpUtil.putSecureString("sp_key_password", password);
                        onLoginSuccess(data);
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        showToast(msg);
                    }
                });
    }


    /**
     * Shared by both login paths. A null payload stops here with a data-error toast. The IM
     * password is stored only when present, while nickname and avatar are always written.
     */
    private void onLoginSuccess(LoginData data) {
        if (data == null) {
            showToast("数据有误");
            return;
        }
        if (data.getUserInfo().getImLoginPassword() != null) {
            SpUtil.putString("sp_key_im_password", data.getUserInfo().getImLoginPassword());
        }
        SpUtil.putString("sp_key_nickname", data.getUserInfo().getNickname());
        SpUtil.putString("sp_key_user_avatar", data.getUserInfo().getAvatar());
        // DownloadManager is released and then initialized again, so it restarts after the login.
        DownloadManager.getInstance().release();
        DownloadManager.getInstance().init();
        // Components subscribed to event_login_success learn of the login through EventBusHelper.
        EventBusHelper.postEmpty("event_login_success");
        OneKeyLoginManager.f().c();
        closeAfterDelay();
    }


    /**
     * Unlike the password path, no password is sent and the platform string is RSA-encrypted. A
     * failed request closes the screen instead of falling back to the form.
     */
    private void loginWithToken(String token) {
        String manufacturer = DeviceUtils.getModel();
        String phoneModel = DeviceUtils.getMacAddress();
        ApiManager.getInstance7().getAuthApi()
                .oneKeyLogin(token,
                        RsaUtil.encrypt("android"),
                        channelType,
                        UserSession.getInstance().getDeviceId(),
                        manufacturer,
                        phoneModel
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onFailure(@NotNull String msg) {
                        showToast(msg);
                        OneKeyLoginManager.f().c();
                        closeAfterDelay();
                    }

                    @Override
                    public void onSuccess(LoginData data) {
                        SpUtil.putBoolean("sp_key_one_key_login_state", true);
                        if (data != null) {
                            // The username returned by the server becomes the saved account that
                            // the password form prefills.
                            SpUtil.putString("ID", data.getUserInfo().getUsername());
                        }
                        onLoginSuccess(data);
                    }
                });
    }


    @SuppressLint("ClickableViewAccessibility")
    public void setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        setTouchListeners(binding.etPhone,
                binding.etPassword);
        subscribeTextDebounced(binding.etPhone, this::validatePhoneInput);
        subscribeTextDebounced(binding.etPassword, this::validatePasswordInput);
        binding.tvForgetPassword.setOnClickListener(this::onForgetClicked);
        binding.tvRegister.setOnClickListener(this::onRegisterClicked);
        binding.btnLogin.setOnClickListener(this::onLoginClicked);
        binding.cbAgree.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.tvAgreement.setOnClickListener(this::showAgreementDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // When one-key login is enabled, no layout is inflated here; the password form appears
        // later only if the attempt fails or the user chooses another method.
        if (UserSession.getInstance().isOneKeyLoginEnabled()) {
            showLoadingDialog();
            startOneKeyLogin();
        } else {
            showLoginView();
        }
        // channelType is read only when a login request is built, which follows a callback or
        // click, so assigning it after the flow has started is still early enough.
        channelType = readChannelType();
        fetchUserAgreement();
    }

    private void onAuthOtherClicked(Context context, View view) {
        showLoginView();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onForgetClicked(View view) {
        ForgetPassWordActivity.open(getContext());
    }

    private void onRegisterClicked(View view) {
        RegisterActivity.start(getContext(), "", "1");
    }

    private void onLoginClicked(View view) {
        passwordLogin();
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        updateLoginButton();
    }

    private void startOneKeyAuth() {
        // Results passed to the first lambda go to onOneKeyFailed and those passed to the second
        // go to onOneKeyCallback.
        OneKeyLoginManager.f().openLoginAuth(false
                , (code, result) -> onOneKeyFailed(code, result)
                , (code, result) -> onOneKeyCallback(code, result));
    }

    /**
     * The login button is enabled exactly when the agreement box is checked; input validity plays
     * no part.
     */
    public void updateLoginButton() {
        binding.btnLogin.setEnabled(binding.cbAgree.isChecked());
    }

}
