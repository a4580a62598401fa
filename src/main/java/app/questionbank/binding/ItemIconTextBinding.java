package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.edu.questionbank.R;

/**
 * Holds R.layout.item_icon_text. The root is a LinearLayout, so a() returns that type.
 */
public final class ItemIconTextBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final TextView labelView;

  private ItemIconTextBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView iconView,
      @j0_2 TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ItemIconTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ItemIconTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ItemIconTextBinding bind(@j0_2 View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The icon comes from R.id.itemIcon, not an id named after the field. A missing icon is
    // reported before a missing label.
    missingId: {
      id = R.id.itemIcon;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = (TextView) d_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemIconTextBinding((LinearLayout) rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
