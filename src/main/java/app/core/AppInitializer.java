/*
 * Sets up third-party SDKs at app start through one lazily created shared instance. init stores
 * the Application, then runs initSdks only when the stored first-use flag is false. initSdks sets
 * up routing, Aria, rich-text caching, the Tencent SDK, push and crash reporting, in that order.
 * Route classes are registered by reflection before ARouter starts. Push setup can be skipped once
 * on most devices through a stored counter.
 */
package app.core;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.arialyy.aria.core.Aria;

import com.quavonex.common.util.SpUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.zzhoujay.richtext.RichText;

public class AppInitializer {

    /**
     * Set by init and used by initSdks, so init must run first.
     */
    private Application application;

    public static AppInitializer getInstance() {
        if (instance == null) instance = new AppInitializer();
        return instance;
    }


    /**
     * These values are read as they are during setup, and buglyAppId must be assigned before
     * initSdks runs.
     */
    public static String pushAppKey = "";
    public static String pushChannel = "";
    public static String shareQqAppId = "";
    public static String shareWechatAppId = "";
    public static String shareWeiboAppKey = "";
    public static String imageCachePath = "";
    public static String buglyAppId = "";
    public static String analyticsKey = "";
    public static String mapApiKey = "";
    public static String uploadToken = "";
    public static String serverHost = "";

    private static AppInitializer instance;


    private void initRouter() {
        com.alibaba.android.arouter.launcher.ARouter.openLog();
        // Routes are registered before ARouter.init, so they are already known when it starts.
        registerRoutes();
        com.alibaba.android.arouter.launcher.ARouter.init(application);
    }

    /**
     * The route classes that ARouter's compiler wrote for this app (module "app", no interceptors)
     * and for ARouter itself, registered the way ARouter's register plugin does in a Gradle build:
     * no dex file here holds them for init to find.
     */
    private void registerRoutes() {
        try {
            // register is private and static, so it is found by reflection, made accessible and
            // invoked with a null receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure stops startup with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }


    private void initPush() {
        // 首次启动时，除小米、华为、vivo外的机型推迟推送初始化
        if (shouldDeferPushInit()) return;
        JPushInterface.m0(application, false);
        JPushInterface.e0(application, false);
        JPushInterface.init(application);
        JPushInterface.m0(application, false);
        JPushInterface.e0(application, false);
        push.PushHelper.init(application, true);
    }

    /**
     * Returns true to skip push setup. On Xiaomi, Huawei or vivo it never skips. On other brands
     * it skips only while the stored push_init_count is below one, and it increments the count
     * when it skips. Example: a fresh install on another brand reads 0, stores 1 and returns true;
     * the next call reads 1 and returns false.
     */
    private boolean shouldDeferPushInit() {
        String deviceTyp = Build.MANUFACTURER;
        if (TextUtils.equals(deviceTyp.toLowerCase(), "xiaomi") || TextUtils.equals(deviceTyp.toLowerCase(), "huawei") || TextUtils.equals(deviceTyp.toLowerCase(), "vivo")) {
            return false;
        }

        int initCount = SpUtil.getInt("push_init_count", 0);
        if (initCount < 1) {
            SpUtil.putInt("push_init_count", initCount + 1);
            return true;
        }
        return false;
    }


    public void init(Application application) {

        this.application = application;

        boolean isFirstUseApp = SpUtil.getBoolean(application, "is_first_fun", Boolean.TRUE);

        // On first use nothing is set up here, so initSdks must be called separately.
        if (isFirstUseApp) {
            //首次使用时先不初始化相关sdk
        } else {
            //非首次使用，直接初始化sdk
            initSdks();
        }
    }

    public void initSdks() {

        initRouter();
        Aria.init(application);

        RichText.initCacheDir(application);

        Tencent.setIsPermissionGranted(true);
        initPush();


        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setDeviceID("device_id");
        CrashReport.initCrashReport(application, buglyAppId, false, strategy);
        CrashReport.setUserId(SpUtil.getString("ID", ""));

    }


}
