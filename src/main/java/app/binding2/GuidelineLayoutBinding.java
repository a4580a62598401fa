/*
 * Binds the guideline_layout hierarchy to typed fields: five Guideline helpers (start, end, top,
 * bottom, center), one MaterialButton and three ImageViews, under a ConstraintLayout root. The
 * no-parent inflate calls the three-argument inflate, which inflates, optionally attaches, and
 * then calls bind. bind can also wrap a view inflated by other means. bind looks up the nine
 * required children in field order and returns an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class GuidelineLayoutBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only accessor; getRoot narrows the return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * Guidelines are views like the others here, so a layout that lacks any one of them fails in
     * bind just as a missing button or image would.
     */
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final Guideline topGuide;
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final Guideline centerGuide;

    /**
     * Only bind calls this private constructor, passing views it has already checked for null; the
     * argument order matches the field order and the lookup order in bind.
     */
    private GuidelineLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Guideline startGuide,
                                   @NonNull MaterialButton actionButton,
                                   @NonNull Guideline endGuide,
                                   @NonNull Guideline topGuide,
                                   @NonNull Guideline bottomGuide,
                                   @NonNull ImageView imageStart,
                                   @NonNull ImageView imageCenter,
                                   @NonNull ImageView imageEnd,
                                   @NonNull Guideline centerGuide) {
        this.root = rootView;
        this.startGuide = startGuide;
        this.actionButton = actionButton;
        this.endGuide = endGuide;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.imageStart = imageStart;
        this.imageCenter = imageCenter;
        this.imageEnd = imageEnd;
        this.centerGuide = centerGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root gets no layout params from a
        // container; the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated root and not the
        // parent; attaching happens on the next lines instead.
        View root = inflater.inflate(com.quavonex.template.AppResources.layout.guideline_layout, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable but must be non-null whenever attachToParent is true, or
            // this line throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidelineLayoutBinding bind(@NonNull View rootView) {
        int viewId;
        // Leaves the block at the first required view that is missing; viewId then names it.
        missingId:
        {
            // Each step stores the id in viewId before the lookup, so after a break viewId still
            // names the view that was not found.
            viewId = com.quavonex.template.AppResources.id.start_guide;
            // The cast assumes the view with this id is a Guideline; a different view class under
            // the same id throws ClassCastException rather than the missing-view error.
            final Guideline startGuide = ((Guideline) ViewBindings.findChildViewById(rootView, viewId));
            if (startGuide == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.action_button;
            final MaterialButton actionButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, viewId));
            if (actionButton == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.end_guide;
            final Guideline endGuide = ((Guideline) ViewBindings.findChildViewById(rootView, viewId));
            if (endGuide == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.top_guide;
            final Guideline topGuide = ((Guideline) ViewBindings.findChildViewById(rootView, viewId));
            if (topGuide == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.bottom_guide;
            final Guideline bottomGuide = ((Guideline) ViewBindings.findChildViewById(rootView, viewId));
            if (bottomGuide == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.image_start;
            final ImageView imageStart = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (imageStart == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.image_center;
            final ImageView imageCenter = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (imageCenter == null) {
                break missingId;
            }
            viewId = com.quavonex.template.AppResources.id.image_end;
            final ImageView imageEnd = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (imageEnd == null) {
                break missingId;
            }
            // centerGuide is checked last, so a layout missing both image_end and center_guide
            // reports image_end.
            viewId = com.quavonex.template.AppResources.id.center_guide;
            final Guideline centerGuide = ((Guideline) ViewBindings.findChildViewById(rootView, viewId));
            if (centerGuide == null) {
                break missingId;
            }
            // Casting rootView requires the inflated root to be a ConstraintLayout; only after all
            // nine lookups succeed is the binding built.
            return new GuidelineLayoutBinding((ConstraintLayout) rootView, startGuide, actionButton,
                    endGuide, topGuide, bottomGuide,
                    imageStart, imageCenter, imageEnd,
                    centerGuide);
        }
        // Example: if top_guide is absent, startGuide, actionButton and endGuide were found, the
        // break leaves viewId at top_guide, and the message names that resource; the lookups after
        // it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
