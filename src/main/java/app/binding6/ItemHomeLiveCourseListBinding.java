/*
 * Wraps the item_home_live_course_list layout, whose LinearLayout root holds two text views and a
 * RecyclerView. inflate creates the tree and calls bind. bind checks the three children in
 * alphabetical id order before constructing the instance, and throws on the first one missing.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class ItemHomeLiveCourseListBinding implements ViewBinding {
    @NonNull
    public final TextView itemHomeLiveCourseAll;
    @NonNull
    public final RecyclerView itemHomeLiveCourseRecyclerView;
    @NonNull
    public final TextView itemHomeLiveCourseTitle;
    @NonNull
    private final LinearLayout root;

    private ItemHomeLiveCourseListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemHomeLiveCourseAll, @NonNull RecyclerView itemHomeLiveCourseRecyclerView, @NonNull TextView itemHomeLiveCourseTitle) {
        this.root = rootView;
        this.itemHomeLiveCourseAll = itemHomeLiveCourseAll;
        this.itemHomeLiveCourseRecyclerView = itemHomeLiveCourseRecyclerView;
        this.itemHomeLiveCourseTitle = itemHomeLiveCourseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemHomeLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind can throw after addView has run, so with attachToParent true a broken layout leaves
        // its root attached to parent.
        View root = inflater.inflate(R.layout.item_home_live_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveCourseListBinding bind(@NonNull View rootView) {
        // For example, if item_home_live_course_all and the RecyclerView are found but the title
        // is not, i is R.id.item_home_live_course_title when the nested checks end, and that name
        // appears in the message.
        int i = R.id.item_home_live_course_all;
        TextView itemHomeLiveCourseAll = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (itemHomeLiveCourseAll != null) {
            i = R.id.item_home_live_course_recycler_view;
            RecyclerView itemHomeLiveCourseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (itemHomeLiveCourseRecyclerView != null) {
                i = R.id.item_home_live_course_title;
                TextView itemHomeLiveCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (itemHomeLiveCourseTitle != null) {
                    // The LinearLayout cast is applied only here, after all three children are
                    // found, so a different root type surfaces as ClassCastException.
                    return new ItemHomeLiveCourseListBinding((LinearLayout) rootView, itemHomeLiveCourseAll, itemHomeLiveCourseRecyclerView, itemHomeLiveCourseTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
