/*
 * Holds typed references to the views of the pay_button_item layout: a LinearLayout root with a
 * pay button, an inner ConstraintLayout, an icon, title and subtitle texts, three checked text
 * views, an amount and a note. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and throws, naming the id, at the first
 * one it cannot find. Because of this, every public field of a binding that is returned is
 * non-null.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.pay.R;

public final class PayButtonItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * title and subtitle are looked up as R.id.button_title and R.id.button_subtitle, not by ids
     * matching their field names.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView optionOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView optionTwo;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView note;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView badge;

    /**
     * Private so that only bind creates instances, after it has checked every argument for null;
     * the parameters follow bind's lookup order.
     */
    private PayButtonItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialButton payButton,
                                 @NonNull ConstraintLayout container,
                                 @NonNull ImageView icon,
                                 @NonNull TextView title,
                                 @NonNull TextView subtitle,
                                 @NonNull androidx.appcompat.widget.AppCompatCheckedTextView optionOne,
                                 @NonNull androidx.appcompat.widget.AppCompatCheckedTextView optionTwo,
                                 @NonNull TextView amount,
                                 @NonNull TextView textView,
                                 @NonNull androidx.appcompat.widget.AppCompatCheckedTextView appcompatCheckedTextView) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.amount = amount;
        // textView and appcompatCheckedTextView become note and badge; keep this pairing in
        // step with bind's lookups of R.id.note and R.id.option_three.
        note = textView;
        badge = appcompatCheckedTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static PayButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so parent only supplies layout params
     * here; attaching happens through the explicit addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static PayButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the final constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static PayButtonItemBinding bind(@NonNull View rootView) {
        // id always holds the most recently looked-up id, so when a lookup returns null and
        // control falls out of the nested block, id names the missing view.
        int id;
        missingId:
        {
            id = R.id.pay_button;
            // Each result is cast to its expected widget class; a view with the right id but
            // another class throws ClassCastException instead of the missing-view error.
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.button_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.button_subtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = R.id.option_one;
                                AppCompatCheckedTextView optionOne = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (optionOne != null) {
                                    id = R.id.option_two;
                                    AppCompatCheckedTextView optionTwo = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (optionTwo != null) {
                                        id = R.id.amount;
                                        TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (amount != null) {
                                            id = R.id.note;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = R.id.option_three;
                                                AppCompatCheckedTextView appcompatCheckedTextView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (appcompatCheckedTextView != null) {
                                                    return new PayButtonItemBinding((LinearLayout) rootView,
                                                            payButton,
                                                            container,
                                                            icon,
                                                            title,
                                                            subtitle,
                                                            optionOne,
                                                            optionTwo,
                                                            amount,
                                                            textView,
                                                            appcompatCheckedTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if R.id.icon is absent, the
        // pay_button and container lookups succeed, id is R.id.icon here, and the message carries
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
