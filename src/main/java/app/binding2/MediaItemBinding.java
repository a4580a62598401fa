/*
 * Gives typed access to the media_item layout: a LinearLayout root with two MaterialButtons, three
 * image views (icon, avatar, badge) and five text views (title, subtitle, description, price,
 * date). Callers either use one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind checks the ten required children one after another
 * and returns a binding only if all of them exist, so callers may use every field without null
 * checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MediaItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as LinearLayout; the cast in bind fails with
     * ClassCastException if the layout's root is another type.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView icon;
    /**
     * Typed as ShapeableImageView, unlike icon and badge, so bind casts to that subclass; a plain
     * ImageView under the media_avatar id would throw ClassCastException.
     */
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView date;

    /**
     * Reached only from bind, which guarantees every argument is non-null; the argument order
     * follows the field declarations.
     */
    private MediaItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
                             @NonNull MaterialButton secondaryButton, @NonNull ImageView icon,
                             @NonNull ShapeableImageView avatar, @NonNull ImageView badge,
                             @NonNull TextView title, @NonNull TextView subtitle,
                             @NonNull TextView description, @NonNull TextView price,
                             @NonNull TextView date) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.avatar = avatar;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.price = price;
        this.date = date;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the layout's root gets no container layout params
        // and the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the media_item root itself; when
        // attachToParent is true, the next line adds it, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // viewId is set before each lookup, so when a lookup fails and the block is left,
            // viewId identifies the failing view for the message below.
            viewId = com.quavonex.template.AppResources.id.primary_button;
            final MaterialButton primaryButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, viewId));
            if (primaryButton == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.secondary_button;
            final MaterialButton secondaryButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, viewId));
            if (secondaryButton == null) {
                break missingId;
            }
            // The ids carry a media_ prefix while the fields drop it: icon comes from media_icon,
            // badge from media_badge, and so on.
            viewId = com.quavonex.template.AppResources.id.media_icon;
            final ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (icon == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_avatar;
            final ShapeableImageView avatar = ((ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (avatar == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_badge;
            final ImageView badge = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (badge == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_title;
            final TextView title = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (title == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_subtitle;
            final TextView subtitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (subtitle == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_description;
            final TextView description = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (description == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_price;
            final TextView price = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (price == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.media_date;
            final TextView date = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
            if (date == null) {
                break missingId;
            }
            // Runs only after all ten lookups returned non-null views.
            return new MediaItemBinding((LinearLayout) rootView, primaryButton, secondaryButton,
                    icon, avatar, badge,
                    title, subtitle, description,
                    price, date);
        }
        // Example: if media_price is absent, the first eight lookups succeed, the ninth breaks
        // with viewId at media_price, media_date is never looked up, and the NullPointerException
        // message names media_price.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
