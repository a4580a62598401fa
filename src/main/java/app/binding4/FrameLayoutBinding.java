/*
 * Binds the frame_layout layout, which exposes only its FrameLayout root and has no child lookups.
 * inflate produces the root, attaches it on request and hands it to bind. bind checks for null and
 * casts.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import com.quavonex.course.CourseResources;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private FrameLayoutBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here. A true attachToParent with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // Null fails here with the message "rootView". Any view that is not a FrameLayout fails
        // the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FrameLayoutBinding((FrameLayout) rootView);
    }
}
