package app.binding;

import a1.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.pay.R;

/**
 * Typed references to R.layout.pay_guide. The root here is a ConstraintLayout, and payButton is
 * bound from R.id.guide_button.
 */
public final class PayGuideBinding implements a1.c_2 {

    @j0_2
    private final ConstraintLayout rootView;

    @j0_2
    public final Guideline startGuide;

    @j0_2
    public final MaterialButton payButton;

    @j0_2
    public final Guideline topGuide;

    @j0_2
    public final Guideline middleGuide;

    @j0_2
    public final Guideline bottomGuide;

    @j0_2
    public final ImageView iconOne;

    @j0_2
    public final ImageView iconTwo;

    @j0_2
    public final ImageView iconThree;

    @j0_2
    public final Guideline endGuide;

    /**
     * Five Guideline and three ImageView parameters share types, so their order must match bind's
     * call; a swap compiles and silently crosses references.
     */
    private PayGuideBinding(@j0_2 ConstraintLayout rootView,
                            @j0_2 Guideline startGuide,
                            @j0_2 MaterialButton payButton,
                            @j0_2 Guideline topGuide,
                            @j0_2 Guideline middleGuide,
                            @j0_2 Guideline bottomGuide,
                            @j0_2 ImageView iconOne,
                            @j0_2 ImageView iconTwo,
                            @j0_2 ImageView iconThree,
                            @j0_2 Guideline guideline) {
        this.rootView = rootView;
        this.startGuide = startGuide;
        this.payButton = payButton;
        this.topGuide = topGuide;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        // The last parameter, guideline, is the end guide.
        endGuide = guideline;
    }

    @Override
    @j0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @j0_2
    public static PayGuideBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static PayGuideBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attachment happens below and then needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.pay_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static PayGuideBinding bind(@j0_2 View rootView) {
        int id;
        missingId:
        {
            // Each null lookup ends the chain with id still set, so the message names the first
            // missing view in this order, starting with start_guide.
            id = R.id.start_guide;
            Guideline startGuide = (Guideline) d_2.a(rootView, id);
            if (startGuide != null) {
                id = R.id.guide_button;
                MaterialButton payButton = (MaterialButton) d_2.a(rootView, id);
                if (payButton != null) {
                    id = R.id.top_guide;
                    Guideline topGuide = (Guideline) d_2.a(rootView, id);
                    if (topGuide != null) {
                        id = R.id.middle_guide;
                        Guideline middleGuide = (Guideline) d_2.a(rootView, id);
                        if (middleGuide != null) {
                            id = R.id.bottom_guide;
                            Guideline bottomGuide = (Guideline) d_2.a(rootView, id);
                            if (bottomGuide != null) {
                                id = R.id.icon_one;
                                ImageView iconOne = (ImageView) d_2.a(rootView, id);
                                if (iconOne != null) {
                                    id = R.id.icon_two;
                                    ImageView iconTwo = (ImageView) d_2.a(rootView, id);
                                    if (iconTwo != null) {
                                        id = R.id.icon_three;
                                        ImageView iconThree = (ImageView) d_2.a(rootView, id);
                                        if (iconThree != null) {
                                            id = R.id.end_guide;
                                            Guideline guideline = (Guideline) d_2.a(rootView, id);
                                            if (guideline != null) {
                                                // Casting to ConstraintLayout fails with
                                                // ClassCastException if the layout root changes
                                                // type; that error is not turned into the
                                                // missing-view message.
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
        // Reached only by falling out of the labeled block; every successful path returned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
