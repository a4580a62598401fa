/*
 * Binds the item_home_course_section layout: a LinearLayout root holding a TextView with id
 * item_home_course_all, a RecyclerView and a title TextView. inflate creates the tree and passes
 * it to bind, and bind either returns a binding with all three children or throws
 * NullPointerException naming the missing one.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * 首页课程区块布局的 ViewBinding 封装。
 */
public final class HomeCourseSectionBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    // 查看全部
    @NonNull
    public final TextView allButton;
    // 课程列表
    @NonNull
    public final RecyclerView recyclerView;
    // 标题
    @NonNull
    public final TextView titleText;

    private HomeCourseSectionBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView itemHomeCourseAll,
                                     @NonNull RecyclerView itemHomeCourseRecyclerView,
                                     @NonNull TextView itemHomeCourseTitle) {
        this.root = rootView;
        this.allButton = itemHomeCourseAll;
        this.recyclerView = itemHomeCourseRecyclerView;
        this.titleText = itemHomeCourseTitle;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static HomeCourseSectionBinding bind(@NonNull View view) {
        // Each lookup overwrites id before running, so at the throw below id identifies the first
        // absent child. With no title view, for instance, the first two views were found and the
        // message names item_home_course_title.
        int id = R.id.item_home_course_all;
        TextView itemHomeCourseAll = ViewBindings.findChildViewById(view, id);
        if (itemHomeCourseAll != null) {
            id = R.id.item_home_course_recycler_view;
            RecyclerView itemHomeCourseRecyclerView = ViewBindings.findChildViewById(view, id);
            if (itemHomeCourseRecyclerView != null) {
                id = R.id.item_home_course_title;
                TextView itemHomeCourseTitle = ViewBindings.findChildViewById(view, id);
                if (itemHomeCourseTitle != null) {
                    // The cast fails with ClassCastException unless the passed view is a
                    // LinearLayout.
                    return new HomeCourseSectionBinding((LinearLayout) view, itemHomeCourseAll,
                            itemHomeCourseRecyclerView, itemHomeCourseTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 布局。
     */
    @NonNull
    public static HomeCourseSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root. Attaching happens in the
        // next step, and a true attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_home_course_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
