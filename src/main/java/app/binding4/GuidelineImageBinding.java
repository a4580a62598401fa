package app.binding4;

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
import com.quavonex.course.CourseResources;

/**
 * Binds the guideline, image and two texts of the guideline_image layout to its ConstraintLayout
 * root.
 */
public final class GuidelineImageBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final ImageView image;

  @j0_2
  public final TextView textOne;

  @j0_2
  public final TextView textTwo;

  private GuidelineImageBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 Guideline guideline, @j0_2 ImageView image, @j0_2 TextView textOne,
      @j0_2 TextView textTwo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static GuidelineImageBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static GuidelineImageBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CourseResources.LayoutIds.guideline_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static GuidelineImageBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The Guideline draws nothing, but it is still required. Its absence fails the whole bind
      // like any other view.
      id = CourseResources.IdRes.guideline;
      Guideline guideline = d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // IdRes.guideline_image is the view id. It is a separate constant from
      // LayoutIds.guideline_image, which is used to inflate.
      id = CourseResources.IdRes.guideline_image;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline_text_one;
      TextView textOne = d_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline_text_two;
      TextView textTwo = d_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // This line runs only when all four views exist. A root of another type throws
      // ClassCastException.
      return new GuidelineImageBinding((ConstraintLayout) rootView, guideline, image, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
