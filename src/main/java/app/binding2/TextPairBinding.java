/*
 * Binds the text_pair layout, a LinearLayout root with two TextViews, name and value, and an
 * ImageView, icon. The inflate overloads both end in bind, which looks up the three children in
 * order and returns a binding only when all exist. It reuses the item_title, item_subtitle and
 * item_icon ids that CardInfoBinding uses, but resolves them within this layout's own root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Read from the item_title id, while value is read from item_subtitle and icon from item_icon.
     */
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    @NonNull
    public final ImageView icon;

    private TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
                            @NonNull TextView value, @NonNull ImageView icon) {
        this.root = rootView;
        this.name = name;
        this.value = value;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated root; when attachToParent
        // is true, addView attaches it and needs a non-null parent.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // Setting viewId before each lookup lets the throw below report exactly which id was
            // not found.
            viewId = com.quavonex.template.AppResources.id.item_title;
            final TextView name = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (name == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_subtitle;
            final TextView value = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (value == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_icon;
            final ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (icon == null) {
                break missingId;
            }
            // Constructed only after all three lookups succeeded; the root must be a LinearLayout
            // or the cast throws.
            return new TextPairBinding((LinearLayout) rootView, name, value, icon);
        }
        // Example: if item_icon is absent, name and value are found, the third lookup breaks, and
        // the message names item_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
