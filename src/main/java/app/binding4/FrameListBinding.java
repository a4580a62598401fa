/*
 * Binds the frame_list layout: a FrameLayout root with one RecyclerView found under the id
 * list_recycler_view. inflate builds the root, attaches it to parent only when asked, and defers
 * to bind. bind throws if the list is absent and then casts the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

public final class FrameListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FrameListBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The result is in no hierarchy until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.frame_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameListBinding bind(@NonNull View rootView) {
        int id;
        id = CourseResources.IdRes.list_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when the list was found. A root of any class other than FrameLayout throws
        // ClassCastException here.
        return new FrameListBinding((FrameLayout) rootView, recyclerView);
    }
}
