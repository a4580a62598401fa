package app.binding;

import a1.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.pay.R;

/**
 * Typed references to the views of R.layout.pay_button_item. title and subtitle come from
 * button_title and button_subtitle, and payButton from pay_button.
 */
public final class PayButtonItemBinding implements a1.c_2 {

    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final MaterialButton payButton;

    @j0_2
    public final ConstraintLayout container;

    @j0_2
    public final ImageView icon;

    @j0_2
    public final TextView title;

    @j0_2
    public final TextView subtitle;

    @j0_2
    public final androidx.appcompat.widget.AppCompatCheckedTextView optionOne;

    @j0_2
    public final androidx.appcompat.widget.AppCompatCheckedTextView optionTwo;

    @j0_2
    public final TextView amount;

    @j0_2
    public final TextView note;

    @j0_2
    public final androidx.appcompat.widget.AppCompatCheckedTextView optionThree;

    /**
     * Several parameters share a type (amount and textView are both TextView; three are
     * AppCompatCheckedTextView), so a swapped argument order still compiles but binds the wrong
     * views.
     */
    private PayButtonItemBinding(@j0_2 LinearLayout rootView,
                                 @j0_2 MaterialButton payButton,
                                 @j0_2 ConstraintLayout container,
                                 @j0_2 ImageView icon,
                                 @j0_2 TextView title,
                                 @j0_2 TextView subtitle,
                                 @j0_2 androidx.appcompat.widget.AppCompatCheckedTextView optionOne,
                                 @j0_2 androidx.appcompat.widget.AppCompatCheckedTextView optionTwo,
                                 @j0_2 TextView amount,
                                 @j0_2 TextView textView,
                                 @j0_2 androidx.appcompat.widget.AppCompatCheckedTextView appcompatCheckedTextView) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.amount = amount;
        // textView and appcompatCheckedTextView become note and optionThree; keep this pairing in
        // step with bind's lookups of R.id.note and R.id.option_three.
        note = textView;
        optionThree = appcompatCheckedTextView;
    }

    @Override
    @j0_2
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static PayButtonItemBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static PayButtonItemBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent for layout params only. addView below attaches it,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static PayButtonItemBinding bind(@j0_2 View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first null, leaving id on that lookup, so
            // the message names the first missing view. With several views missing, reordering
            // changes which one is reported.
            id = R.id.pay_button;
            MaterialButton payButton = (MaterialButton) d_2.a(rootView, id);
            if (payButton != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) d_2.a(rootView, id);
                if (container != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) d_2.a(rootView, id);
                    if (icon != null) {
                        id = R.id.button_title;
                        TextView title = (TextView) d_2.a(rootView, id);
                        if (title != null) {
                            id = R.id.button_subtitle;
                            TextView subtitle = (TextView) d_2.a(rootView, id);
                            if (subtitle != null) {
                                id = R.id.option_one;
                                AppCompatCheckedTextView optionOne = (AppCompatCheckedTextView) d_2.a(rootView, id);
                                if (optionOne != null) {
                                    id = R.id.option_two;
                                    AppCompatCheckedTextView optionTwo = (AppCompatCheckedTextView) d_2.a(rootView, id);
                                    if (optionTwo != null) {
                                        id = R.id.amount;
                                        TextView amount = (TextView) d_2.a(rootView, id);
                                        if (amount != null) {
                                            id = R.id.note;
                                            TextView textView = (TextView) d_2.a(rootView, id);
                                            if (textView != null) {
                                                id = R.id.option_three;
                                                AppCompatCheckedTextView appcompatCheckedTextView = (AppCompatCheckedTextView) d_2.a(rootView, id);
                                                if (appcompatCheckedTextView != null) {
                                                    // A root that is not a LinearLayout throws
                                                    // ClassCastException here. A view found under an id
                                                    // but of another class fails at its own cast
                                                    // instead.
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
        // getResourceName yields package:type/entry, e.g. package:id/option_two when option_two is
        // the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
