/*
 * Wraps the text_frame layout, a FrameLayout root with one required TextView, message. Both
 * inflate overloads end in bind, which throws if message is absent and otherwise returns the
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final TextView message;

    private TextFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
        this.root = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the FrameLayout root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.text_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFrameBinding bind(@NonNull View rootView) {
        // With only one view to find, there is no labelled block to break out of; the check below
        // throws directly, and viewId is assigned once, so it can be final.
        final int viewId;
        viewId = com.quavonex.template.AppResources.id.message;
        final TextView message = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
        if (message == null) {
            // The message includes the resource name of the message id, resolved through the root
            // view's Resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The cast requires the layout's root to be a FrameLayout, or ClassCastException is
        // thrown.
        return new TextFrameBinding((FrameLayout) rootView, message);
    }
}
