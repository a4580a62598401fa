package com.quavonex.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.common.util.SpUtil;
import com.quavonex.main.app.ProjectApp;
import com.quavonex.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;
import testsupport.AppTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric from its launcher, or from the
 * screen that -Dscreen names, with the API server replacement listening on 127.0.0.1, and prints
 * what the screen shows. Not a test: run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            String route = System.getProperty("screen", "");
            Activity splash = route.isEmpty() ? Robolectric.buildActivity(SplashActivity.class).setup().get()
                    : open(route, System.getProperty("extras", ""));
            // the screen's requests come back and are shown
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            StringBuilder screen = new StringBuilder("== " + splash.getClass().getSimpleName()
                    + (splash.isFinishing() ? " (finished)" : "") + "\n");
            AppTest.texts(splash.getWindow().getDecorView(), screen, true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen.append("== dialog\n");
                AppTest.texts(dialog.getWindow().getDecorView(), screen, true);
            }
            if (ShadowToast.getLatestToast() != null) {
                screen.append("== toast\n");
                // a toast is not attached to a window here, so all its texts count as shown
                AppTest.texts(ShadowToast.getLatestToast().getView(), screen, false);
            }
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    /**
     * The screen that -Dscreen names (a route path or an activity class), with the extras of
     * -Dextras (key=value,...: whole numbers as int, true/false as boolean, else text), started
     * the way the app starts it once the privacy policy is accepted.
     */
    private static Activity open(String screen, String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "is_first_fun", false);
        ProjectApp.getInstance().initSdksAfterConsent();
        Bundle values = new Bundle();
        for (String pair : extras.split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length < 2) {
                continue;
            }
            String value = keyValue[1];
            if (value.matches("-?\\d+")) {
                values.putInt(keyValue[0], Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                values.putBoolean(keyValue[0], Boolean.parseBoolean(value));
            } else {
                values.putString(keyValue[0], value);
            }
        }
        Intent intent;
        if (screen.startsWith("/")) {
            ARouter.getInstance().build(screen).with(values).navigation();
            intent = shadowOf(app).getNextStartedActivity();
        } else {
            intent = new Intent(app, Class.forName(screen)).putExtras(values);
        }
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }
}
