/*
 * Holds the views of the selectable_list layout, whose LinearLayout root has nine required
 * children: a CheckBox, two LinearLayouts, two FrameLayouts, two TextViews, an ImageView and a
 * RecyclerView. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * the children one by one in field order and returns a binding only when all nine exist. Otherwise
 * it throws with the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.template.AppResources;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a caller holds one.
 */
public final class SelectableListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final FrameLayout bottomContainer;

    private SelectableListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
            @NonNull ImageView iconView, @NonNull LinearLayout contentLayout,
            @NonNull FrameLayout topContainer, @NonNull RecyclerView listView,
            @NonNull TextView summaryText, @NonNull FrameLayout bottomContainer) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.topContainer = topContainer;
        this.listView = listView;
        this.summaryText = summaryText;
        this.bottomContainer = bottomContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, and the root is returned detached, to be added by the caller
        // if at all.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; when it is true, the root is attached
        // below with addView, which needs a non-null parent, and bind runs after the attach.
        View root = inflater.inflate(AppResources.layout.selectable_list, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableListBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the missing view for
        // the error message.
        int id;
        missing: {
            id = AppResources.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missing;
            }
            id = AppResources.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missing;
            }
            // The titleText field is filled from the listTitle id, not from an id named titleText.
            id = AppResources.id.listTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing;
            }
            // Likewise, iconView is filled from the listIcon id.
            id = AppResources.id.listIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missing;
            }
            id = AppResources.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missing;
            }
            id = AppResources.id.topContainer;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missing;
            }
            id = AppResources.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missing;
            }
            id = AppResources.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missing;
            }
            id = AppResources.id.bottomContainer;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missing;
            }

            // Reached only after all nine lookups return non-null; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new SelectableListBinding((LinearLayout) rootView, checkBox, headerLayout, titleText,
                    iconView, contentLayout, topContainer, listView, summaryText, bottomContainer);
        }
        // Reached only when a required child view is missing; id holds the one not found.
        String resourceName = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name from getResourceName, such as a name
        // ending in id/listView when the RecyclerView is missing, which points to the layout entry
        // to check.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
