package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Binds the ShapeableImageView and two texts of the shape_image_text layout to its
 * ConstraintLayout root.
 */
public final class ShapeImageTextBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final ShapeableImageView shapeImage;

  @j0_2
  public final TextView titleText;

  @j0_2
  public final TextView subtitleText;

  private ShapeImageTextBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 ShapeableImageView shapeImage, @j0_2 TextView titleText,
      @j0_2 TextView subtitleText) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ShapeImageTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ShapeImageTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(CourseResources.LayoutIds.shape_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ShapeImageTextBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = CourseResources.IdRes.shape_image;
      // The result is assigned to ShapeableImageView. A plain ImageView with this id throws
      // ClassCastException instead of being reported as missing.
      ShapeableImageView shapeImage = d_2.a(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = CourseResources.IdRes.shape_title;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.shape_subtitle;
      TextView subtitleText = d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This line runs only when all three views exist. A root of another type throws
      // ClassCastException.
      return new ShapeImageTextBinding((ConstraintLayout) rootView, shapeImage, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
