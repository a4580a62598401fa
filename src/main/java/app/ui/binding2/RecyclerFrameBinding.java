/*
 * Binds the recycler_frame layout: a FrameLayout root around a single RecyclerView. bind finds the
 * list by ID or throws naming it. inflate builds the layout and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

public final class RecyclerFrameBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final FrameLayout rootFrame;

    private RecyclerFrameBinding(@NonNull FrameLayout rootFrame, @NonNull RecyclerView recyclerView) {
        this.rootFrame = rootFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerFrameBinding bind(@NonNull View rootView) {
        // With only one lookup, a failure always reports frame_recycler_view.
        int id = R.id.frame_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root must be a FrameLayout for the cast.
            return new RecyclerFrameBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is used only for layout params here; attachToParent then adds the view by hand
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_frame, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
