/*
 * Binds the linear_recycler layout: a LinearLayout root holding one RecyclerView found under the
 * id recycler_view. inflate produces the root, optionally attaches it to parent and calls bind.
 * bind throws if the list is absent before it casts the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

public final class LinearRecyclerBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private LinearRecyclerBinding2(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate. Nothing is attached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent provides layout params only. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        id = CourseResources.IdRes.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only once the list was found. A root that is not a LinearLayout throws
        // ClassCastException on this cast.
        return new LinearRecyclerBinding2((LinearLayout) rootView, recyclerView);
    }
}
