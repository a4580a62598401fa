/*
 * Binds the frameList layout, a FrameLayout root with one RecyclerView child found by the
 * recyclerView ID. inflate creates the view unattached, optionally adds it to the parent and hands
 * it to bind. bind finds the list or throws a NullPointerException naming the ID it could not
 * find, and getRoot returns the root.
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

public final class FrameListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FrameListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FrameListBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            // viewId is set before the search so that, if the search fails, the code below can
            // report which ID was not found.
            viewId = QuestionBankResources.ViewIdValues.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                return new FrameListBinding((FrameLayout) view, recyclerView);
            }
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it supply layout parameters only. Any
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.frameList, parent, false);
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
