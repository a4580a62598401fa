/*
 * Binds the search layout: a LinearLayout root with an EditText, a divider view, a RecyclerView
 * and a TextView found under the emptyText id. Both inflate paths end in bind, which resolves the
 * four children in order and throws on the first one missing. A returned SearchBinding therefore
 * always has every field set.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

public final class SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * Typed as plain View, so the divider id may belong to any view class.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Private; bind is the only caller and has already null-checked all four children.
     */
    private SearchBinding(@NonNull LinearLayout rootLayout, @NonNull EditText searchInput, @NonNull View dividerView,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind receives the search root, not parent; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(CourseResources.LayoutIds.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. If searchInput is missing, the error names it and the
            // other three ids are never searched.
            id = CourseResources.IdRes.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = CourseResources.IdRes.searchDivider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Shares the recyclerView id with other bindings, but only this root's subtree is
            // searched.
            id = CourseResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a non-LinearLayout root
            // throws ClassCastException here.
            return new SearchBinding((LinearLayout) rootView, searchInput, dividerView, recyclerView, emptyText);
        }
        // Reached only through a break; getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
