/*
 * Binds the guided_list layout, in which three guidelines position a RecyclerView inside a
 * ConstraintLayout. bind looks up the top, middle and bottom guidelines and the list by ID and
 * throws at the first one missing. inflate creates the layout and delegates to bind, and getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

public final class GuidedListBinding implements ViewBinding {
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline topGuideline;

    private GuidedListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
                               @NonNull Guideline middleGuideline, @NonNull RecyclerView recyclerView,
                               @NonNull Guideline bottomGuideline) {
        this.rootView = rootView;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.recyclerView = recyclerView;
        this.bottomGuideline = bottomGuideline;
    }

    @NonNull
    public static GuidedListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves it at the missing view's
        // ID for the exception below. A missing list_recycler_view, for example, stops the chain
        // before the bottom guideline is checked.
        int id = R.id.list_top_guideline;
        Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
        if (topGuideline != null) {
            id = R.id.list_middle_guideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline != null) {
                id = R.id.list_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.list_bottom_guideline;
                    Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (bottomGuideline != null) {
                        // This point is reached only when all four views were found; the root must
                        // be a ConstraintLayout for the cast.
                        return new GuidedListBinding((ConstraintLayout) rootView, topGuideline, middleGuideline,
                                recyclerView, bottomGuideline);
                    }
                }
            }
        }
        // Resolves the failing numeric ID to its resource name, so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent supplies the layout params, but attachToRoot is false, so the view is not added
        // yet.
        View root = inflater.inflate(R.layout.guided_list, parent, false);
        // A null parent with attachToParent true fails here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
