/*
 * Holds typed references to the pay_item layout's views: a LinearLayout root with two CheckBoxes,
 * an icon, a title and a subtitle. bind looks up the five children by id in order and throws with
 * the resource name of the first one missing. inflate builds the layout and delegates to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.pay.R;

public final class PayItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    /**
     * title and subtitle are looked up as R.id.item_title and R.id.item_subtitle.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final CheckBox selectBox;

    private PayItemBinding(@NonNull LinearLayout rootView,
                           @NonNull CheckBox checkBox,
                           @NonNull ImageView icon,
                           @NonNull TextView title,
                           @NonNull TextView subtitle,
                           @NonNull CheckBox selectBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selectBox = selectBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added by an explicit addView
     * before bind checks it.
     */
    @NonNull
    public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error below can name the view that was missing.
        int id;
        missingId:
        {
            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.item_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.item_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.select_box;
                            CheckBox selectBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                            if (selectBox != null) {
                                return new PayItemBinding((LinearLayout) rootView, checkBox, icon, title, subtitle, selectBox);
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.check_box is absent, the first lookup fails, id is still R.id.check_box
        // and no other lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
