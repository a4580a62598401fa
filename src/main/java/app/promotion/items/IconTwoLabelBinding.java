/*
 * Wraps a LinearLayout-rooted layout holding a picture and two text views. bind maps iv_picture to
 * imageView, tv_caption to titleView and tv_content to subtitleView. Both inflate overloads hand
 * the inflated root to bind, which fails fast on the first child it cannot find.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

public final class IconTwoLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private IconTwoLabelBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView imageView,
                                @NonNull TextView titleView,
                                @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTwoLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTwoLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent for its layout params but left detached; the
        // addView below is the only place it gets attached.
        View root = inflater.inflate(R.layout.icon_two_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTwoLabelBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception can name the missing view; lookups run in
        // the order picture, caption, content.
        int id = R.id.iv_picture;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The subtitle field is filled from tv_content and not from an id named after it, so
            // renaming ids in the layout must keep this mapping in step.
            id = R.id.tv_content;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new IconTwoLabelBinding((LinearLayout) rootView, imageView, titleView, subtitleView);
        }
        // Reached only by a break, with id still set to the first id that was not found.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
