/*
 * Wraps the card_info layout so callers reach its title, cover, author, date, summary and arrow
 * views through typed final fields instead of repeated id lookups. The one-argument inflate calls
 * the three-argument one, which inflates the layout and passes the root to bind. bind can also be
 * called directly on a view inflated elsewhere. bind resolves the six children in a fixed order
 * and either returns a fully populated instance or throws, so a constructed binding never holds a
 * null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the ConstraintLayout type
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShapeableImageView cover;
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView summary;
    @NonNull
    public final ImageView arrow;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                            @NonNull ShapeableImageView cover, @NonNull TextView author,
                            @NonNull TextView date, @NonNull TextView summary,
                            @NonNull ImageView arrow) {
        this.root = rootView;
        this.title = title;
        this.cover = cover;
        this.author = author;
        this.date = date;
        this.summary = summary;
        this.arrow = arrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the inflated root is then added separately. Passing attachToParent as true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // Field names need not match ids: author is read from item_subtitle, and arrow is read
            // from item_icon.
            viewId = com.quavonex.template.AppResources.id.item_title;
            final TextView title = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (title == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_cover;
            final ShapeableImageView cover = ((ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (cover == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_subtitle;
            final TextView author = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (author == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_date;
            final TextView date = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (date == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_summary;
            final TextView summary = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (summary == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.item_icon;
            final ImageView arrow = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (arrow == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all six children were found.
            return new CardInfoBinding((ConstraintLayout) rootView, title, cover,
                    author, date, summary,
                    arrow);
        }
        // Reached only through a break, when viewId holds the id of the first view not found. For
        // example, if item_date is absent, title, cover and author were found and the message
        // names item_date. getResourceName turns the int id into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
