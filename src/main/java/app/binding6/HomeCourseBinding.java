/*
 * Maps the item_home_course layout onto typed fields: an icon, a ConstraintLayout container, a
 * RecyclerView and two TextViews, under a LinearLayout root. Callers either inflate the layout,
 * which then delegates to bind, or call bind on a tree they already inflated. bind checks the five
 * children in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name. As a result, a returned binding always has every field set.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * 首页课程区块项布局的 ViewBinding 封装。
 */
public final class HomeCourseBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object that bind received.
     */
    @NonNull
    private final LinearLayout root;

    // 图标
    @NonNull
    public final ImageView icon;
    // 查看全部
    @NonNull
    public final ConstraintLayout allContainer;
    // 课程列表
    @NonNull
    public final RecyclerView recyclerView;
    // 标题
    @NonNull
    public final TextView titleText;
    // 文本
    @NonNull
    public final TextView text;

    private HomeCourseBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView icon,
                              @NonNull ConstraintLayout allContainer,
                              @NonNull RecyclerView recyclerView,
                              @NonNull TextView titleText,
                              @NonNull TextView text) {
        this.root = rootView;
        this.icon = icon;
        this.allContainer = allContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.text = text;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static HomeCourseBinding bind(@NonNull View view) {
        // Lookup order is icon, item_home_course_all, item_home_course_recycler_view,
        // item_home_course_title, text, and the id variable follows that order. A missing text
        // view, for example, is reported as R.id.text only after the other four were found.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.item_home_course_all;
            ConstraintLayout allContainer = ViewBindings.findChildViewById(view, id);
            if (allContainer != null) {
                id = R.id.item_home_course_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.item_home_course_title;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.text;
                        TextView text = ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            // The root must be a LinearLayout or this cast throws
                            // ClassCastException.
                            return new HomeCourseBinding((LinearLayout) view, icon, allContainer,
                                    recyclerView, titleText, text);
                        }
                    }
                }
            }
        }
        // Only the failure path reaches here, with id set to the last id looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 区块项布局。
     */
    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the layout root while
        // still using parent for its layout params. When attachToParent is true the view is added
        // explicitly, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_home_course, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
