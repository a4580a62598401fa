/*
 * Gives typed access to the views of the item_purchased_course layout: a guideline, a cover image
 * and two text views under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up guideline, item_purchased_course_cover, item_purchased_course_section_count and
 * item_purchased_course_title in that order. It throws on the first one missing, or otherwise
 * stores all four through the private constructor into final fields.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class ItemPurchasedCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with the plain id guideline. The lookup is made under this binding's own root,
   * so another layout that uses the same id does not interfere.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView sectionCountText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, with non-null views. The itemPurchasedCourse arguments become
   * coverImage, sectionCountText and titleText by position.
   */
  private ItemPurchasedCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView itemPurchasedCourseCover,
      @NonNull TextView itemPurchasedCourseSectionCount,
      @NonNull TextView itemPurchasedCourseTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.coverImage = itemPurchasedCourseCover;
    this.sectionCountText = itemPurchasedCourseSectionCount;
    this.titleText = itemPurchasedCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params because attach is false here. addView
    // below attaches the root on request.
    View root = inflater.inflate(R.layout.item_purchased_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_purchased_course_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_purchased_course_section_count;
      TextView sectionCountText = ViewBindings.findChildViewById(rootView, id);
      if (sectionCountText == null) {
        break missingId;
      }

      id = R.id.item_purchased_course_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, the root type of item_purchased_course.
      return new ItemPurchasedCourseBinding((ConstraintLayout) rootView, guideline, coverImage,
          sectionCountText, titleText);
    }
    // id was last set before the failed check. So if only item_purchased_course_title is absent,
    // the three earlier views were found and the message names the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
