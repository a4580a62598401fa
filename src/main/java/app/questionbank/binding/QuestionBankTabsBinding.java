/*
 * Binds the question_bank_tabs layout, whose FrameLayout root holds nested containers, a
 * DragLayout, a tab strip with a ViewPager2, a seek bar, an image and several text views. inflate
 * turns the layout into views and passes the root to bind, which resolves twelve child IDs in a
 * fixed order and constructs the binding only once every one is present. The public fields are
 * final, so callers read them directly and a binding never changes which views it points to.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.edu.questionbank.R;
import com.quavonex.edu.questionbank.view.DragLayout;

/**
 * QuestionBankTabsBinding — 布局 question_bank_tabs 的视图绑定。
 */
public final class QuestionBankTabsBinding implements ViewBinding {
    /**
     * The exact view that bind was called with, exposed through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final DragLayout dragLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * These four TextView fields share one type, so the compiler cannot catch two of them being
     * swapped in the constructor call; bind must pass them in the constructor's parameter order.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView firstLabelView;
    @NonNull
    public final TextView secondLabelView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow a different order from the field declarations, with linearContainer before
     * constraintContainer; bind's constructor call must match this parameter order, not the field
     * order.
     */
    private QuestionBankTabsBinding(@NonNull FrameLayout rootView,
                                    @NonNull LinearLayout linearContainer,
                                    @NonNull ConstraintLayout constraintContainer,
                                    @NonNull FrameLayout frameContainer,
                                    @NonNull DragLayout dragLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull SeekBar seekBar,
                                    @NonNull TabLayout tabLayout,
                                    @NonNull TextView firstTextView,
                                    @NonNull TextView secondTextView,
                                    @NonNull TextView firstLabelView,
                                    @NonNull TextView secondLabelView,
                                    @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.constraintContainer = constraintContainer;
        this.frameContainer = frameContainer;
        this.dragLayout = dragLayout;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBankTabsBinding bind(@NonNull View rootView) {
        // 依次查找必需的子 View，任何一个缺失都抛出异常并报告其 ID
        int id = R.id.header_layout;
        // The view found under header_layout is stored as linearContainer, and the one under
        // content_frame as frameContainer, so field names do not mirror their IDs.
        LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer != null) {
            // Each ID is written to id before its lookup, so the shared message at the end names
            // whichever view was not found. For example, if seek_bar is absent, the chain stops at
            // the seekBar null check with id still R.id.seek_bar.
            id = R.id.constraint_container;
            ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer != null) {
                id = R.id.content_frame;
                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                if (frameContainer != null) {
                    id = R.id.drag_layout;
                    DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
                    if (dragLayout != null) {
                        id = R.id.image_view;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.seek_bar;
                            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
                            if (seekBar != null) {
                                id = R.id.tab_layout;
                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    id = R.id.first_text;
                                    TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (firstTextView != null) {
                                        id = R.id.second_text;
                                        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (secondTextView != null) {
                                            id = R.id.first_label;
                                            TextView firstLabelView = ViewBindings.findChildViewById(rootView, id);
                                            if (firstLabelView != null) {
                                                id = R.id.second_label;
                                                TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
                                                if (secondLabelView != null) {
                                                    id = R.id.view_pager;
                                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // The root is cast to FrameLayout, so calling bind
                                                        // on a view of another type throws
                                                        // ClassCastException, but only after all twelve
                                                        // children were found.
                                                        return new QuestionBankTabsBinding((FrameLayout) rootView,
                                                                linearContainer, constraintContainer, frameContainer,
                                                                dragLayout, imageView, seekBar, tabLayout,
                                                                firstTextView, secondTextView, firstLabelView,
                                                                secondLabelView, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks, which happens only on a null lookup;
        // when several views are missing, only the first in lookup order is named.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static QuestionBankTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_* attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBankTabsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so that bind always receives the layout's own root; the parent
        // still supplies layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.question_bank_tabs, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
