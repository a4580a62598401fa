/*
 * Binds the tab_pager layout, a LinearLayout root holding a header icon, a TabLayout, a caption
 * text and a ViewPager2. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the four children by id and builds the binding through the private constructor.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.edu.questionbank.QuestionBankResources.LayoutIdValues;
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Filled from the tabs id.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Filled from the caption id.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The order must match the call in bind: root, header icon, tabs, caption text, pager.
     */
    private TabPagerBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull TabLayout tabLayout2, @NonNull TextView textView, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.imageView = imageView2;
        this.tabLayout = tabLayout2;
        this.titleView = textView;
        this.pager = viewPager2;
    }

    /**
     * Finds header_icon, tabs, caption and pager in that order, stopping at the first missing one.
     * The failing lookup's id is copied into id before the throw. For example, a missing caption
     * leaves id as the caption id. The root must be a LinearLayout.
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {
        int id = ViewIdValues.header_icon;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
            int id2 = ViewIdValues.tabs;
            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, id2);
            if (tabLayout2 != null) {
                int id3 = ViewIdValues.caption;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id3);
                if (textView != null) {
                    int id4 = ViewIdValues.pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id4);
                    if (viewPager2 != null) {
                        return new TabPagerBinding((LinearLayout) view, imageView2, tabLayout2, textView, viewPager2);
                    }
                    // Reached only when pager is missing.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Every failed lookup exits here with the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is a separate addView
     * call and needs a non-null parent.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIdValues.tab_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
