/*
 * Binds the course card layout: an icon, a guideline, a badge image, and title, subtitle and price
 * text views under a ConstraintLayout root. The inflate overloads create the layout, optionally
 * add it to a parent, and always finish in bind. bind looks up each child by id in a fixed order
 * and throws on the first one missing. The resulting binding is immutable, and getRoot returns the
 * same root that was bound.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources.IdRes;
import com.quavonex.course.CourseResources.LayoutIds;

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Kept as a typed field even though a Guideline draws nothing; bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  private CourseCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull Guideline guideline, @NonNull ImageView badgeView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.guideline = guideline;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.courseCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = IdRes.courseCardIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The course item binding uses this same IdRes.guideline constant, so one guideline id
      // serves both layouts.
      id = IdRes.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes.courseCardBadge;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = IdRes.courseCardTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes.courseCardSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdRes.courseCardPrice;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new CourseCardBinding((ConstraintLayout) rootView, iconView, guideline, badgeView,
          titleView, subtitleView, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
