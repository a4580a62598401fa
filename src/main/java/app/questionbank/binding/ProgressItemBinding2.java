package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.edu.questionbank.R;

/**
 * Holds the views of R.layout.item_progress. Three fields are typed as plain View, so their widget
 * type is not fixed by this class.
 */
public final class ProgressItemBinding2 implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final View dividerTop;

  @j0_2
  public final View dividerBottom;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final TextView badgeView;

  @j0_2
  public final ProgressBar progressBar;

  @j0_2
  public final View dividerView;

  private ProgressItemBinding2(@j0_2 ConstraintLayout rootView, @j0_2 View dividerTop,
      @j0_2 View dividerBottom, @j0_2 TextView titleView, @j0_2 TextView subtitleView,
      @j0_2 ImageView iconView, @j0_2 TextView badgeView, @j0_2 ProgressBar progressBar,
      @j0_2 View dividerView) {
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
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ProgressItemBinding2 inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ProgressItemBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. With attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ProgressItemBinding2 bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If dividerBottom and badgeView are both absent,
    // dividerBottom is named.
    missingId: {
      id = R.id.dividerTop;
      // Not cast, so any view type under this id is accepted; only absence fails.
      View dividerTop = d_2.a(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = d_2.a(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The title, subtitle and icon ids carry a progress prefix that the field names drop.
      id = R.id.progressTitle;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.progressSubtitle;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      TextView badgeView = (TextView) d_2.a(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = d_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProgressItemBinding2((ConstraintLayout) rootView, dividerTop, dividerBottom,
          titleView, subtitleView, iconView, badgeView, progressBar, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
