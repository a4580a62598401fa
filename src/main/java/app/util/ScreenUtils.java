package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * The status bar of the screen that a view's context belongs to.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Visible unless the context's activity is full screen; a context with no activity has none. */
    public static boolean isStatusBarVisible(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /** The system's status bar height in pixels. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
