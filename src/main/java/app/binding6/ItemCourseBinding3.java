/*
 * Gives typed access to the views of the item_course3 layout. Either inflate method creates the
 * layout and hands its root to bind. bind looks up the eight required child views by id, in a
 * fixed order, and throws as soon as one is missing. When all are found, bind passes them through
 * the private constructor into final fields. The binding keeps no other state, so its fields are
 * fixed once bind returns.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  /**
   * Holds the view whose id is item_course_price. It is a separate view from priceText, which
   * holds the view whose id is price, so the two must not be swapped when setting text.
   */
  @NonNull
  public final TextView coursePriceText;

  @NonNull
  public final TextView purchasedCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Arguments map to fields by position even though the names differ: itemCourseCover becomes
   * coverImage and price becomes priceText.
   */
  private ItemCourseBinding3(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView itemCourseCover, @NonNull TextView itemCourseDescription,
      @NonNull TextView itemCourseDuration, @NonNull TextView itemCoursePrice,
      @NonNull TextView itemCoursePurchasedCount, @NonNull TextView itemCourseTitle,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.coverImage = itemCourseCover;
    this.descriptionText = itemCourseDescription;
    this.durationText = itemCourseDuration;
    this.coursePriceText = itemCoursePrice;
    this.purchasedCountText = itemCoursePurchasedCount;
    this.titleText = itemCourseTitle;
    this.priceText = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching, if requested, happens on the next lines, and bind then runs on the
    // same root in both cases.
    View root = inflater.inflate(R.layout.item_course3, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_course_cover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_course_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.item_course_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.item_course_price;
      TextView coursePriceText = ViewBindings.findChildViewById(rootView, id);
      if (coursePriceText == null) {
        break missingId;
      }

      id = R.id.item_course_purchased_count;
      TextView purchasedCountText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCountText == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, as the root of item_course3 is. A
      // different root type fails here with a ClassCastException, not with the missing-view
      // message.
      return new ItemCourseBinding3((ConstraintLayout) rootView, guideline, coverImage,
          descriptionText, durationText, coursePriceText, purchasedCountText, titleText,
          priceText);
    }
    // Reached only by a break, so id holds the first missing id in lookup order. For example, if
    // item_course_cover and price are both absent, the message names item_course_cover, because it
    // is checked second and price last. getResourceName returns the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
