package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.item_home_live_course_list. Here itemHomeLiveCourseAll is a
 * TextView, whereas the similarly named view in ItemHomeCourseBinding is a ConstraintLayout.
 */
public final class ItemHomeLiveCourseListBinding implements c_2 {
    @j0_2
    public final TextView itemHomeLiveCourseAll;
    @j0_2
    public final RecyclerView itemHomeLiveCourseRecyclerView;
    @j0_2
    public final TextView itemHomeLiveCourseTitle;
    @j0_2
    private final LinearLayout root;

    private ItemHomeLiveCourseListBinding(@j0_2 LinearLayout rootView, @j0_2 TextView itemHomeLiveCourseAll, @j0_2 RecyclerView itemHomeLiveCourseRecyclerView, @j0_2 TextView itemHomeLiveCourseTitle) {
        this.root = rootView;
        this.itemHomeLiveCourseAll = itemHomeLiveCourseAll;
        this.itemHomeLiveCourseRecyclerView = itemHomeLiveCourseRecyclerView;
        this.itemHomeLiveCourseTitle = itemHomeLiveCourseTitle;
    }

    @Override
    @j0_2
    public LinearLayout a() {
        return this.root;
    }

    @j0_2
    public static ItemHomeLiveCourseListBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemHomeLiveCourseListBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned. Passing attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_live_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemHomeLiveCourseListBinding bind(@j0_2 View rootView) {
        // i carries the id of each lookup, so the exception names the first missing view. Two
        // TextViews reach the constructor, where only argument order tells them apart.
        int i = R.id.item_home_live_course_all;
        TextView itemHomeLiveCourseAll = (TextView) d_2.a(rootView, i);
        if (itemHomeLiveCourseAll != null) {
            i = R.id.item_home_live_course_recycler_view;
            RecyclerView itemHomeLiveCourseRecyclerView = (RecyclerView) d_2.a(rootView, i);
            if (itemHomeLiveCourseRecyclerView != null) {
                i = R.id.item_home_live_course_title;
                TextView itemHomeLiveCourseTitle = (TextView) d_2.a(rootView, i);
                if (itemHomeLiveCourseTitle != null) {
                    return new ItemHomeLiveCourseListBinding((LinearLayout) rootView, itemHomeLiveCourseAll, itemHomeLiveCourseRecyclerView, itemHomeLiveCourseTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
