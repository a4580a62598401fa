/*
 * Gives typed access to the views of the item_home_course layout. inflate builds the tree from
 * R.layout.item_home_course and passes its root to bind. bind looks up five required children by
 * id and passes them, with the LinearLayout root, to the private constructor. Callers may also
 * call bind directly on a tree inflated elsewhere. Every field is final and set once, so a binding
 * stays tied to the one tree it was made from.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class ItemHomeCourseBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemHomeCourseAll;
    @NonNull
    public final RecyclerView itemHomeCourseRecyclerView;
    @NonNull
    public final TextView itemHomeCourseTitle;
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires; it is
     * the same object that bind received.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView text;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ItemHomeCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ConstraintLayout itemHomeCourseAll, @NonNull RecyclerView itemHomeCourseRecyclerView, @NonNull TextView itemHomeCourseTitle, @NonNull TextView text) {
        this.root = rootView;
        this.icon = icon;
        this.itemHomeCourseAll = itemHomeCourseAll;
        this.itemHomeCourseRecyclerView = itemHomeCourseRecyclerView;
        this.itemHomeCourseTitle = itemHomeCourseTitle;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so layout
        // attributes on the root element are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater make layout params for the root from parent
        // without attaching it; attaching, if asked for, happens just below. When attachToParent
        // is true, parent must be non-null, otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_home_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCourseBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so a failed check leaves the first
        // missing id in i. For example, if icon is found but item_home_course_all is not, i is
        // R.id.item_home_course_all when control reaches the throw.
        int i = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon != null) {
            i = R.id.item_home_course_all;
            ConstraintLayout itemHomeCourseAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (itemHomeCourseAll != null) {
                i = R.id.item_home_course_recycler_view;
                RecyclerView itemHomeCourseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (itemHomeCourseRecyclerView != null) {
                    i = R.id.item_home_course_title;
                    TextView itemHomeCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (itemHomeCourseTitle != null) {
                        i = R.id.text;
                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (text != null) {
                            return new ItemHomeCourseBinding((LinearLayout) rootView, icon, itemHomeCourseAll, itemHomeCourseRecyclerView, itemHomeCourseTitle, text);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
