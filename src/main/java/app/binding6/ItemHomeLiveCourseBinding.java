package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.item_home_live_course. Its root is a ConstraintLayout, unlike the
 * LinearLayout roots of the other bindings, and both a() and the cast in bind rely on that.
 */
public final class ItemHomeLiveCourseBinding implements c_2 {
    @j0_2
    public final TextView itemHomeLiveCourseDescription;
    @j0_2
    public final TextView itemHomeLiveCourseTeacher;
    @j0_2
    public final TextView itemHomeLiveCourseText;
    @j0_2
    public final TextView itemHomeLiveCourseTime;
    @j0_2
    public final TextView itemHomeLiveCourseTitle;
    @j0_2
    public final ImageView itemItemHomeLiveCourseTeacherAvatar;
    @j0_2
    private final ConstraintLayout root;

    /**
     * Private; bind constructs it only after all six views are non-null. Five of them are
     * TextViews, so argument order alone pairs each one with its field.
     */
    private ItemHomeLiveCourseBinding(@j0_2 ConstraintLayout rootView, @j0_2 TextView itemHomeLiveCourseDescription, @j0_2 TextView itemHomeLiveCourseTeacher, @j0_2 TextView itemHomeLiveCourseText, @j0_2 TextView itemHomeLiveCourseTime, @j0_2 TextView itemHomeLiveCourseTitle, @j0_2 ImageView itemItemHomeLiveCourseTeacherAvatar) {
        this.root = rootView;
        this.itemHomeLiveCourseDescription = itemHomeLiveCourseDescription;
        this.itemHomeLiveCourseTeacher = itemHomeLiveCourseTeacher;
        this.itemHomeLiveCourseText = itemHomeLiveCourseText;
        this.itemHomeLiveCourseTime = itemHomeLiveCourseTime;
        this.itemHomeLiveCourseTitle = itemHomeLiveCourseTitle;
        this.itemItemHomeLiveCourseTeacherAvatar = itemItemHomeLiveCourseTeacherAvatar;
    }

    @Override
    @j0_2
    public ConstraintLayout a() {
        return this.root;
    }

    @j0_2
    public static ItemHomeLiveCourseBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemHomeLiveCourseBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not parent, is returned. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_home_live_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemHomeLiveCourseBinding bind(@j0_2 View rootView) {
        // i holds the id of the current lookup; the first null in this order ends the chain, and
        // that id is named in the exception.
        int i = R.id.item_home_live_course_description;
        TextView itemHomeLiveCourseDescription = (TextView) d_2.a(rootView, i);
        if (itemHomeLiveCourseDescription != null) {
            i = R.id.item_home_live_course_teacher;
            TextView itemHomeLiveCourseTeacher = (TextView) d_2.a(rootView, i);
            if (itemHomeLiveCourseTeacher != null) {
                i = R.id.item_home_live_course_text;
                TextView itemHomeLiveCourseText = (TextView) d_2.a(rootView, i);
                if (itemHomeLiveCourseText != null) {
                    i = R.id.item_home_live_course_time;
                    TextView itemHomeLiveCourseTime = (TextView) d_2.a(rootView, i);
                    if (itemHomeLiveCourseTime != null) {
                        i = R.id.item_home_live_course_title;
                        TextView itemHomeLiveCourseTitle = (TextView) d_2.a(rootView, i);
                        if (itemHomeLiveCourseTitle != null) {
                            i = R.id.item_item_home_live_course_teacher_avatar;
                            ImageView itemItemHomeLiveCourseTeacherAvatar = (ImageView) d_2.a(rootView, i);
                            if (itemItemHomeLiveCourseTeacherAvatar != null) {
                                return new ItemHomeLiveCourseBinding((ConstraintLayout) rootView, itemHomeLiveCourseDescription, itemHomeLiveCourseTeacher, itemHomeLiveCourseText, itemHomeLiveCourseTime, itemHomeLiveCourseTitle, itemItemHomeLiveCourseTeacherAvatar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. getResourceName reports, for example, the
        // item_home_live_course_time name instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
