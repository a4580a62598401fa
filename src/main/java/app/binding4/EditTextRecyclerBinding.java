/*
 * Holds the views of the edit_text_recycler layout under a LinearLayout root: a text input, a
 * RecyclerView and a TextView. The inflate overloads create the root and pass it to bind. bind
 * looks up the three children by id, throws on the first one that is absent, then casts the root.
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

public final class EditTextRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    private EditTextRecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull EditText inputText,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText
    ) {
        this.root = root;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditTextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used here only for layout params, and attaching happens separately below. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.edit_text_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextRecyclerBinding bind(@NonNull View rootView) {
        int id;
        id = CourseResources.IdRes.input_text;
        EditText inputText = ViewBindings.findChildViewById(rootView, id);
        if (inputText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The list is looked up by list_recycler_view, not recycler_view. The layout must carry
        // that id, or bind fails here with a message naming it.
        id = CourseResources.IdRes.list_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.empty_text;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException, after all
        // three children were found.
        return new EditTextRecyclerBinding(
                (LinearLayout) rootView,
                inputText,
                recyclerView,
                emptyText
        );
    }
}
