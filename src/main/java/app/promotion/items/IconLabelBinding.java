/*
 * Wraps a LinearLayout-rooted layout holding an icon and a label, looked up by iv_icon and
 * tv_content. The inflate overloads create the view tree and pass it to bind. bind builds the
 * binding only when both children are present, so callers can use imageView and labelView without
 * null checks.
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

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    private IconLabelBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView imageView,
                             @NonNull TextView labelView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true, the root is added
        // by addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // The lookup order is iv_icon, then tv_content; when both are absent, the error names
        // iv_icon, because the first failure ends the block.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new IconLabelBinding((LinearLayout) rootView, imageView, labelView);
        }
        // The message carries the resource name of the id that broke out of the block.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
