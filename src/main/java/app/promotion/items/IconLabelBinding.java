package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the views of R.layout.icon_label. Both child fields are non-null because only bind
 * constructs it.
 */
public final class IconLabelBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView imageView;

    @j0_2
    public final TextView labelView;

    private IconLabelBinding(@j0_2 LinearLayout rootView,
                             @j0_2 ImageView imageView,
                             @j0_2 TextView labelView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static IconLabelBinding inflate(
            @j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static IconLabelBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout params but not attached; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static IconLabelBinding bind(@j0_2 View rootView) {
        // id is updated before each lookup, so the error names the first missing view.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // labelView is bound to tv_content, not a tv_label id.
            id = R.id.tv_content;
            TextView labelView = (TextView) d_2.a(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new IconLabelBinding((LinearLayout) rootView, imageView, labelView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
