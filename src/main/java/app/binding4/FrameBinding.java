/*
 * Binds the frame layout, whose only exposed view is its FrameLayout root, and looks up no
 * children. inflate creates the root, adds it to parent only when asked, and passes it to bind.
 * bind rejects null and casts the root.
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

public final class FrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private FrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView". A root that is not a FrameLayout
        // fails the next cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FrameBinding((FrameLayout) rootView);
    }
}
