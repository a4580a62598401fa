/*
 * Wraps the frameLayout layout resource in a ViewBinding whose root and whose public frame field
 * are the same FrameLayout object. Code either calls inflate, which builds the view and ends in
 * bind, or calls bind on a view it already holds; getRoot then returns that root.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.edu.questionbank.QuestionBankResources;

import java.util.Objects;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    private FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // No child search happens here: the root itself is cast and stored as both rootView and
        // frame, so a view that is not a FrameLayout fails at this cast with ClassCastException.
        FrameLayout frame = (FrameLayout) view;
        return new FrameLayoutBinding((FrameLayout) view, frame);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.frameLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
