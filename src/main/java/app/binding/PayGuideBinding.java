/*
 * Holds typed references to the views of the pay_guide layout: a ConstraintLayout root with five
 * Guidelines, a button and three icons. inflate builds the layout and hands its root to bind. bind
 * finds each child by id in a fixed order and throws with the resource name of the first id that
 * is absent. As a result, every field of a returned binding is non-null.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.pay.R;

public final class PayGuideBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline startGuide;

    /**
     * Looked up as R.id.guide_button, not R.id.pay_button.
     */
    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Guideline middleGuide;

    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    /**
     * Looked up as R.id.end_guide; the constructor receives it as its last parameter, named
     * guideline.
     */
    @NonNull
    public final Guideline endGuide;

    /**
     * Private; only bind calls it, after all nine lookups succeed, passing the views in lookup
     * order.
     */
    private PayGuideBinding(@NonNull ConstraintLayout rootView,
                            @NonNull Guideline startGuide,
                            @NonNull MaterialButton payButton,
                            @NonNull Guideline topGuide,
                            @NonNull Guideline middleGuide,
                            @NonNull Guideline bottomGuide,
                            @NonNull ImageView iconOne,
                            @NonNull ImageView iconTwo,
                            @NonNull ImageView iconThree,
                            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.startGuide = startGuide;
        this.payButton = payButton;
        this.topGuide = topGuide;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        endGuide = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent-derived layout
     * params.
     */
    @NonNull
    public static PayGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; attaching is done by addView, so
     * attachToParent true needs a non-null parent. bind runs after that attach.
     */
    @NonNull
    public static PayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException; a child of
     * the wrong class fails its own cast the same way.
     */
    @NonNull
    public static PayGuideBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a failed lookup it still names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.start_guide;
            Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuide != null) {
                id = R.id.guide_button;
                MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (payButton != null) {
                    id = R.id.top_guide;
                    Guideline topGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (topGuide != null) {
                        id = R.id.middle_guide;
                        Guideline middleGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (middleGuide != null) {
                            id = R.id.bottom_guide;
                            Guideline bottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (bottomGuide != null) {
                                id = R.id.icon_one;
                                ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iconOne != null) {
                                    id = R.id.icon_two;
                                    ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconTwo != null) {
                                        id = R.id.icon_three;
                                        ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconThree != null) {
                                            id = R.id.end_guide;
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guideline != null) {
                                                return new PayGuideBinding((ConstraintLayout) rootView,
                                                        startGuide,
                                                        payButton,
                                                        topGuide,
                                                        middleGuide,
                                                        bottomGuide,
                                                        iconOne,
                                                        iconTwo,
                                                        iconThree,
                                                        guideline);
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
        // Reached only on a failed lookup. Example: if R.id.start_guide exists but
        // R.id.guide_button does not, id is R.id.guide_button here, and no later lookup has run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
