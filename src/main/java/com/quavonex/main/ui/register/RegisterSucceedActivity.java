/*
 * Logs the new account in with the account and plain password passed through the intent after
 * registration, then opens the main screen. Back press and both buttons all end in login(), which
 * is the only request this screen makes. A successful login stores identity and chat credentials
 * in preferences, restarts the download manager, posts a login event and finishes the screen.
 */
package com.quavonex.main.ui.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.HashUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.download.DownloadManager;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.MainActivity;
import com.quavonex.main.ui.login.model.LoginData;

import app.core.UserSession;
import app.binding6.LoginBinding2;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** 注册成功（未登录） */
public class RegisterSucceedActivity extends BaseActivity {
    /**
     * Set only from the intent in onCreate and read by login.
     */
    private String account;
    private String password;

    /**
     * Reads preferences first and then the manifest CHANNEL_TYPE meta-data, caching what it finds;
     * if that lookup throws, it returns -1.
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

    private void login() {
        /* 终端型号 */
        String brand = DeviceUtils.getModel();
        /* 设备唯一标识 */
        String deviceId = DeviceUtils.getMacAddress();

        // The password is hashed with SHA-256 as on the register call, so the server receives the
        // same hash for both requests.
        ApiManager.getInstance().getAuthApi()
                .login(account, HashUtil.sha256(password)
                , getChannelType(), "android", UserSession.getInstance().getDeviceId(), brand, deviceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData loginData) {
                        // A null body shows a toast and stays on this screen; onFailure does
                        // nothing, so the user can retry with back or either button.
                        if (loginData == null) {
                            showToast("数据有误");
                            return;
                        }
                        SpUtil.putString("ID", account);
                        // The stored plain password slot is blanked, while the chat password is
                        // derived as the MD5 of the SHA-256 hash, using UTF-8.
                        SpUtil.putString("sp_key_password", "");
                        SpUtil.putString("sp_key_im_password", HashUtil.md5(HashUtil.sha256(password), "utf-8"));
                        SpUtil.putString("sp_key_nickname", loginData.getUserInfo().getNickname());
                        SpUtil.putString("sp_key_user_avatar", loginData.getUserInfo().getAvatar());
                        // release is called before init so the download manager starts again after
                        // the login.
                        DownloadManager.getInstance().release();
                        DownloadManager.getInstance().init();
                        // Posted before MainActivity starts, so subscribers that are already
                        // registered can react to the new session.
                        EventBusHelper.postEmpty("event_login_success");
                        MainActivity.start(getContext());
                        finish();
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String s) {

                    }
                });
    }

    public static void start(Context context, String account, String password) {
        Intent intent = new Intent(context, RegisterSucceedActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        LoginBinding2 binding = LoginBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onLoginButtonClick);
        binding.btnLogin.setOnClickListener(this::onSkipClick);
    }

    private void tryLogin() {
        login();
    }

    /**
     * Back does not leave the screen but retries the login, so finish runs only after a successful
     * login.
     */
    @Override
    public void onBackPressed() {
        tryLogin();
    }

    private void onLoginButtonClick(View view) {
        tryLogin();
    }

    private void onSkipClick(View view) {
        login();
    }
}
