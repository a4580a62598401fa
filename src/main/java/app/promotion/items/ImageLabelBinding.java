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
 * Holds the views of R.layout.image_label. bind is the only caller of the private constructor, so
 * both child fields are non-null.
 */
public final class ImageLabelBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView imageView;

    @j0_2
    public final TextView labelView;

    private ImageLabelBinding(@j0_2 LinearLayout rootView,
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
    public static ImageLabelBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // The root is inflated without a parent and left detached.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ImageLabelBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // false keeps attachment here; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.image_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ImageLabelBinding bind(@j0_2 View rootView) {
        // id tracks the current lookup, so the error below names the first missing view, checking
        // icon before label.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView labelView = (TextView) d_2.a(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // A root other than a LinearLayout fails this cast with ClassCastException.
            return new ImageLabelBinding((LinearLayout) rootView, imageView, labelView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
