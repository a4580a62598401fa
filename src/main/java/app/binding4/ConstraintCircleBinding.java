/*
 * Wraps one inflated constraint_circle layout and exposes its eight child views as final fields,
 * so callers do not repeat lookups. Both inflate overloads end in bind. bind resolves each child
 * id under the root and throws on the first one that is missing. Only after that does it cast the
 * root to ConstraintLayout and build the instance.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.quavonex.course.CourseResources;

public final class ConstraintCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ConstraintCircleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull View dividerView,
            @NonNull CircleImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull TextView titleText,
            @NonNull TextView timeText,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater ignores the root's XML layout params and nothing is
        // attached. The caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintCircleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but leaves attaching to the step below. The returned view is therefore the layout root
        // and not parent.
        View root = inflater.inflate(CourseResources.LayoutIds.constraint_circle, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintCircleBinding bind(@NonNull View rootView) {
        // id is reused for each lookup, so the failure message names the id that was missing. The
        // checks run in field order and stop at the first absent view: a layout missing both
        // guideline and right_icon reports only guideline.
        int id;
        id = CourseResources.IdRes.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.avatar_image;
        CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.name_text;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.time_text;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.left_icon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.right_icon;
        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs after all eight child checks, so a root that is not a
        // ConstraintLayout throws ClassCastException only once every child was found.
        return new ConstraintCircleBinding(
                (ConstraintLayout) rootView,
                guideline,
                dividerView,
                avatarImage,
                nameText,
                titleText,
                timeText,
                leftIcon,
                rightIcon
        );
    }
}
