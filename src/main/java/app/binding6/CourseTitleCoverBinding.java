/*
 * Gives typed access to the cover image and title text of the item_course_title_cover layout. bind
 * looks both views up under a given root and builds the binding only if both exist. The inflate
 * overloads create that root from the layout first and then call bind, and getRoot returns the
 * outer ConstraintLayout.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 课程标题封面项布局的 ViewBinding 封装。
 */
public final class CourseTitleCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    // 课程封面
    @NonNull
    public final RoundedImageView cover;
    // 课程标题
    @NonNull
    public final TextView titleText;

    private CourseTitleCoverBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RoundedImageView itemCourseCover,
                                    @NonNull TextView itemCourseTitle) {
        this.root = rootView;
        this.cover = itemCourseCover;
        this.titleText = itemCourseTitle;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static CourseTitleCoverBinding bind(@NonNull View view) {
        // The cover is checked before the title, and id always holds the id being searched. If the
        // cover is missing, the exception names item_course_cover and the title is not looked up.
        int id = R.id.item_course_cover;
        RoundedImageView itemCourseCover = ViewBindings.findChildViewById(view, id);
        if (itemCourseCover != null) {
            id = R.id.item_course_title;
            TextView itemCourseTitle = ViewBindings.findChildViewById(view, id);
            if (itemCourseTitle != null) {
                // Casting the root to ConstraintLayout throws ClassCastException if bind is given
                // a view of another type.
                return new CourseTitleCoverBinding((ConstraintLayout) view, itemCourseCover, itemCourseTitle);
            }
        }
        // getResourceName resolves the failing id to its full resource name for the exception
        // text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 课程标题封面项布局。
     */
    @NonNull
    public static CourseTitleCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, not the parent;
        // attaching is done by hand next, and a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_course_title_cover, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CourseTitleCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
