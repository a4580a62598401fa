/*
 * Binds the activity_tab_pager layout, giving typed fields for a back ImageView, a Material
 * TabLayout and a ViewPager2 under a LinearLayout root. bind finds the three children by id, in
 * that order, and returns a binding only if all are present. The inflate overloads inflate the
 * layout first and delegate to bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.main.R;

/**
 * Tab 容器布局的 ViewBinding 封装。
 */
public final class TabPagerBinding2 implements ViewBinding {
    /**
     * The view passed into bind, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    // 返回按钮
    @NonNull
    public final ImageView backButton;
    // 标签栏
    @NonNull
    public final TabLayout tabLayout;
    // Tab 内容区
    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding2(@NonNull LinearLayout rootView,
                             @NonNull ImageView ivBack,
                             @NonNull TabLayout tabLayout,
                             @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.backButton = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static TabPagerBinding2 bind(@NonNull View view) {
        // id tracks each lookup so the thrown message names the first missing child. For example,
        // a layout without view_pager fails after the back button and tab bar were found.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The cast needs a LinearLayout root; any other type throws
                    // ClassCastException.
                    return new TabPagerBinding2((LinearLayout) view, ivBack, tabLayout, viewPager);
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
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so bind receives the root itself. The following addView
        // attaches it, and fails if attachToParent is true while parent is null.
        View view = inflater.inflate(R.layout.activity_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
