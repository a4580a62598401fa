/*
 * Binds the refresh_list layout: a LinearLayout root containing header, list and footer rows, a
 * SmartRefreshLayout, two RecyclerViews, three icons and eight text views. inflate produces the
 * view tree and passes its root to bind, which walks seventeen child IDs in a fixed order. bind
 * builds the binding only if every one of those IDs resolves, and otherwise throws with the first
 * missing ID. Fields are public and final, so a binding keeps the same view references for its
 * whole life.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.edu.questionbank.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * RefreshListBinding — 布局 refresh_list 的视图绑定。
 */
public final class RefreshListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was called with, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconOneView;
    @NonNull
    public final ImageView iconTwoView;
    @NonNull
    public final ImageView iconThreeView;
    /**
     * titleView sits between the two RecyclerViews in both the constructor and the lookup order,
     * even though it is declared here after the icons.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The seven numbered TextView fields and titleView share one type, so a misordered constructor
     * argument still compiles; bind must keep the constructor's parameter order.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;

    /**
     * Parameter order differs from the field declarations, with footerLayout last; bind's call
     * must follow this list exactly.
     */
    private RefreshListBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout headerLayout,
                               @NonNull LinearLayout listLayout,
                               @NonNull ImageView iconOneView,
                               @NonNull ImageView iconTwoView,
                               @NonNull ImageView iconThreeView,
                               @NonNull RecyclerView firstRecyclerView,
                               @NonNull TextView titleView,
                               @NonNull RecyclerView secondRecyclerView,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull TextView firstTextView,
                               @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView,
                               @NonNull TextView fourthTextView,
                               @NonNull TextView fifthTextView,
                               @NonNull TextView sixthTextView,
                               @NonNull TextView seventhTextView,
                               @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.iconOneView = iconOneView;
        this.iconTwoView = iconTwoView;
        this.iconThreeView = iconThreeView;
        this.firstRecyclerView = firstRecyclerView;
        this.titleView = titleView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // 依次查找必需的子 View，任何一个缺失都抛出异常并报告其 ID
        int id = R.id.list_header;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        // Each ID is stored in id before its lookup, so when a lookup returns null, the error
        // below names that view. For example, if refresh_layout is missing, the ninth check fails
        // with id equal to R.id.refresh_layout, and the eight views found before it are discarded.
        if (headerLayout != null) { id = R.id.list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout != null) { id = R.id.icon_one;
                ImageView iconOneView = ViewBindings.findChildViewById(rootView, id);
                if (iconOneView != null) { id = R.id.icon_two;
                    ImageView iconTwoView = ViewBindings.findChildViewById(rootView, id);
                    if (iconTwoView != null) { id = R.id.icon_three;
                        ImageView iconThreeView = ViewBindings.findChildViewById(rootView, id);
                        if (iconThreeView != null) { id = R.id.first_recycler_view;
                            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (firstRecyclerView != null) { id = R.id.title_text;
                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) { id = R.id.second_recycler_view;
                                    RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (secondRecyclerView != null) { id = R.id.refresh_layout;
                                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                        // The text views use list_-prefixed IDs such as
                                        // list_first_text, which are distinct resources from the
                                        // first_text ID looked up by QuestionBankTabsBinding.
                                        if (refreshLayout != null) { id = R.id.list_first_text;
                                            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                                            if (firstTextView != null) { id = R.id.list_second_text;
                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (secondTextView != null) { id = R.id.list_third_text;
                                                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdTextView != null) { id = R.id.list_fourth_text;
                                                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthTextView != null) { id = R.id.list_fifth_text;
                                                            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (fifthTextView != null) { id = R.id.list_sixth_text;
                                                                TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
                                                                if (sixthTextView != null) { id = R.id.list_seventh_text;
                                                                    TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
                                                                    // The footer is looked up last, so a missing footer
                                                                    // is reported only after all sixteen other views
                                                                    // were found.
                                                                    if (seventhTextView != null) { id = R.id.list_footer;
                                                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerLayout != null) {
                                                                            // Casting to LinearLayout throws ClassCastException
                                                                            // if bind is given a root of another type.
                                                                            return new RefreshListBinding((LinearLayout) rootView,
                                                                                    headerLayout, listLayout, iconOneView,
                                                                                    iconTwoView, iconThreeView, firstRecyclerView,
                                                                                    titleView, secondRecyclerView, refreshLayout,
                                                                                    firstTextView, secondTextView, thirdTextView,
                                                                                    fourthTextView, fifthTextView, sixthTextView,
                                                                                    seventhTextView, footerLayout);
                                                                        }
                                                                    } } } } } } } } } } } } } } } }
        // Control falls through to here only when a null check fails; if several views are
        // missing, only the first in lookup order is reported.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes have no container to produce
        // layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false so that bind gets the refresh_list root itself rather than the
        // parent; the parent, if any, only shapes the layout params.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        // Attaching is a separate step, and it needs a non-null parent whenever attachToParent is
        // true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
