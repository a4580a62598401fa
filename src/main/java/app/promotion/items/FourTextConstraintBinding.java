/*
 * Wraps a layout whose root is a ConstraintLayout and which holds four text views, handing those
 * views out as final fields. Both inflate overloads end in bind, which looks up tv_item1 to
 * tv_item4 in that order. The binding is built only when all four lookups succeed; otherwise bind
 * throws, naming the first id it could not find. The constructor is private, so every instance
 * comes from bind and every field is non-null.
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

/**
 * Holds the four text views of R.layout.four_text_constraint. Its root is a ConstraintLayout
 * rather than a LinearLayout, and getRoot() returns it as that type.
 */
public final class FourTextConstraintBinding implements ViewBinding {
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

    private FourTextConstraintBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView firstTextView,
                                      @NonNull TextView secondTextView,
                                      @NonNull TextView thirdTextView,
                                      @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourTextConstraintBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a container and
        // is not added to any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourTextConstraintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // false is passed so that attaching happens only through the addView call below.
        View root = inflater.inflate(R.layout.four_text_constraint, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextConstraintBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after any break it names the view
        // that was missing.
        int id = R.id.tv_item1;
        missingId: {
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Example: if tv_item1 is found but tv_item2 is not, id has already been set to
            // R.id.tv_item2, and the exception message names that resource.
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of another type fails
            // here with ClassCastException, even after all four lookups have succeeded.
            return new FourTextConstraintBinding(
                    (ConstraintLayout) rootView,
                    firstTextView,
                    secondTextView,
                    thirdTextView,
                    fourthTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message reads as a name and not a number.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
