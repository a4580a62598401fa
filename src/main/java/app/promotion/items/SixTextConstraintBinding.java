/*
 * Wraps a layout whose root is a ConstraintLayout holding six text views, found by tv_cell1 to
 * tv_cell6. Both inflate overloads end in bind, which looks the six ids up in numeric order and
 * stops at the first that is missing. The binding is created only after all six are found, so each
 * field is non-null. A missing view leads to a NullPointerException whose message names the
 * missing id.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

public final class SixTextConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    private SixTextConstraintBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView firstTextView,
                                     @NonNull TextView secondTextView,
                                     @NonNull TextView thirdTextView,
                                     @NonNull TextView fourthTextView,
                                     @NonNull TextView fifthTextView,
                                     @NonNull TextView sixthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SixTextConstraintBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SixTextConstraintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed for layout params only; false leaves attaching to the addView call, so
        // the root is added at most once.
        View root = inflater.inflate(R.layout.six_text_constraint, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SixTextConstraintBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so when a break leaves the block it still holds
        // the id that failed.
        int id = R.id.tv_cell1;
        missingId: {
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell2;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell3;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Example: if tv_cell1 to tv_cell3 exist but tv_cell4 does not, the block breaks with
            // id equal to R.id.tv_cell4, and tv_cell5 and tv_cell6 are never searched.
            id = R.id.tv_cell4;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell5;
            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell6;
            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even when all six children were found.
            return new SixTextConstraintBinding(
                    (ConstraintLayout) rootView,
                    firstTextView,
                    secondTextView,
                    thirdTextView,
                    fourthTextView,
                    fifthTextView,
                    sixthTextView);
        }
        // Only reachable through a break; getResourceName turns the failing id into a readable
        // name for the thrown message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
