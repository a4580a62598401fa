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
 * Same field shape as ItemAnswerOptionBinding, but tied to R.layout.item_answer_action. The two
 * are not interchangeable, because each inflate uses its own layout.
 */
public final class ItemAnswerActionBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final MaterialButton actionButton;

  private ItemAnswerActionBinding(@j0_2 ConstraintLayout rootView, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 ImageView iconView,
      @j0_2 MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ItemAnswerActionBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ItemAnswerActionBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. With attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_answer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ItemAnswerActionBinding bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Checked as titleView, subtitleView, iconView, actionButton. If the icon and the button are
    // both absent, iconView is named.
    missingId: {
      id = R.id.titleView;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) d_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here even when all children exist.
      return new ItemAnswerActionBinding((ConstraintLayout) rootView, titleView, subtitleView,
          iconView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
