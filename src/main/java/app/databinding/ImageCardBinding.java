package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout G0, with a ConstraintLayout root. It adds secondImage (d4) to the views
 * GuidelineCardBinding binds, and uses e4, j4 and k4 for photo, title and subtitle instead of W3,
 * X3 and Y3.
 */
public final class ImageCardBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final ImageView image;

  @j0_2
  public final RoundedImageView photo;

  @j0_2
  public final ImageView secondImage;

  @j0_2
  public final TextView subtitle;

  @j0_2
  public final TextView title;

  /**
   * The constructor takes secondImage before photo, although the fields declare photo first; bind
   * must pass the arguments in this order.
   */
  private ImageCardBinding(@j0_2 ConstraintLayout rootView, @j0_2 Guideline guideline,
      @j0_2 ImageView image, @j0_2 ImageView secondImage, @j0_2 RoundedImageView photo,
      @j0_2 TextView title, @j0_2 TextView subtitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.secondImage = secondImage;
    this.photo = photo;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ImageCardBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ImageCardBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G0, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ImageCardBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.d4;
      ImageView secondImage = (ImageView) d_2.a(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.e4;
      RoundedImageView photo = (RoundedImageView) d_2.a(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.k4;
      TextView subtitle = (TextView) d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // image and secondImage are both ImageViews, and title and subtitle are both TextViews, so
      // swapping either pair compiles but binds the wrong view. rootView must be a
      // ConstraintLayout.
      return new ImageCardBinding((ConstraintLayout) rootView, guideline, image, secondImage, photo,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
