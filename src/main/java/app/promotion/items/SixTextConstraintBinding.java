package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the six text views of R.layout.six_text_constraint under a ConstraintLayout root. Only
 * bind calls the private constructor, so every field is non-null.
 */
public final class SixTextConstraintBinding implements c_2 {
    @j0_2
    private final ConstraintLayout rootView;

    @j0_2
    public final TextView firstTextView;

    @j0_2
    public final TextView secondTextView;

    @j0_2
    public final TextView thirdTextView;

    @j0_2
    public final TextView fourthTextView;

    @j0_2
    public final TextView fifthTextView;

    @j0_2
    public final TextView sixthTextView;

    private SixTextConstraintBinding(@j0_2 ConstraintLayout rootView,
                                     @j0_2 TextView firstTextView,
                                     @j0_2 TextView secondTextView,
                                     @j0_2 TextView thirdTextView,
                                     @j0_2 TextView fourthTextView,
                                     @j0_2 TextView fifthTextView,
                                     @j0_2 TextView sixthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @j0_2
    @Override
    public ConstraintLayout a() {
        return rootView;
    }

    @j0_2
    public static SixTextConstraintBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static SixTextConstraintBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding by hand keeps attachment optional; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.six_text_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static SixTextConstraintBinding bind(@j0_2 View rootView) {
        // Cells are looked up tv_cell1 to tv_cell6, with id always set to the current one. A break
        // leaves the block at the first missing cell, so a layout missing tv_cell3 and tv_cell5
        // reports only tv_cell3.
        int id = R.id.tv_cell1;
        missingId: {
            TextView firstTextView = (TextView) d_2.a(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell2;
            TextView secondTextView = (TextView) d_2.a(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell3;
            TextView thirdTextView = (TextView) d_2.a(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell4;
            TextView fourthTextView = (TextView) d_2.a(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell5;
            TextView fifthTextView = (TextView) d_2.a(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.tv_cell6;
            TextView sixthTextView = (TextView) d_2.a(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            // The cast runs only after all six cells are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new SixTextConstraintBinding(
                    (ConstraintLayout) rootView,
                    firstTextView,
                    secondTextView,
                    thirdTextView,
                    fourthTextView,
                    fifthTextView,
                    sixthTextView);
        }
        // Reached only by a break. getResourceName itself throws Resources.NotFoundException if id
        // has no resource entry.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
