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
 * Holds the five views of the constraint_image_text layout. The constructor is private and only
 * bind calls it, after checking each view is non-null, so the fields never need a null check.
 */
public final class ConstraintImageTextBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final ImageView icon;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final ImageView image;

  @j0_2
  public final TextView title;

  @j0_2
  public final TextView subtitle;

  private ConstraintImageTextBinding(@j0_2 ConstraintLayout rootView, @j0_2 ImageView icon,
      @j0_2 Guideline guideline, @j0_2 ImageView image, @j0_2 TextView title,
      @j0_2 TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.guideline = guideline;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ConstraintImageTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ConstraintImageTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still applies the root's layout_
    // attributes, but it returns the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(CourseResources.LayoutIds.constraint_image_text, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ConstraintImageTextBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = CourseResources.IdRes.icon;
      ImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline;
      Guideline guideline = d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = CourseResources.IdRes.image;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CourseResources.IdRes.title;
      TextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = CourseResources.IdRes.subtitle;
      TextView subtitle = d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This line runs only when every view was found. A root of another type throws
      // ClassCastException here.
      return new ConstraintImageTextBinding((ConstraintLayout) rootView, icon, guideline, image,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
