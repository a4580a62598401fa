/*
 * Wraps the item_course_grid layout so callers reach its cover, price, study count, corner label
 * and title views through typed final fields instead of repeated lookups. inflate builds the view
 * tree from the layout and hands it to bind. bind finds every required child by id and either
 * returns a binding holding them all or throws, naming the first id it could not find. getRoot
 * exposes the outer ConstraintLayout.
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
import com.quavonex.main.view.CornerLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 课程项布局的 ViewBinding 封装。
 */
public final class CourseGridItemBinding implements ViewBinding {
    /**
     * The exact view given to bind; getRoot returns it, and it is the container whose children the
     * public fields reference.
     */
    @NonNull
    private final ConstraintLayout root;

    // 课程封面
    @NonNull
    public final RoundedImageView cover;
    // 课程价格
    @NonNull
    public final TextView priceText;
    // 学习人数
    @NonNull
    public final TextView studyCountText;
    // 课程角标
    @NonNull
    public final CornerLabelView cornerLabel;
    // 课程标题
    @NonNull
    public final TextView titleText;

    /**
     * Private so instances come only from bind, which has already found every argument and checked
     * it is non-null.
     */
    private CourseGridItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RoundedImageView itemCourseCover,
                                  @NonNull TextView itemCoursePrice,
                                  @NonNull TextView itemCourseStudyCount,
                                  @NonNull CornerLabelView itemCourseTag,
                                  @NonNull TextView itemCourseTitle) {
        this.root = rootView;
        this.cover = itemCourseCover;
        this.priceText = itemCoursePrice;
        this.studyCountText = itemCourseStudyCount;
        this.cornerLabel = itemCourseTag;
        this.titleText = itemCourseTitle;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static CourseGridItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null the variable still
        // holds that view's id and the error below names it. For example, if the price view is
        // absent, id equals R.id.item_course_price, and the study count, tag and title are never
        // searched.
        int id = R.id.item_course_cover;
        RoundedImageView itemCourseCover = ViewBindings.findChildViewById(view, id);
        if (itemCourseCover != null) {
            id = R.id.item_course_price;
            TextView itemCoursePrice = ViewBindings.findChildViewById(view, id);
            if (itemCoursePrice != null) {
                id = R.id.item_course_study_count;
                TextView itemCourseStudyCount = ViewBindings.findChildViewById(view, id);
                if (itemCourseStudyCount != null) {
                    id = R.id.item_course_tag;
                    CornerLabelView itemCourseTag = ViewBindings.findChildViewById(view, id);
                    if (itemCourseTag != null) {
                        id = R.id.item_course_title;
                        TextView itemCourseTitle = ViewBindings.findChildViewById(view, id);
                        if (itemCourseTitle != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type makes this throw ClassCastException.
                            return new CourseGridItemBinding((ConstraintLayout) view, itemCourseCover, itemCoursePrice,
                                    itemCourseStudyCount, itemCourseTag, itemCourseTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 课程项布局。
     */
    @NonNull
    public static CourseGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent, when given, supply layout params for
        // the root without adding it, and the returned view is the layout root rather than the
        // parent; attaching is done separately below.
        View view = inflater.inflate(R.layout.item_course_grid, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CourseGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root element's layout_ attributes from
        // the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
