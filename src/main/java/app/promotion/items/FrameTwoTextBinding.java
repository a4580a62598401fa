/*
 * Wraps a layout whose root is a FrameLayout holding two text views, found by the ids
 * tv_frame_text1 and tv_frame_text2. Inflating and binding are split so that a view inflated
 * elsewhere can also be wrapped. bind checks both children in order and throws for the first one
 * that is absent.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

/**
 * Holds the two text views of R.layout.frame_two_text. Its root is a FrameLayout, which getRoot()
 * returns as that type.
 */
public final class FrameTwoTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    private FrameTwoTextBinding(@NonNull FrameLayout rootView,
                                @NonNull TextView firstTextView,
                                @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTwoTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTwoTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the root, while the parent is still used for
        // layout params; the addView below is the only place the root is attached.
        View root = inflater.inflate(R.layout.frame_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTwoTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path reports whichever id was being
        // searched when the lookup failed.
        int id = R.id.tv_frame_text1;
        missingId: {
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_frame_text2;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind throws ClassCastException when given a view
            // of another type, even if both text views exist.
            return new FrameTwoTextBinding((FrameLayout) rootView, firstTextView, secondTextView);
        }
        // Only a failed lookup gets here; the id left in id is turned into its resource name for
        // the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
