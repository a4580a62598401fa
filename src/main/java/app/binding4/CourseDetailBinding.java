/*
 * Gives typed access to the views of the course detail layout, whose root must be a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind, and both paths end in bind. bind looks up every child by its
 * resource id in a fixed order and calls the private constructor only after all of them are found.
 * The resulting object holds final references, so all twenty-five child fields are resolved once
 * and stay fixed for its lifetime. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated root
 * through getRoot.
 */
public final class CourseDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it with its NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CircleImageView avatarView;

    /**
     * dividerTop and dividerBottom are typed as plain View, so their lookups accept any view class
     * carrying those ids.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * infoView1 to infoView13 are thirteen separate required TextViews, each resolved by its own
     * id in bind; a single missing one makes bind throw.
     */
    @NonNull
    public final TextView infoView1;

    @NonNull
    public final TextView infoView2;

    @NonNull
    public final TextView infoView3;

    @NonNull
    public final TextView infoView4;

    @NonNull
    public final TextView infoView5;

    @NonNull
    public final TextView infoView6;

    @NonNull
    public final TextView infoView7;

    @NonNull
    public final TextView infoView8;

    @NonNull
    public final TextView infoView9;

    @NonNull
    public final TextView infoView10;

    @NonNull
    public final TextView infoView11;

    @NonNull
    public final TextView infoView12;

    @NonNull
    public final TextView infoView13;

    /**
     * actionView1 to actionView3 follow the same rule: each is required and none may be absent
     * from the layout.
     */
    @NonNull
    public final TextView actionView1;

    @NonNull
    public final TextView actionView2;

    @NonNull
    public final TextView actionView3;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references.
     */
    private CourseDetailBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frameLayout,
            @NonNull CircleImageView avatarView, @NonNull View dividerTop, @NonNull View dividerBottom,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView infoView1,
            @NonNull TextView infoView2, @NonNull TextView infoView3, @NonNull TextView infoView4,
            @NonNull TextView infoView5, @NonNull TextView infoView6, @NonNull TextView infoView7,
            @NonNull TextView infoView8, @NonNull TextView infoView9, @NonNull TextView infoView10,
            @NonNull TextView infoView11, @NonNull TextView infoView12, @NonNull TextView infoView13,
            @NonNull TextView actionView1, @NonNull TextView actionView2, @NonNull TextView actionView3,
            @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.avatarView = avatarView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView1 = infoView1;
        this.infoView2 = infoView2;
        this.infoView3 = infoView3;
        this.infoView4 = infoView4;
        this.infoView5 = infoView5;
        this.infoView6 = infoView6;
        this.infoView7 = infoView7;
        this.infoView8 = infoView8;
        this.infoView9 = infoView9;
        this.infoView10 = infoView10;
        this.infoView11 = infoView11;
        this.infoView12 = infoView12;
        this.infoView13 = infoView13;
        this.actionView1 = actionView1;
        this.actionView2 = actionView2;
        this.actionView3 = actionView3;
        this.footerLayout = footerLayout;
    }

    /**
     * Narrows the View return type declared by ViewBinding to NestedScrollView, the type bind cast
     * the root to.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; without a parent the inflater builds no layout
        // params, so the root's layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater uses parent only to build layout params and returns
        // the layout's own root; attaching is done separately so bind never receives the parent in
        // place of the root.
        View root = inflater.inflate(CourseResources.LayoutIds.courseDetail, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CourseDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is assigned before each search so that after a
        // break it still names the view that was not found.
        int id;
        // Each null result breaks out of this labeled block to the error path below, and the
        // return inside the block runs only when all 25 lookups succeed. Example: if the frame and
        // avatar are found but dividerTop is not, id holds dividerTop's id at the break and the
        // remaining 22 ids are never searched.
        missingId: {
            id = CourseResources.IdRes.detailFrame;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when none has the id.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = CourseResources.IdRes.avatar;
            // The generic result is cast to CircleImageView at this assignment, so a view with
            // this id of another class throws ClassCastException instead of taking the break path.
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = CourseResources.IdRes.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = CourseResources.IdRes.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The recyclerView id is also used by other bindings, but this search is confined to
            // the subtree under this root.
            id = CourseResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.titleText;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.subtitleText;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText1;
            TextView infoView1 = ViewBindings.findChildViewById(rootView, id);
            if (infoView1 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText2;
            TextView infoView2 = ViewBindings.findChildViewById(rootView, id);
            if (infoView2 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText3;
            TextView infoView3 = ViewBindings.findChildViewById(rootView, id);
            if (infoView3 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText4;
            TextView infoView4 = ViewBindings.findChildViewById(rootView, id);
            if (infoView4 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText5;
            TextView infoView5 = ViewBindings.findChildViewById(rootView, id);
            if (infoView5 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText6;
            TextView infoView6 = ViewBindings.findChildViewById(rootView, id);
            if (infoView6 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText7;
            TextView infoView7 = ViewBindings.findChildViewById(rootView, id);
            if (infoView7 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText8;
            TextView infoView8 = ViewBindings.findChildViewById(rootView, id);
            if (infoView8 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText9;
            TextView infoView9 = ViewBindings.findChildViewById(rootView, id);
            if (infoView9 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText10;
            TextView infoView10 = ViewBindings.findChildViewById(rootView, id);
            if (infoView10 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText11;
            TextView infoView11 = ViewBindings.findChildViewById(rootView, id);
            if (infoView11 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText12;
            TextView infoView12 = ViewBindings.findChildViewById(rootView, id);
            if (infoView12 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.infoText13;
            TextView infoView13 = ViewBindings.findChildViewById(rootView, id);
            if (infoView13 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.actionText1;
            TextView actionView1 = ViewBindings.findChildViewById(rootView, id);
            if (actionView1 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.actionText2;
            TextView actionView2 = ViewBindings.findChildViewById(rootView, id);
            if (actionView2 == null) {
                break missingId;
            }

            id = CourseResources.IdRes.actionText3;
            TextView actionView3 = ViewBindings.findChildViewById(rootView, id);
            if (actionView3 == null) {
                break missingId;
            }

            // Last of the 25 checks; passing it means every field handed to the constructor is
            // non-null.
            id = CourseResources.IdRes.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a root that is not a
            // NestedScrollView throws ClassCastException here, after every child was found.
            return new CourseDetailBinding((NestedScrollView) rootView, frameLayout, avatarView, dividerTop, dividerBottom,
                    contentLayout, recyclerView, titleView, subtitleView, infoView1, infoView2, infoView3, infoView4,
                    infoView5, infoView6, infoView7, infoView8, infoView9, infoView10, infoView11, infoView12,
                    infoView13, actionView1, actionView2, actionView3, footerLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
