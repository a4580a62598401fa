package app.binding;

import a1.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.j0_2;
import c.k0_2;

import com.quavonex.pay.R;

/**
 * Typed references to the views of R.layout.pay_item, all filled once by bind.
 */
public final class PayItemBinding implements a1.c_2 {

    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final CheckBox checkBox;

    @j0_2
    public final ImageView icon;

    @j0_2
    public final TextView title;

    @j0_2
    public final TextView subtitle;

    @j0_2
    public final CheckBox selectBox;

    private PayItemBinding(@j0_2 LinearLayout rootView,
                           @j0_2 CheckBox checkBox,
                           @j0_2 ImageView icon,
                           @j0_2 TextView title,
                           @j0_2 TextView subtitle,
                           @j0_2 CheckBox selectBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selectBox = selectBox;
    }

    @Override
    @j0_2
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static PayItemBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static PayItemBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply without attaching. Attachment is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static PayItemBinding bind(@j0_2 View rootView) {
        int id;
        missingId:
        {
            // id always holds the id being looked up, so on the first null the exception names
            // that view, as package:id/icon when the icon is absent.
            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) d_2.a(rootView, id);
            if (checkBox != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) d_2.a(rootView, id);
                if (icon != null) {
                    id = R.id.item_title;
                    TextView title = (TextView) d_2.a(rootView, id);
                    if (title != null) {
                        id = R.id.item_subtitle;
                        TextView subtitle = (TextView) d_2.a(rootView, id);
                        if (subtitle != null) {
                            id = R.id.select_box;
                            CheckBox selectBox = (CheckBox) d_2.a(rootView, id);
                            if (selectBox != null) {
                                // rootView must be a LinearLayout; a root of another class throws
                                // ClassCastException, not the NullPointerException below.
                                return new PayItemBinding((LinearLayout) rootView, checkBox, icon, title, subtitle, selectBox);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
