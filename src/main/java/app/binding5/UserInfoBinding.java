/*
 * Gives typed access to the user_info layout: a ConstraintLayout root containing a rounded photo,
 * a Guideline, a divider View and three text views. inflate creates the views, and bind looks up
 * six IDs in order. It returns a binding only when each ID is found, and otherwise throws with the
 * name of the first absent ID. Two text fields take their views from IDs named differently from
 * the fields.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.forum.res.LayoutIds;
import com.quavonex.forum.res.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in the layout tree, so bind looks it up and holds it like any other
   * required child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed only as View, so callers must cast to use anything widget-specific.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RoundedImageView photoView;

  /**
   * Filled from the view with ID summary.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Filled from the view with ID heading.
   */
  @NonNull
  public final TextView titleView;

  private UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View dividerView, @NonNull TextView footerView, @NonNull RoundedImageView photoView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.photoView = photoView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout parameters. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if guideline is missing, id is guideline at the break and divider, summary and
    // footer are never looked up.
    missingId: {
      id = ViewIds.photo;
      RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ViewIds.heading;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.summary;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and are matched by
      // position. The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new UserInfoBinding((ConstraintLayout) rootView, guideline, dividerView, footerView,
          photoView, subtitleView, titleView);
    }
    // Only a break reaches here, so id is the missing view's ID. getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
