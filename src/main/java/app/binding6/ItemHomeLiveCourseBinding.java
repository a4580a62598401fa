/*
 * Binds the item_home_live_course layout to six typed fields, five text views and one image view,
 * plus its root. inflate turns R.layout.item_home_live_course into a view tree and passes the root
 * to bind. bind resolves the children in a fixed order and builds the instance only if all six are
 * found; otherwise it throws. The fields are public and final, so callers read the views straight
 * from the binding after it is created.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.item_home_live_course. Its root is a ConstraintLayout, unlike the
 * LinearLayout roots of the other bindings, and both getRoot() and the cast in bind rely on that.
 */
public final class ItemHomeLiveCourseBinding implements ViewBinding {
    @NonNull
    public final TextView itemHomeLiveCourseDescription;
    @NonNull
    public final TextView itemHomeLiveCourseTeacher;
    @NonNull
    public final TextView itemHomeLiveCourseText;
    @NonNull
    public final TextView itemHomeLiveCourseTime;
    @NonNull
    public final TextView itemHomeLiveCourseTitle;
    @NonNull
    public final ImageView itemItemHomeLiveCourseTeacherAvatar;
    @NonNull
    private final ConstraintLayout root;

    /**
     * Private, so the only way to get an instance is through bind, which has null-checked each
     * view before calling it.
     */
    private ItemHomeLiveCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemHomeLiveCourseDescription, @NonNull TextView itemHomeLiveCourseTeacher, @NonNull TextView itemHomeLiveCourseText, @NonNull TextView itemHomeLiveCourseTime, @NonNull TextView itemHomeLiveCourseTitle, @NonNull ImageView itemItemHomeLiveCourseTeacherAvatar) {
        this.root = rootView;
        this.itemHomeLiveCourseDescription = itemHomeLiveCourseDescription;
        this.itemHomeLiveCourseTeacher = itemHomeLiveCourseTeacher;
        this.itemHomeLiveCourseText = itemHomeLiveCourseText;
        this.itemHomeLiveCourseTime = itemHomeLiveCourseTime;
        this.itemHomeLiveCourseTitle = itemHomeLiveCourseTitle;
        this.itemItemHomeLiveCourseTeacherAvatar = itemItemHomeLiveCourseTeacherAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemHomeLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. If attachToParent is true, the root is added to
        // parent before bind runs, so a missing child still throws after the root is already
        // inside parent.
        View root = inflater.inflate(R.layout.item_home_live_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveCourseBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of id name, and i is updated before each one, so it
        // holds the failing id when control falls through to the throw.
        int i = R.id.item_home_live_course_description;
        TextView itemHomeLiveCourseDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (itemHomeLiveCourseDescription != null) {
            i = R.id.item_home_live_course_teacher;
            TextView itemHomeLiveCourseTeacher = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (itemHomeLiveCourseTeacher != null) {
                i = R.id.item_home_live_course_text;
                TextView itemHomeLiveCourseText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (itemHomeLiveCourseText != null) {
                    i = R.id.item_home_live_course_time;
                    TextView itemHomeLiveCourseTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (itemHomeLiveCourseTime != null) {
                        i = R.id.item_home_live_course_title;
                        TextView itemHomeLiveCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (itemHomeLiveCourseTitle != null) {
                            i = R.id.item_item_home_live_course_teacher_avatar;
                            // The avatar is the only ImageView here; if its id resolves to a view
                            // of another type, this cast throws ClassCastException rather than the
                            // NullPointerException below.
                            ImageView itemItemHomeLiveCourseTeacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (itemItemHomeLiveCourseTeacherAvatar != null) {
                                // The root cast is unchecked until this point: a root that is not
                                // a ConstraintLayout fails here with ClassCastException, even
                                // after all six children were found.
                                return new ItemHomeLiveCourseBinding((ConstraintLayout) rootView, itemHomeLiveCourseDescription, itemHomeLiveCourseTeacher, itemHomeLiveCourseText, itemHomeLiveCourseTime, itemHomeLiveCourseTitle, itemItemHomeLiveCourseTeacherAvatar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id in i to its full package:type/entry name. For example, if
        // the description is found but the teacher text is not, the message ends in
        // item_home_live_course_teacher.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
