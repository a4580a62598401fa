/*
 * Binds the recycler_title layout: a LinearLayout root with a RecyclerView and a TextView exposed
 * as title. Its lookups use the same item_list and item_text ids as RecyclerTextBinding but
 * against a different layout. The inflate overloads both end in bind, which requires both
 * children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView list;
    /**
     * Taken from the item_text id, not from an id named after the field.
     */
    @NonNull
    public final TextView title;

    private RecyclerTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
                                 @NonNull TextView title) {
        this.root = rootView;
        this.list = list;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the recycler_title root; attaching is
        // left to the lines below and needs a non-null parent.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.recycler_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTitleBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // viewId is assigned before each lookup so that, after a break, it names the view that
            // was not found.
            viewId = com.quavonex.template.AppResources.id.item_list;
            final RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(rootView, viewId));
            if (list == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_text;
            final TextView title = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (title == null) {
                break missingId;
            }
            // Only reached once list and title are both non-null; a root that is not a
            // LinearLayout fails the cast.
            return new RecyclerTitleBinding((LinearLayout) rootView, list, title);
        }
        // Example: with item_list present and item_text absent, the second lookup breaks and the
        // message names item_text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
