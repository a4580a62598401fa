/*
 * Holds the views of the progress_item layout: a ConstraintLayout root with two ImageViews, three
 * TextViews and a Material LinearProgressIndicator, one final field each. Both inflate overloads
 * inflate the layout and hand the root to bind, which callers may also use on a root they already
 * have. bind resolves the six children in a fixed order, iconView through endIcon, and builds the
 * instance only when every lookup succeeds. The first miss ends the search and raises an exception
 * naming that id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView endIcon;

    private ProgressItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView valueText, @NonNull ImageView endIcon) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while refusing attachment lets the inflater use it for layout params
        // only; attachment, if asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.progress_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the code after it can report which lookup broke out,
        // for example progressBar when that view is absent.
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
            id = AppResources.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missing;
            }
            id = AppResources.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missing;
            }
            id = AppResources.id.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missing;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ProgressItemBinding((ConstraintLayout) rootView, iconView, titleText, subtitleText,
                    progressBar, valueText, endIcon);
        }
        // Reached only when a required child view is missing; id holds the one not found.
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, so a missing valueText yields a
        // message ending in id/valueText.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
