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
 * Holds the four text views of R.layout.four_text_constraint. Its root is a ConstraintLayout
 * rather than a LinearLayout, and a() returns it as that type.
 */
public final class FourTextConstraintBinding implements c_2 {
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

    private FourTextConstraintBinding(@j0_2 ConstraintLayout rootView,
                                      @j0_2 TextView firstTextView,
                                      @j0_2 TextView secondTextView,
                                      @j0_2 TextView thirdTextView,
                                      @j0_2 TextView fourthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @j0_2
    @Override
    public ConstraintLayout a() {
        return rootView;
    }

    @j0_2
    public static FourTextConstraintBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FourTextConstraintBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // false defers attachment to the check below; attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.four_text_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FourTextConstraintBinding bind(@j0_2 View rootView) {
        // Lookups run tv_item1 to tv_item4 with id always set to the current one, so the error
        // names only the first missing item.
        int id = R.id.tv_item1;
        missingId: {
            TextView firstTextView = (TextView) d_2.a(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView secondTextView = (TextView) d_2.a(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView thirdTextView = (TextView) d_2.a(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView fourthTextView = (TextView) d_2.a(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The cast runs after every child is found; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new FourTextConstraintBinding(
                    (ConstraintLayout) rootView,
                    firstTextView,
                    secondTextView,
                    thirdTextView,
                    fourthTextView);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource entry.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
