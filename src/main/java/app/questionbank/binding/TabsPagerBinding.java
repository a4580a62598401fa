/*
 * Binds the tabs_pager layout, a FrameLayout root holding a header row, a content frame, a
 * DragLayout, a tab strip with a ViewPager2 and two labels. inflate builds the tree and hands the
 * root to bind, which resolves seven child IDs in order and returns a binding only when all of
 * them are found. These IDs are a subset of those QuestionBankTabsBinding requires, so this
 * binding needs none of that layout's extra views.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.view.DragLayout;

/**
 * TabsPagerBinding — 布局 tabs_pager 的视图绑定。
 */
public final class TabsPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final DragLayout dragLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Both labels are TextViews, so swapping them in the constructor call would still compile;
     * bind passes firstLabelView before secondLabelView to match the parameters.
     */
    @NonNull
    public final TextView firstLabelView;
    @NonNull
    public final TextView secondLabelView;

    /**
     * contentFrame comes before dragLayout here, the reverse of the field declarations; bind's
     * call follows this parameter order.
     */
    private TabsPagerBinding(@NonNull FrameLayout rootView,
                             @NonNull LinearLayout headerLayout,
                             @NonNull FrameLayout contentFrame,
                             @NonNull DragLayout dragLayout,
                             @NonNull TabLayout tabLayout,
                             @NonNull TextView firstLabelView,
                             @NonNull TextView secondLabelView,
                             @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.dragLayout = dragLayout;
        this.tabLayout = tabLayout;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static TabsPagerBinding bind(@NonNull View rootView) {
        // 依次查找必需的子 View，任何一个缺失都抛出异常并报告其 ID
        int id = R.id.header_layout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup so that the throw below names the failed view. For
        // example, a missing tab_layout stops the chain at its check with id equal to
        // R.id.tab_layout.
        if (headerLayout != null) { id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) { id = R.id.drag_layout;
                DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
                if (dragLayout != null) { id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) { id = R.id.first_label;
                        TextView firstLabelView = ViewBindings.findChildViewById(rootView, id);
                        if (firstLabelView != null) { id = R.id.second_label;
                            TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
                            if (secondLabelView != null) { id = R.id.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // The cast requires a FrameLayout root; any other root type
                                    // throws ClassCastException.
                                    return new TabsPagerBinding((FrameLayout) rootView,
                                            headerLayout, contentFrame, dragLayout, tabLayout,
                                            firstLabelView, secondLabelView, viewPager);
                                }
                            } } } } } }
        // Reached only after a null lookup; only the first missing view in lookup order is named.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* XML attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot false keeps bind's argument as the layout root; the parent, if given, only
        // supplies layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tabs_pager, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
