/*
 * Binds the single_text layout, a FrameLayout root holding one TextView, built either from a
 * freshly inflated tree through inflate or from an existing view through bind.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.edu.questionbank.R;

/**
 * SingleTextBinding — 布局 single_text 的视图绑定，仅含一个 TextView。
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    private SingleTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // With only one required child, bind throws at once if it is absent instead of falling
        // through a chain of nested checks.
        int id = R.id.text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires a FrameLayout root; a root of another type throws ClassCastException.
        return new SingleTextBinding((FrameLayout) rootView, textView);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout's own root rather than the parent;
        // attaching, which needs a non-null parent, is done on the next line.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
