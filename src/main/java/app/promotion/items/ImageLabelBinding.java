/*
 * Wraps a LinearLayout-rooted layout of an icon and a label, found by iv_icon and tv_label.
 * inflate builds the view tree and bind pulls out its two children, throwing for whichever one
 * comes up missing first. Every field is non-null once an instance exists.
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

public final class ImageLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    private ImageLabelBinding(@NonNull LinearLayout rootView,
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
    public static ImageLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent set, parent must not be null, because the root is then added by
        // addView and not by the inflater.
        View root = inflater.inflate(R.layout.image_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLabelBinding bind(@NonNull View rootView) {
        // iv_icon is checked first and tv_label second; id records each step so the failure path
        // knows which one to report.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new ImageLabelBinding((LinearLayout) rootView, imageView, labelView);
        }
        // The numeric id is turned into its resource name so the thrown message identifies the
        // missing child.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
