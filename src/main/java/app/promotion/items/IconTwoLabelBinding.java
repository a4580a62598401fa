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
 * Holds the views of R.layout.icon_two_label. bind, the only constructor caller, ensures all three
 * children are non-null.
 */
public final class IconTwoLabelBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView imageView;

    @j0_2
    public final TextView titleView;

    @j0_2
    public final TextView subtitleView;

    private IconTwoLabelBinding(@j0_2 LinearLayout rootView,
                                @j0_2 ImageView imageView,
                                @j0_2 TextView titleView,
                                @j0_2 TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static IconTwoLabelBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static IconTwoLabelBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens below; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.icon_two_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static IconTwoLabelBinding bind(@j0_2 View rootView) {
        // id names the current lookup, so a break reports the first missing view in the order
        // picture, caption, content.
        int id = R.id.iv_picture;
        missingId: {
            ImageView imageView = (ImageView) d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The field names differ from the ids: titleView is tv_caption and subtitleView is
            // tv_content.
            id = R.id.tv_caption;
            TextView titleView = (TextView) d_2.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView subtitleView = (TextView) d_2.a(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException at this cast.
            return new IconTwoLabelBinding((LinearLayout) rootView, imageView, titleView, subtitleView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
