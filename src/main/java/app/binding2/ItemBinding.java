/*
 * Holds the views of the item layout: a ConstraintLayout root with two ImageViews and two
 * TextViews, each exposed as a final field. Both inflate overloads create the root view and pass
 * it to bind, and callers that already have an inflated root can call bind directly. bind looks up
 * the children by id in a fixed order and builds the binding only once all four are found, so a
 * returned instance never carries a null child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.template.AppResources;

public final class ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView actionIcon;

    private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ImageView actionIcon) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added below instead; a true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(AppResources.layout.item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still names the id whose
        // lookup failed.
        int id;
        missing: {
            id = AppResources.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missing;
            }
            id = AppResources.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing;
            }
            id = AppResources.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missing;
            }
            // The actionIcon field is filled from the endIcon id.
            id = AppResources.id.endIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missing;
            }

            return new ItemBinding((ConstraintLayout) rootView, iconView, titleText, subtitleText,
                    actionIcon);
        }
        // Reached only when a required child view is missing; id holds the one not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
