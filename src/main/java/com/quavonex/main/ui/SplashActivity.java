/*
 * Runs the launch screen. On first launch a privacy dialog must be agreed to before anything else
 * happens. Then the app checks its signature and whether a debugger is attached, fetches the
 * splash ad list and the app config in parallel, and waits two seconds unless a user is logged in.
 * showAd runs once both the wait has ended and the ads have arrived, and whichever of the two
 * finishes second calls it; an empty list, a missing picture or a failed request goes straight to
 * main. A shown ad counts down from five, and tapping it opens the ad's target with request code
 * 123, whose result also leads to main.
 */
package com.quavonex.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.SecurityUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.course.ui.download.DownloadManager;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.model.AdviseBean;
import com.quavonex.main.network.model.AppConfig;
import com.quavonex.main.utils.SignatureChecker;

import app.core.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    /**
     * Read from the preference is_first_fun in onCreate; goToMain writes false, so later starts
     * skip the privacy dialog.
     */
    private boolean isFirstLaunch = true;

    private ImageView adImage;
    private io.reactivex.disposables.Disposable countdownDisposable;

    /**
     * Start value of the skip countdown; startCountdown emits this many plus one ticks.
     */
    int countdownSeconds = 5;
    private TextView skipButton = null;
    private List<AdviseBean> adviseList;
    /**
     * delayElapsed and adviseLoaded are the two gates for showAd; each setter calls showAd if the
     * other flag is already true, so the ad appears after the later of the two.
     */
    private boolean delayElapsed = false;
    private boolean adviseLoaded = false;

    /**
     * Used only when no user is logged in: a two-second timer on the main thread whose completion
     * sets delayElapsed; ticks and errors are ignored.
     */
    private void waitForLoginCheck() {
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SplashActivity::onTick,
                        SplashActivity::onTimerError,
                        this::onDelayElapsed);
    }

    private void initOneKeyLogin() {
        if (UserSession.getInstance().isLoggedIn()) {
            return;
        }
        // Skipped for logged-in users; the callback only marks one-key login as available when the
        // result code is 1022.
        OneKeyLoginManager.f().getPhoneInfo((code, result) -> onPhoneInfoStatus(code, result));
    }

    private void checkLoginAndEnter() {
        // When isOriginalApp returns false, a toast is shown and the splash closes before anything
        // loads.
        boolean isOriApp = SignatureChecker.isOriginalApp();
        if (!isOriApp) {
            ToastUtil.showToastText("该应用为盗版！");
            finish();
            return;
        }

        if (SecurityUtil.isDebuggerAttached()) {
            finish();
            return;
        }

        SecurityUtil.startDebugCheck();

        // The ad list and app config requests start here and run concurrently; neither waits for
        // the other.
        loadAdvise();
        loadAppConfig();

        // The download manager is initialised only when a stored user ID is non-empty.
        String userId = SpUtil.getString("ID", "");
        if (!TextUtils.isEmpty(userId)) {
            DownloadManager.getInstance().init();
        }

        initOneKeyLogin();

        // Logged-in users skip the two-second wait, so the ad shows as soon as the list arrives,
        // or right here if it already has.
        if (UserSession.getInstance().isLoggedIn()) {
            delayElapsed = true;
            if(adviseLoaded) {
                showAd();
            }
        } else {
            waitForLoginCheck();
        }
    }

    private void showPrivacyDialog() {
        if(isDestroyed())
            return;

        String tagStr = "请充分阅读并理解";
        String agreementStr1 = "《用户服务协议》";
        String agreementStr2 = "《隐私政策》";
        String agreementUrl1 = "http://www.app-host.example/tenderingBiddingSystemMobileApp/userAgreement/agreementPolicyInfoPage1-2";
        String agreementUrl2 = "http://www.app-host.example/tenderingBiddingSystemMobileApp/userAgreement/agreementPolicyInfoPage2-2";
        String newLine = "<br>";
        String agreementStr =
                tagStr + newLine
                + "<a href=\"" + agreementUrl1 + "\" target=\"_blank\">" + agreementStr1 + "</a>" + newLine
                + "<a href=\"" + agreementUrl2 + "\" target=\"_blank\">" + agreementStr2 + "</a>"
                + "<p>"
                + "1．在仅浏览时，我们可能会申请系统设备权限收集设备信息，用于信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。" + newLine
                + "2．为了改善注册及登录界面用户体验，集成第三方SDK一键登录服务：闪验SDK，用于帮助实现用户一键登录行为。为了实现网关取号技术，闪验SDK需要获取IP地址、网卡（MAC)地址、国际移动设备识别码（IMEI）、OAID（替代imei）、sim卡信息，并会收集手机机型、系统类型、系统版本、网络环境、网关取号报错日志等用于改善SDK性能。" + newLine
                + "3．我们收集的数据可能包括浏览器、互联网服务提供商、IP地址、应用标识符、应用程序版本、独立设备标识符、设备型号、终端制造厂商、终端设备操作系统版本等。" + newLine
                + "4．为了让您体验APP消息离线提醒功能，提供更优质的服务，在您同意本隐私政策后，APP在必要时，会开启自启动或关联启动功能，详见隐私政策。" + newLine
                + "5．上述权限均不会默认或强制开启。 " + "</p>";
        UserProtocolDialogFragment dialog = UserProtocolDialogFragment.newInstance("用户协议及隐私政策", agreementStr);
        dialog.show(this.getSupportFragmentManager(), "tag");
        // Not cancelable, so the only way forward is the agree button, which continues to
        // checkLoginAndEnter.
        dialog.setCancelable(false);
        dialog.setOnAgreeListener(view -> onPrivacyAgreed(view));
    }

    // 初始化 View
    private void initViews() {
        adImage = findViewById(R.id.iv_splash_ad);
        skipButton = findViewById(R.id.tv_skip);
        skipButton.setText(StringFormatUtil.formatIntArg("%ds跳过", countdownSeconds));
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        // The ad image ignores taps until showAd enables it.
        adImage.setEnabled(false);
        adImage.setOnClickListener(v -> {
            onAdClicked(v);
        });
    }

    /**
     * Each caller ends up here: skip, countdown end, ad request failure, an empty ad, and return
     * from an ad target. The countdown is disposed first so its onComplete cannot call this a
     * second time.
     */
    private void goToMain() {
        cancelCountdown();

        isFirstLaunch = false;
        // This flag is cleared only here, so the privacy dialog appears again on a later start if
        // the app never reached main.
        SpUtil.putBoolean(SplashActivity.this, "is_first_fun", false);

        HomeNavigator.openMain(SplashActivity.this);
        finish();
    }

    private void onDelayElapsed() throws Exception {
        delayElapsed = true;
        if(adviseLoaded)
            showAd();
    }

    private static void onPhoneInfoStatus(int code, String result) {
        Log.d("ccc", "OneKeyLoginManager.getPhoneInfoStatus: code = " + code);
        Log.d("ccc", "OneKeyLoginManager.getPhoneInfoStatus: result = " + result);

        // Any other code leaves the one-key login setting unchanged.
        if (code == 1022) {
            UserSession.getInstance().setOneKeyLoginEnabled(true);
        }
    }

    private void onAdClicked(View view) {
        // Only the first ad in the list is acted on, matching the one picture showAd displays.
        if (adviseList == null || adviseList.isEmpty())
            return;
        AdviseBean target = adviseList.get(0);
        // Type 0 opens the ad's URL in a web view when the URL is non-empty; other types dispatch
        // by the AdviseBean checks.
        if (target.getType() == 0) {
            if (!TextUtils.isEmpty(target.getUrl())) {
                cancelCountdown();
                ActivityJumpUtil.jumpToWebView(SplashActivity.this, target.getUrl(), 123);
            }
        } else {
            // At most one branch below fires, because the play checks exclude course packages and
            // each other; if none matches, the tap does nothing and the countdown keeps running.
            if (target.isCoursePackage()) {
                cancelCountdown();
                HomeNavigator.openCoursePackage(this, target.getBusinessId(), target.getName(), 123);
            }

            if (target.isVod()) {
                cancelCountdown();
                HomeNavigator.openCourseDetail(this, target.getBusinessId(), 123);
            }

            if (target.isLive()) {
                cancelCountdown();
                HomeNavigator.openLiveCourse(this, target.getBusinessId(), 123);
            }

            if (target.isPropaganda()) {
                cancelCountdown();
                HomeNavigator.openPropaganda(this, target.getBusinessId(), 123);
            }
        }
    }

    /**
     * A failure is ignored, leaving the session's default avatar and upper limit as they were.
     */
    private void loadAppConfig() {
        ApiManager.getInstance().getHomeApi().getAppConfig(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<AppConfig>() {
                    @Override
                    public void onSuccess(AppConfig appConfig) {
                        UserSession.getInstance().setDefaultAvatar(appConfig.getDefaultAvatar());
                        UserSession.getInstance().setUpperLimit((float) appConfig.getUpperLimit());
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String msg) {

                    }
                });
    }

    private void loadAdvise() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;

        // Picks an image size class from screen density: up to 2.0 gives 0, up to 3.0 gives 2, and
        // anything above gives 1. For example, a density of 2.75 sends 2 and 3.5 sends 1.
        int type = 1;
        if (density <= 2.0F) {
            type = 0;
        } else if (density <= 3.0F) {
            type = 2;
        }

        ApiManager.getInstance().getHomeApi().getAdviseList(1, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<AdviseBean>>() {
                    @Override
                    public void onSuccess(List<AdviseBean> data) {
                        SplashActivity.this.adviseList = data;
                        SplashActivity.this.adviseLoaded = true;
                        if (delayElapsed)
                            showAd();
                    }

                    // Leaves for main unless the activity is already gone.
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String msg) {
                        // goto main
                        if(!isDestroyed())
                            SplashActivity.this.goToMain();
                    }
                });
    }

    private void showAd() {
        // Does nothing once the activity is gone.
        if (isDestroyed())
            return;
        // An empty list or a first ad without pictures goes straight to main instead of showing a
        // blank ad.
        if (adviseList.size() <= 0) {
            goToMain();
            return;
        }

        if (adviseList.get(0).getAndroidPicList().size() <= 0) {
            goToMain();
            return;
        }
        skipButton.setVisibility(View.VISIBLE);
        // The image loads and the countdown starts only while the activity is alive.
        if (!isDestroyed())
            com.bumptech.glide.Glide.with(this)
                    .load(adviseList.get(0).getAndroidPicList().get(0))
                    .into(adImage);

        // Start Countdown when ad is showed
        startCountdown();

        // Taps count only from this point, so onAdClicked acts only once an ad has been shown.
        adImage.setEnabled(true);
    }

    private void startCountdown() {
        // Emits at once and then every second. With countdownSeconds at 5, take(6) yields ticks 0
        // to 5, which remainingSeconds maps to 5, 4, 3, 2, 1, 0 on the skip label; onComplete then
        // opens main.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(value -> remainingSeconds(value))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull Long seconds) {
                        skipButton.setText(StringFormatUtil.formatLongArg("%ds跳过", seconds));
                    }

                    @Override
                    public void onSubscribe(@org.jetbrains.annotations.NotNull io.reactivex.disposables.Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        goToMain();
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {

                    }
                });
    }

    /**
     * Disposing stops the interval so onComplete never fires; clearing the field makes a repeated
     * call do nothing.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used by every ad target launched in onAdClicked, so returning
        // from any of them moves on to main whatever the resultCode.
        if (requestCode == 123) {
            goToMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(R.color.splash_bar_color).navigationBarDarkIcon(true).init();

        initViews();

        isFirstLaunch = SpUtil.getBoolean(SplashActivity.this, "is_first_fun", true);

        if (isFirstLaunch) {
            // Posted with a 500 ms delay on the ad image's view queue; showPrivacyDialog rechecks
            // isDestroyed because the activity may be gone by then.
            adImage.postDelayed(() -> showPrivacyDialog(), 500);
        } else {
            checkLoginAndEnter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it cannot call goToMain after the activity is destroyed.
        cancelCountdown();
    }

    private static void onTick(Long tick) throws Exception {

    }

    private static void onTimerError(Throwable throwable) throws Exception {

    }

    private void onPrivacyAgreed(View view) {
        checkLoginAndEnter();
    }

    private void onSkipClicked(View view) {
        goToMain();
    }

    /**
     * Turns a tick index into seconds left; for example, tick 2 with five seconds gives 3.
     */
    private Long remainingSeconds(Long value) throws Exception {
        return countdownSeconds - value;
    }

    @Override
    public void onBackPressed() {
        // Back closes the splash without going to main.
        finish();
    }
}
