package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout D0, with a LinearLayout root. It shares q3 and v3 with GuidelineCardBinding,
 * and Q3, U3, V3, Z3, a4, b4 and c4 with ButtonListBinding. Its photo, title and subtitle use R3,
 * S3 and T3, not the W3, X3 and Y3 used by GuidelineCardBinding.
 */
public final class ButtonPanelBinding2 implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final MaterialButton actionButton;

  @j0_2
  public final TextView detailText;

  @j0_2
  public final ImageView image;

  @j0_2
  public final TextView noteText;

  @j0_2
  public final MaterialButton primaryButton;

  @j0_2
  public final RoundedImageView photo;

  @j0_2
  public final MaterialButton secondaryButton;

  @j0_2
  public final MaterialButton tertiaryButton;

  @j0_2
  public final TextView footerText;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final TextView subtitle;

  @j0_2
  public final TextView title;

  private ButtonPanelBinding2(@j0_2 LinearLayout rootView, @j0_2 MaterialButton actionButton,
      @j0_2 TextView detailText, @j0_2 ImageView image, @j0_2 TextView noteText,
      @j0_2 MaterialButton primaryButton, @j0_2 RoundedImageView photo,
      @j0_2 MaterialButton secondaryButton, @j0_2 MaterialButton tertiaryButton,
      @j0_2 TextView footerText, @j0_2 Guideline guideline, @j0_2 TextView subtitle,
      @j0_2 TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.image = image;
    this.noteText = noteText;
    this.primaryButton = primaryButton;
    this.photo = photo;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
    this.guideline = guideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ButtonPanelBinding2 inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ButtonPanelBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D0, parent, false);
    // The root is added here rather than by inflate, so inflate returns the root for bind. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ButtonPanelBinding2 bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // There are twelve lookups in id order. The first one that is null ends the block, and its
      // id is the one named in the exception.
      id = R.id.q3;
      Guideline guideline = (Guideline) d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Q3;
      MaterialButton primaryButton = (MaterialButton) d_2.a(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.R3;
      RoundedImageView photo = (RoundedImageView) d_2.a(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.T3;
      TextView subtitle = (TextView) d_2.a(rootView, id);
      if (subtitle == null) {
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
      TextView detailText = (TextView) d_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView noteText = (TextView) d_2.a(rootView, id);
      if (noteText == null) {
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

      // Arguments follow the constructor's order, not the lookup order. Four MaterialButtons and
      // five TextViews share types, so a swap compiles and binds the wrong view. rootView must be
      // a LinearLayout, or the cast throws ClassCastException.
      return new ButtonPanelBinding2((LinearLayout) rootView, actionButton, detailText, image,
          noteText, primaryButton, photo, secondaryButton, tertiaryButton, footerText, guideline,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
