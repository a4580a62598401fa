/*
 * Binds the linearList layout, a LinearLayout root holding an image, a RecyclerView and five
 * TextViews. inflate produces the unattached view, adds it to the parent on request and passes it
 * to bind. bind looks up all seven children in a fixed chain of nested checks. It returns a
 * binding only when every lookup succeeds; otherwise a NullPointerException names the first ID
 * that was not found. getRoot returns the root so the whole layout can be placed.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.edu.questionbank.QuestionBankResources;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView countText;

    private LinearListBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
            @NonNull RecyclerView itemList, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull TextView detailText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.detailText = detailText;
        this.countText = countText;
    }

    @NonNull
    public static LinearListBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            // Four fields are looked up under IDs with other names: coverImage under iconImage,
            // itemList under recyclerView, titleText under headingText and timeText under
            // dateText. Trace a field to the layout by its ID, not by the field name.
            viewId = QuestionBankResources.ViewIdValues.iconImage;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (coverImage != null) {
                viewId = QuestionBankResources.ViewIdValues.recyclerView;
                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (itemList != null) {
                    viewId = QuestionBankResources.ViewIdValues.headingText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (titleText != null) {
                        viewId = QuestionBankResources.ViewIdValues.subtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (subtitleText != null) {
                            viewId = QuestionBankResources.ViewIdValues.dateText;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (timeText != null) {
                                viewId = QuestionBankResources.ViewIdValues.detailText;
                                TextView detailText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (detailText != null) {
                                    viewId = QuestionBankResources.ViewIdValues.countText;
                                    TextView countText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (countText != null) {
                                        // The root is cast only here, after all seven lookups
                                        // pass, so a root that is not a LinearLayout throws
                                        // ClassCastException even though every child was found.
                                        return new LinearListBinding((LinearLayout) view, coverImage, itemList, titleText, subtitleText, timeText, detailText, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Worked case: the image, list, title and subtitle are found, but no view has the dateText
        // ID. viewId still holds the dateText ID, the later detailText and countText lookups never
        // run, and the message names the dateText resource.
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters during inflation. Attaching is a separate
        // addView step, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.linearList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
