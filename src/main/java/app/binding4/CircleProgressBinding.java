/*
 * Holds typed references to the circle_progress layout: a ConstraintLayout root and thirteen more
 * view fields, one of which is the root itself. inflate creates the view tree, optionally adds it
 * to a parent, and delegates to bind. bind resolves twelve children by resource id and either
 * returns a complete binding or throws on the first child that is absent. Because the constructor
 * is private and only bind calls it, every field of a returned instance is non-null. The progress
 * ring is a CircleProgressView from a third-party library, and it is fetched and cast like any
 * other child.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.R;

/**
 * getRoot returns the ConstraintLayout the layout was inflated from. The public fields give
 * callers direct, already-cast access to the children.
 */
public final class CircleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView titleView;

  /**
   * Not looked up by id. bind fills this with the root view itself, so detailLayout and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView suffixView;

  private CircleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView iconView, @NonNull CircleProgressView progressView,
      @NonNull TextView titleView, @NonNull ConstraintLayout detailLayout,
      @NonNull FrameLayout frameContainer, @NonNull TextView nameView, @NonNull TextView valueView,
      @NonNull TextView labelView, @NonNull TextView percentView, @NonNull TextView unitView,
      @NonNull TextView suffixView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.detailLayout = detailLayout;
    this.frameContainer = frameContainer;
    this.nameView = nameView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.percentView = percentView;
    this.unitView = unitView;
    this.suffixView = suffixView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the circle_progress root itself. The parent is
    // used only to create layout parameters, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.circle_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block ends early through break, so control lands on the error path with id
    // equal to the last id assigned. For example, a missing progress_icon stops the search at the
    // third check, leaving id as R.id.progress_icon.
    missingId: {
      id = R.id.progress_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // The cast throws ClassCastException if the view found under circle_progress is not a
      // CircleProgressView.
      CircleProgressView progressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_title_text;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned. The root is simply cast a second time and
      // stored as detailLayout, which can therefore never be the cause of the error below.
      ConstraintLayout detailLayout = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.progress_name_text;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.progress_value_text;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.progress_label_text;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.progress_percent_text;
      TextView percentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.progress_unit_text;
      TextView unitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.progress_suffix_text;
      TextView suffixView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suffixView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again here. A root of any other class makes this
      // step, or the earlier detailLayout cast, throw ClassCastException.
      return new CircleProgressBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          iconView, progressView, titleView, detailLayout, frameContainer, nameView, valueView,
          labelView, percentView, unitView, suffixView);
    }
    // Reached only through a break. The stored id is resolved to its full resource name so the
    // exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
