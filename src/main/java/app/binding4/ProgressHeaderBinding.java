/*
 * Binds the progress header layout, whose root is a ConstraintLayout, to typed fields for a frame,
 * an image, a nested ConstraintLayout, a CircleProgressView and five TextViews. Inflation always
 * ends in bind, which checks each required child in a fixed order and throws naming the first one
 * absent. Unlike the other child fields, contentLayout is not looked up by id. bind uses the root
 * itself for it, so contentLayout and getRoot() return the same object, and changes made through
 * either affect the whole header.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.quavonex.course.CourseResources;

public final class ProgressHeaderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Not searched by id: bind assigns the root itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final CircleProgressView circleProgress;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final TextView detailView1;

    @NonNull
    public final TextView detailView2;

    /**
     * Called only from bind, which passes the root for both rootLayout and contentLayout.
     */
    private ProgressHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
            @NonNull ConstraintLayout progressLayout, @NonNull CircleProgressView circleProgress,
            @NonNull TextView valueView, @NonNull TextView labelView, @NonNull TextView unitView,
            @NonNull TextView detailView1, @NonNull TextView detailView2) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
        this.circleProgress = circleProgress;
        this.valueView = valueView;
        this.labelView = labelView;
        this.unitView = unitView;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the root's layout_ attributes from XML are then
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the header root, not parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(CourseResources.LayoutIds.progressHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first null; id then names that view in the
        // exception.
        missingId: {
            id = CourseResources.IdRes.headerFrame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root view also serves as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The root cast just before this lookup runs once only the frame has been checked, so
            // a root that is not a ConstraintLayout throws ClassCastException before any later
            // child is searched.
            id = CourseResources.IdRes.headerImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerProgressLayout;
            // progressLayout, circleProgress and the text views are each searched from the root.
            // bind therefore does not require them to sit inside progressLayout, only that each
            // lies somewhere under the root.
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = CourseResources.IdRes.circleProgress;
            CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleProgress == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerValue;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerLabel;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerUnit;
            TextView unitView = ViewBindings.findChildViewById(rootView, id);
            if (unitView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerDetail1;
            TextView detailView1 = ViewBindings.findChildViewById(rootView, id);
            if (detailView1 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.headerDetail2;
            TextView detailView2 = ViewBindings.findChildViewById(rootView, id);
            if (detailView2 == null) {
                break missingId;
            }

            // contentLayout fills both the root slot and the content slot, which is why getRoot
            // and the contentLayout field refer to one view.
            return new ProgressHeaderBinding(contentLayout, frameLayout, contentLayout,
                    imageView, progressLayout, circleProgress, valueView, labelView, unitView, detailView1, detailView2);
        }
        // Reached only after a break. The message carries the full resource name of the first
        // missing id; for example, if the frame was found and the image was not, it names the
        // headerImage id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
