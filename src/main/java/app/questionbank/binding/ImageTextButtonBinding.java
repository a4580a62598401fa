package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.R;

/**
 * Holds the views of R.layout.item_image_text_button. The root and all four children are required,
 * so no field needs a null check.
 */
public final class ImageTextButtonBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final MaterialButton actionButton;

  private ImageTextButtonBinding(@j0_2 ConstraintLayout rootView, @j0_2 ImageView iconView,
      @j0_2 TextView titleView, @j0_2 TextView subtitleView,
      @j0_2 MaterialButton actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ImageTextButtonBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ImageTextButtonBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the layout root. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ImageTextButtonBinding bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Checked in the order cardIcon, cardTitle, cardSubtitle, cardButton; only the first absent
    // one is reported.
    missingId: {
      id = R.id.cardIcon;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.cardButton;
      MaterialButton actionButton = (MaterialButton) d_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageTextButtonBinding((ConstraintLayout) rootView, iconView, titleView,
          subtitleView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
