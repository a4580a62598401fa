/*
 * Builds and binds the item_progress layout, exposing eight child views: three plain View
 * dividers, title, subtitle and badge text, an icon and a ProgressBar. inflate creates the views
 * and hands the root to bind, which resolves the children in a fixed order and constructs the
 * holder only when every lookup succeeds; the first missing id is reported in a
 * NullPointerException. getRoot returns the root as a ConstraintLayout.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.edu.questionbank.R;

public final class ProgressItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so any view class carrying the matching id
   * satisfies bind.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View dividerView;

  private ProgressItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ImageView iconView, @NonNull TextView badgeView, @NonNull ProgressBar progressBar,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.progressBar = progressBar;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says; the parent only supplies
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dividerTop;
      // No cast here, so only a missing dividerTop can fail this step; the typed lookups below can
      // also throw ClassCastException if the id belongs to a view of another class.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The title, subtitle and icon come from ids prefixed with progress, so a change to those
      // ids in item_progress must be matched here.
      id = R.id.progressTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.progressSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar must resolve to a ProgressBar or a subclass; otherwise the cast throws
      // ClassCastException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ProgressItemBinding2((ConstraintLayout) rootView, dividerTop, dividerBottom,
          titleView, subtitleView, iconView, badgeView, progressBar, dividerView);
    }
    // id names the first failed lookup; for example, with only badgeView and dividerView missing,
    // the message names badgeView because the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
