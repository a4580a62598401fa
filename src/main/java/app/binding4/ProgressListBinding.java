/*
 * Binds the progress list layout, whose root must be a LinearLayout, to typed fields for a content
 * ConstraintLayout, a Material LinearProgressIndicator, an ImageView, a RecyclerView and five
 * TextViews. Both inflate overloads go through the three-argument one, which inflates without
 * attaching, optionally adds the root to parent and then calls bind. bind resolves the nine
 * children in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. The root is cast only after all children are found.
 */
package app.binding4;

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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavonex.course.CourseResources;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found by id under the root, so it is a descendant view and never the root itself.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView footerView;

    /**
     * Private; bind is the only caller and passes references it has already null-checked.
     */
    private ProgressListBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout contentView,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView detailView, @NonNull TextView statusView, @NonNull TextView footerView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the root's layout_ attributes from XML are then
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached so bind gets the list root rather than parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(CourseResources.LayoutIds.progressList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressListBinding bind(@NonNull View rootView) {
        // Assigned before each search so that, after a break, it still holds the id that was not
        // found.
        int id;
        missingId: {
            id = CourseResources.IdRes.progressContent;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressIndicator;
            // The generic result is cast to LinearProgressIndicator at this assignment, so a view
            // with this id of another class throws ClassCastException instead of taking the break
            // path.
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The recyclerView id is shared with other bindings; here only the subtree under this
            // root is searched.
            id = CourseResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressDetail;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = CourseResources.IdRes.progressStatus;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Ninth and last child check; passing it means every constructor argument is non-null.
            id = CourseResources.IdRes.progressFooter;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of another type throws ClassCastException
            // here, after all nine lookups succeeded.
            return new ProgressListBinding((LinearLayout) rootView, contentView, progressIndicator, imageView,
                    recyclerView, titleView, subtitleView, detailView, statusView, footerView);
        }
        // Reached only through a break; for example, if the title is found but the subtitle is
        // not, id holds the progressSubtitle id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
