/*
 * Binds the recycler_text layout: a LinearLayout root with a RecyclerView, list, and a TextView
 * stored as emptyText. Both inflate overloads end in bind, which requires both children and
 * throws, naming the first one it cannot find.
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

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView list;
    /**
     * Read from the item_text id; RecyclerTitleBinding reads the same id into its title field for
     * its own layout.
     */
    @NonNull
    public final TextView emptyText;

    private RecyclerTextBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
                                @NonNull TextView emptyText) {
        this.root = rootView;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the root itself. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.recycler_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // item_list is checked first, so if both children are missing, the message names
            // item_list.
            viewId = com.quavonex.template.AppResources.id.item_list;
            final RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(rootView, viewId));
            if (list == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_text;
            final TextView emptyText = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (emptyText == null) {
                break missingId;
            }
            // Built only when both lookups found a view; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new RecyclerTextBinding((LinearLayout) rootView, list, emptyText);
        }
        // Reached only through the break, with viewId holding whichever of the two ids was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
