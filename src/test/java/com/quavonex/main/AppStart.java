package com.quavonex.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavonex.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric from its launcher, with the API
 * server replacement listening on 127.0.0.1, and prints what the screen shows.
 * Not a test: run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            StringBuilder screen = new StringBuilder("== " + splash.getClass().getSimpleName()
                    + (splash.isFinishing() ? " (finished)" : "") + "\n");
            visibleTexts(splash.getWindow().getDecorView(), screen, true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen.append("== dialog\n");
                visibleTexts(dialog.getWindow().getDecorView(), screen, true);
            }
            if (ShadowToast.getLatestToast() != null) {
                screen.append("== toast\n");
                // a toast is not attached to a window here, so all its texts count as shown
                visibleTexts(ShadowToast.getLatestToast().getView(), screen, false);
            }
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    private static void visibleTexts(View view, StringBuilder out, boolean onlyShown) {
        if (onlyShown ? !view.isShown() : view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out, onlyShown);
            }
        }
    }
}
