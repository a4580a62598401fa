/*
 * Wraps the views of layout G0, whose root must be a ConstraintLayout. inflate builds the tree and
 * optionally adds it to a parent. bind then resolves six required children in the order q3, v3,
 * d4, e4, j4, k4, throwing a NullPointerException with the resource name of the first one not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * secondImage comes before photo here, unlike in the field declarations. image and secondImage
   * are both ImageView, and title and subtitle are both TextView, so swapped arguments would
   * compile and store views under the wrong names.
   */
  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull ImageView secondImage, @NonNull RoundedImageView photo,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.secondImage = secondImage;
    this.photo = photo;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G0, parent, false);
    // A true flag needs a non-null parent because addView is called on it. The inflate call above
    // passed false so that the view is added once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id. With q3, v3 and
    // d4 present but e4 absent, the message names e4.
    missingId: {
      id = R.id.q3;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.d4;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.e4;
      RoundedImageView photo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.k4;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned views; the root cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ImageCardBinding((ConstraintLayout) rootView, guideline, image, secondImage, photo,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
