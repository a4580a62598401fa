package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.item_home_course, looked up once in bind. An instance exists only
 * when all five views were found.
 */
public final class ItemHomeCourseBinding implements c_2 {
    @j0_2
    public final ImageView icon;
    @j0_2
    public final ConstraintLayout itemHomeCourseAll;
    @j0_2
    public final RecyclerView itemHomeCourseRecyclerView;
    @j0_2
    public final TextView itemHomeCourseTitle;
    @j0_2
    private final LinearLayout root;
    @j0_2
    public final TextView text;

    private ItemHomeCourseBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView icon, @j0_2 ConstraintLayout itemHomeCourseAll, @j0_2 RecyclerView itemHomeCourseRecyclerView, @j0_2 TextView itemHomeCourseTitle, @j0_2 TextView text) {
        this.root = rootView;
        this.icon = icon;
        this.itemHomeCourseAll = itemHomeCourseAll;
        this.itemHomeCourseRecyclerView = itemHomeCourseRecyclerView;
        this.itemHomeCourseTitle = itemHomeCourseTitle;
        this.text = text;
    }

    @Override
    @j0_2
    public LinearLayout a() {
        return this.root;
    }

    @j0_2
    public static ItemHomeCourseBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemHomeCourseBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than parent,
        // while parent still supplies layout params. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_home_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemHomeCourseBinding bind(@j0_2 View rootView) {
        // i tracks the id being looked up, so the exception names the first view, in this order,
        // that came back null.
        int i = R.id.icon;
        ImageView icon = (ImageView) d_2.a(rootView, i);
        if (icon != null) {
            i = R.id.item_home_course_all;
            ConstraintLayout itemHomeCourseAll = (ConstraintLayout) d_2.a(rootView, i);
            if (itemHomeCourseAll != null) {
                i = R.id.item_home_course_recycler_view;
                RecyclerView itemHomeCourseRecyclerView = (RecyclerView) d_2.a(rootView, i);
                if (itemHomeCourseRecyclerView != null) {
                    i = R.id.item_home_course_title;
                    TextView itemHomeCourseTitle = (TextView) d_2.a(rootView, i);
                    if (itemHomeCourseTitle != null) {
                        i = R.id.text;
                        TextView text = (TextView) d_2.a(rootView, i);
                        if (text != null) {
                            // The cast requires item_home_course to have a LinearLayout root.
                            return new ItemHomeCourseBinding((LinearLayout) rootView, icon, itemHomeCourseAll, itemHomeCourseRecyclerView, itemHomeCourseTitle, text);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
