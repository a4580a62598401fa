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

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.R;

/**
 * Binds R.layout.circle_progress. bind() either returns an instance with every field non-null or
 * throws.
 */
public final class CircleProgressBinding implements c_2 {
  @j0_2
  private final ConstraintLayout root;

  @j0_2
  public final ConstraintLayout contentLayout;

  @j0_2
  public final LinearLayout footerLayout;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final CircleProgressView progressView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final ConstraintLayout detailLayout;

  @j0_2
  public final FrameLayout frameContainer;

  @j0_2
  public final TextView nameView;

  @j0_2
  public final TextView valueView;

  @j0_2
  public final TextView labelView;

  @j0_2
  public final TextView percentView;

  @j0_2
  public final TextView unitView;

  @j0_2
  public final TextView suffixView;

  private CircleProgressBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 ConstraintLayout contentLayout, @j0_2 LinearLayout footerLayout,
      @j0_2 ImageView iconView, @j0_2 CircleProgressView progressView,
      @j0_2 TextView titleView, @j0_2 ConstraintLayout detailLayout,
      @j0_2 FrameLayout frameContainer, @j0_2 TextView nameView, @j0_2 TextView valueView,
      @j0_2 TextView labelView, @j0_2 TextView percentView, @j0_2 TextView unitView,
      @j0_2 TextView suffixView) {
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

  /**
   * Returns the view passed to bind(); detailLayout refers to the same object.
   */
  @Override
  @j0_2
  public ConstraintLayout a() {
    return root;
  }

  @j0_2
  public static CircleProgressBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static CircleProgressBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent, which bind() casts.
    // Parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static CircleProgressBinding bind(@j0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that returned null, so the thrown message names that
    // child and nothing after it is checked.
    missingId: {
      id = R.id.progress_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_footer_layout;
      LinearLayout footerLayout = (LinearLayout) d_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // A view under this id of another class fails the cast with ClassCastException rather than
      // the missing-view message.
      CircleProgressView progressView = (CircleProgressView) d_2.a(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_title_text;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Not looked up by id: detailLayout is the root itself, so it has no missing-view check. A
      // root that is not a ConstraintLayout throws ClassCastException here, before frame_container
      // is checked.
      ConstraintLayout detailLayout = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) d_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.progress_name_text;
      TextView nameView = (TextView) d_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.progress_value_text;
      TextView valueView = (TextView) d_2.a(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.progress_label_text;
      TextView labelView = (TextView) d_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.progress_percent_text;
      TextView percentView = (TextView) d_2.a(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.progress_unit_text;
      TextView unitView = (TextView) d_2.a(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.progress_suffix_text;
      TextView suffixView = (TextView) d_2.a(rootView, id);
      if (suffixView == null) {
        break missingId;
      }

      // root and detailLayout receive the same ConstraintLayout.
      return new CircleProgressBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          iconView, progressView, titleView, detailLayout, frameContainer, nameView, valueView,
          labelView, percentView, unitView, suffixView);
    }
    // Only reached through a break. The resource name is resolved from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
