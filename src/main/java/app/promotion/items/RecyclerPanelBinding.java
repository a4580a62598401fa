package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the views of R.layout.recycler_panel. Only bind calls the private constructor, so every
 * field is non-null once bind returns.
 */
public final class RecyclerPanelBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView imageView;

    @j0_2
    public final RecyclerView recyclerView;

    @j0_2
    public final TextView titleView;

    @j0_2
    public final TextView subtitleView;

    private RecyclerPanelBinding(@j0_2 LinearLayout rootView,
                                 @j0_2 ImageView imageView,
                                 @j0_2 RecyclerView recyclerView,
                                 @j0_2 TextView titleView,
                                 @j0_2 TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static RecyclerPanelBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // No parent is given, so the root is inflated without a container's layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static RecyclerPanelBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params while attachment stays under this
        // method's control. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static RecyclerPanelBinding bind(@j0_2 View rootView) {
        // id always holds the id being looked up, so a break reports the first missing view.
        // Lookups run in field order.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = (TextView) d_2.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleView = (TextView) d_2.a(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new RecyclerPanelBinding(
                    (LinearLayout) rootView,
                    imageView,
                    recyclerView,
                    titleView,
                    subtitleView);
        }
        // Reached only through a break from the block above.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
