/*
 * Binds the simple_constraint layout, which exposes no child views, only its ConstraintLayout
 * root. inflate creates the layout and passes it to bind; getRoot returns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

public final class SimpleConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SimpleConstraintBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SimpleConstraintBinding bind(@NonNull View rootView) {
        // There are no children to look up, so the only check is on the root itself; a null root
        // throws.
        if (rootView != null) {
            return new SimpleConstraintBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params; the view is added to it only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
