/*
 * Binds the frame_recycler layout: a FrameLayout root with one RecyclerView under the id
 * recycler_view, unlike the list_recycler_view id that FrameListBinding looks up. inflate creates
 * the root, attaches it only on request and calls bind. bind throws if the list is missing, then
 * casts.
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

public final class FrameRecyclerBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FrameRecyclerBinding2(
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
    public static FrameRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller places getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only for layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(CourseResources.LayoutIds.frame_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        id = CourseResources.IdRes.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only after the list was found. A root that is not a FrameLayout fails this cast
        // with ClassCastException.
        return new FrameRecyclerBinding2((FrameLayout) rootView, recyclerView);
    }
}
