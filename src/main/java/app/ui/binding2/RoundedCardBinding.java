/*
 * Binds the rounded_card layout: a guideline, a rounded image and four text views (title,
 * subtitle, price, status) inside a ConstraintLayout. bind checks the six children in that order
 * and throws naming the first one missing. inflate creates the layout and delegates to bind, and
 * getRoot returns the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private RoundedCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
                                @NonNull RoundedImageView avatar, @NonNull TextView titleText,
                                @NonNull TextView subtitleText, @NonNull TextView priceText,
                                @NonNull TextView statusText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    @NonNull
    public static RoundedCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so a failed check leaves it at the missing view's
        // ID. For example, a missing card_price_text stops the chain before card_status_text is
        // ever searched, and the exception names card_price_text.
        int id = R.id.card_guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.card_avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.card_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.card_subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.card_price_text;
                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            id = R.id.card_status_text;
                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                            if (statusText != null) {
                                // Runs only when all six lookups succeeded; the root must be a
                                // ConstraintLayout for the cast.
                                return new RoundedCardBinding((ConstraintLayout) rootView, guideline, avatar,
                                        titleText, subtitleText, priceText, statusText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoundedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against parent with attachToRoot false returns the card's own root and gives
        // it layout params, without adding it to parent.
        View root = inflater.inflate(R.layout.rounded_card, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
