/*
 * Gives typed access to the frameRecycler layout, a FrameLayout root with the RecyclerView under
 * it that has the recyclerView ID. Both inflate overloads end in bind, which searches below the
 * root for that ID and either builds the binding or throws. The two fields are final, and getRoot
 * hands back the root.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.edu.questionbank.QuestionBankResources;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FrameRecyclerBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            viewId = QuestionBankResources.ViewIdValues.recyclerView;
            // A view found under that ID but of another class fails at the cast with
            // ClassCastException rather than reaching the throw below.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                return new FrameRecyclerBinding((FrameLayout) view, recyclerView);
            }
        // Reached only when the search returned null; getResourceName turns viewId into its full
        // resource name for the exception message.
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. When attachToParent is true it is added with
        // addView, so a null parent in that case throws NullPointerException.
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.frameRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
