package com.quavonex.forum;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;

import app.core.UserSession;
import testsupport.AppTest;

/** What the forum tests share: a row's tap that starts a screen, and waits for a text to go. */
public abstract class ForumTest extends AppTest {

    /**
     * Each test starts logged out: the session object outlives a test, its server does not, and
     * login() waits only until some session is there.
     */
    @Before
    public void loggedOut() {
        UserSession.getInstance().setCookie("");
    }

    static String shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /** Waits until the view shows (or no longer shows) the text, and returns what it shows. */
    static String awaitShown(View view, String text, boolean present) {
        await(() -> shownTexts(view).contains(text) == present);
        return shownTexts(view);
    }

    /** Taps the row of the list and brings up the screen that the tap starts. */
    static <T extends Activity> T open(RecyclerView list, int row, Class<T> type) {
        list.getChildAt(row).performClick();
        return launched(type);
    }
}
