/*
 * Binds the text_view layout, whose root is itself a TextView, so getRoot is the only view
 * exposed. inflate creates that view, attaches it to parent on request and passes it to bind. bind
 * rejects null and casts.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import com.quavonex.course.CourseResources;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private TextViewBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only shapes layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(CourseResources.LayoutIds.text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // Null fails here with the message "rootView". Any root that is not a TextView throws
        // ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new TextViewBinding((TextView) rootView);
    }
}
