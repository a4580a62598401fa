/*
 * Binds the linear_recycler_text layout: a LinearLayout root with a RecyclerView and two
 * TextViews. inflate creates the root, attaches it to parent only on request and hands it to bind.
 * bind resolves the list, then the title, then the subtitle, and throws on the first one absent
 * before it casts the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

public final class LinearRecyclerTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private LinearRecyclerTextBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent serves only for layout params, and attaching is done below. With attachToParent
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.linear_recycler_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRecyclerTextBinding bind(@NonNull View rootView) {
        // id holds the current lookup so the exception names it. Because the checks stop at the
        // first miss, a layout lacking both text views reports only list_title_text.
        int id;
        id = CourseResources.IdRes.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The title and subtitle are found by list_title_text and list_subtitle_text, not by
        // generic title ids, so the layout must use those names.
        id = CourseResources.IdRes.list_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.list_subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException, after all
        // three children were resolved.
        return new LinearRecyclerTextBinding(
                (LinearLayout) rootView,
                recyclerView,
                titleText,
                subtitleText
        );
    }
}
