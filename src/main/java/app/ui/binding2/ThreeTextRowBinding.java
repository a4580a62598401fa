/*
 * Binds the three_text_row layout: a LinearLayout root holding three text views. bind finds them
 * in order, first to third, and throws naming the first missing one. inflate builds the layout and
 * delegates to bind, and getRoot returns the LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

public final class ThreeTextRowBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    private ThreeTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
                                @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ThreeTextRowBinding bind(@NonNull View rootView) {
        // Each lookup first updates id, so a failure leaves id at the missing view's ID. For
        // example, a missing row_second_text means row_third_text is never searched.
        int id = R.id.row_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.row_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = R.id.row_third_text;
                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // Reached only with all three texts present; the root must be a LinearLayout
                    // for the cast.
                    return new ThreeTextRowBinding((LinearLayout) rootView, firstText, secondText, thirdText);
                }
            }
        }
        // Turns the failing numeric ID into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row itself; attaching, if requested,
        // happens on the next line.
        View root = inflater.inflate(R.layout.three_text_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
