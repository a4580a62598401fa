/*
 * Stand-in for androidx.viewbinding (not served by the registry): the lookup that the app's
 * *Binding.bind(View) methods use for each view of a layout.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the view with the id among the root's descendants, the root itself left out. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
