package com.quavonex.forum;

import android.app.Activity;
import android.view.View;

import java.util.function.BooleanSupplier;

import testsupport.AppTest;

/** The forum tests' waits: the main looper runs until the app shows what a request brings. */
public abstract class ForumTest extends AppTest {

    /** Runs the looper until the condition holds, for at most 15 s of real time. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
        }
    }

    static String shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /** Waits until the view shows (or no longer shows) the text, and returns what it shows. */
    static String awaitShown(View view, String text, boolean present) {
        await(() -> shownTexts(view).contains(text) == present);
        return shownTexts(view);
    }

    static String awaitShown(Activity activity, String text) {
        return awaitShown(activity.getWindow().getDecorView(), text, true);
    }

    static void awaitToast(String text) {
        await(() -> text.equals(toastText()));
    }
}
