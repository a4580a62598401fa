package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the views of R.layout.image_list. Only bind constructs it, after both children pass the
 * null checks.
 */
public final class ImageListBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView imageView;

    @j0_2
    public final RecyclerView recyclerView;

    private ImageListBinding(@j0_2 LinearLayout rootView,
                             @j0_2 ImageView imageView,
                             @j0_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static ImageListBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // With a null parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ImageListBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to the check below; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ImageListBinding bind(@j0_2 View rootView) {
        // id names the lookup in progress. The icon is checked before the list, so a layout
        // missing both reports iv_icon.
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

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ImageListBinding((LinearLayout) rootView, imageView, recyclerView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
