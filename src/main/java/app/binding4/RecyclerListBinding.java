/*
 * Binds the recycler_list layout, whose root is a LinearLayout, to nine typed child fields.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and
 * passes the result to bind. bind searches for each child by resource id in a fixed order. It
 * returns a populated binding only when all nine are found, and otherwise throws, naming the first
 * missing one. All fields are final, and no instance exists with a null reference.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.R;

/**
 * The constructor is private, and bind is its only caller, so instances are created only after
 * every lookup has passed.
 */
public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView avatarView;

  /**
   * Filled from the view with id icon_image, not from an id matching the field name.
   */
  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  private RecyclerListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView avatarView, @NonNull ImageView thumbView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView timeView, @NonNull TextView countView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.avatarView = avatarView;
    this.thumbView = thumbView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the recycler_list root. The parent
    // argument still lets the inflater produce matching layout parameters before the manual
    // attach.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check jumps past the return with id still set to the resource that was being
    // looked up. If avatar_image is absent, for example, the method stops at the third lookup and
    // reports R.id.avatar_image, and the remaining six lookups never run.
    missingId: {
      id = R.id.list_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Looks up icon_image, the same id name that the checkable_list and tabbed_pager bindings
      // use for their own image views.
      id = R.id.icon_image;
      ImageView thumbView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.list_time_text;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.list_count_text;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout. Otherwise the cast throws
      // ClassCastException even though every child was found.
      return new RecyclerListBinding((LinearLayout) rootView, contentLayout, progressBar,
          avatarView, thumbView, recyclerView, titleView, subtitleView, timeView, countView);
    }
    // Only a break from the block reaches this point. The integer id is converted to its resource
    // name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
