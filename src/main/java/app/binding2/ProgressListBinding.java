/*
 * Binds the progress_list layout, a LinearLayout root with thirteen required descendants, to
 * public final fields. These are a checkbox, a progress indicator, an image, a RecyclerView, a
 * ConstraintLayout and a LinearLayout container, and seven text views. Both inflate overloads end
 * in bind, which can also wrap a view inflated elsewhere. bind fetches the children in the order
 * the fields are declared. The first one not found stops the search and raises a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressListBinding implements ViewBinding {
    /**
     * Private, reached through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final CheckBox selectionBox;
    @NonNull
    public final TextView name;
    /**
     * container and content are layout groups bound like any other child, so a layout without
     * either one fails in bind too.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Typed as the Material LinearProgressIndicator, so bind's cast rejects any other view class
     * under the progress id with ClassCastException.
     */
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout content;
    /**
     * Only the RecyclerView reference is stored; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView footer;
    @NonNull
    public final TextView footnote;

    /**
     * Private and called only from bind, after all thirteen lookups succeeded; the parameters
     * follow the field order.
     */
    private ProgressListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox selectionBox,
                                @NonNull TextView name, @NonNull ConstraintLayout container,
                                @NonNull LinearProgressIndicator progress, @NonNull ImageView image,
                                @NonNull LinearLayout content, @NonNull RecyclerView list,
                                @NonNull TextView header, @NonNull TextView caption,
                                @NonNull TextView summary, @NonNull TextView detail,
                                @NonNull TextView footer, @NonNull TextView footnote) {
        this.root = rootView;
        this.selectionBox = selectionBox;
        this.name = name;
        this.container = container;
        this.progress = progress;
        this.image = image;
        this.content = content;
        this.list = list;
        this.header = header;
        this.caption = caption;
        this.summary = summary;
        this.detail = detail;
        this.footer = footer;
        this.footnote = footnote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the progress_list root rather than parent;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.progress_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressListBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // The id is written to viewId first, so a break leaves it pointing at the view that
            // was not found.
            viewId = com.quavonex.template.AppResources.id.selection_box;
            final CheckBox selectionBox = ((CheckBox) ViewBindings.findChildViewById(rootView, viewId));
            if (selectionBox == null) {
                break missingId;
            }
            // Here the ids match the field names one for one, unlike the item_-prefixed ids used
            // by the other card and row bindings.
            viewId = com.quavonex.template.AppResources.id.name;
            final TextView name = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (name == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.container;
            // A ConstraintLayout is expected under the container id; another view class there
            // throws ClassCastException instead of the missing-view error.
            final ConstraintLayout container = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId));
            if (container == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.progress;
            final LinearProgressIndicator progress = ((LinearProgressIndicator) ViewBindings.findChildViewById(rootView, viewId));
            if (progress == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.image;
            final ImageView image = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (image == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.content;
            final LinearLayout content = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
            if (content == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.list;
            final RecyclerView list = ((RecyclerView) ViewBindings.findChildViewById(rootView, viewId));
            if (list == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.header;
            final TextView header = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (header == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.caption;
            final TextView caption = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (caption == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.summary;
            final TextView summary = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (summary == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.detail;
            final TextView detail = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (detail == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.footer;
            final TextView footer = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (footer == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.footnote;
            final TextView footnote = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (footnote == null) {
                break missingId;
            }
            // Requires the layout's root to be a LinearLayout; the cast runs only after every
            // child was found.
            return new ProgressListBinding((LinearLayout) rootView, selectionBox, name,
                    container, progress, image,
                    content, list, header,
                    caption, summary, detail,
                    footer, footnote);
        }
        // Example: if caption is absent, the eight lookups before it succeed, the block is left
        // with viewId at caption, summary through footnote are never searched for, and the message
        // names caption.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
