/*
 * Binds the plainFrame layout, whose FrameLayout root is the only view it exposes, through
 * getRoot. inflate builds the view, optionally attaches it to the parent and calls bind, which
 * wraps the view without searching for children.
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

public final class PlainFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PlainFrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PlainFrameBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // requireNonNull gives a null view a NullPointerException with the message rootView; a
        // non-null view that is not a FrameLayout fails the cast.
        return new PlainFrameBinding((FrameLayout) view);
    }

    @NonNull
    public static PlainFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlainFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.plainFrame, parent, false);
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
