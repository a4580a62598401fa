/*
 * Gives typed access to the guideline_image layout, a ConstraintLayout root with a Guideline, an
 * ImageView and two TextViews. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the four children in order and only then casts the root and calls the private
 * constructor, so an instance never has a null field.
 */
package app.binding4;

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
import com.quavonex.course.CourseResources;

public final class GuidelineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private GuidelineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller can add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(CourseResources.LayoutIds.guideline_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run guideline, image, first text, second text. If several are absent, the earliest
      // in this order is named in the exception, so a layout missing both guideline and
      // guideline_text_two reports guideline.
      id = CourseResources.IdRes.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = CourseResources.IdRes.guideline_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new GuidelineImageBinding((ConstraintLayout) rootView, guideline, image, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
