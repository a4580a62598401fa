package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.purchase.R;

/**
 * Binding for layout E0, with a LinearLayout root. Ids Q3, U3, V3, Z3, a4, b4 and c4 are also
 * looked up by ButtonPanelBinding2, so renaming one of them in resources affects both bindings.
 */
public final class ButtonListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final MaterialButton actionButton;

  @j0_2
  public final MaterialButton primaryButton;

  @j0_2
  public final MaterialButton secondaryButton;

  @j0_2
  public final MaterialButton tertiaryButton;

  @j0_2
  public final TextView footerText;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final TextView subtitleText;

  @j0_2
  public final TextView titleText;

  private ButtonListBinding(@j0_2 LinearLayout rootView, @j0_2 MaterialButton actionButton,
      @j0_2 MaterialButton primaryButton, @j0_2 MaterialButton secondaryButton,
      @j0_2 MaterialButton tertiaryButton, @j0_2 TextView footerText,
      @j0_2 RecyclerView recyclerView, @j0_2 TextView subtitleText,
      @j0_2 TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ButtonListBinding inflate(@j0_2 LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_
    // attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ButtonListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E0, parent, false);
    // inflate is called with attach false so that it returns the new root rather than parent, and
    // bind gets the root. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ButtonListBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order differs from the field order; it only decides which id is reported when
      // several views are missing.
      id = R.id.Q3;
      MaterialButton primaryButton = (MaterialButton) d_2.a(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.U3;
      MaterialButton secondaryButton = (MaterialButton) d_2.a(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.V3;
      MaterialButton tertiaryButton = (MaterialButton) d_2.a(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.Z3;
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView subtitleText = (TextView) d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.b4;
      MaterialButton actionButton = (MaterialButton) d_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView footerText = (TextView) d_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.c8;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the only exit that skips the throw. Several arguments share a type, so swapping
      // two buttons or two texts still compiles; keep the constructor's order. The cast requires a
      // LinearLayout root.
      return new ButtonListBinding((LinearLayout) rootView, actionButton, primaryButton,
          secondaryButton, tertiaryButton, footerText, recyclerView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
