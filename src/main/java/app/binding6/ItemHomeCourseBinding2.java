/*
 * Gives typed access to the views of the item_home_course2 layout: an icon, a ConstraintLayout
 * container, a RecyclerView and two text views under a LinearLayout root. inflate builds the
 * layout and calls bind. bind checks five ids in order and either throws for the first absent one
 * or fills the final fields through the private constructor. Setting up the RecyclerView, such as
 * its adapter or layout manager, is left to the caller, since nothing here configures it.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class ItemHomeCourseBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the view whose id is item_home_course_all. bind looks it up as a ConstraintLayout, so
   * that id must sit on a ConstraintLayout in the layout.
   */
  @NonNull
  public final ConstraintLayout allContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view whose id is text. This is not titleText, which holds item_home_course_title.
   */
  @NonNull
  public final TextView moreText;

  /**
   * Only bind calls this. The text argument is stored as moreText, and the other arguments fill
   * the fields in the order they are declared.
   */
  private ItemHomeCourseBinding2(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemHomeCourseAll,
      @NonNull RecyclerView itemHomeCourseRecyclerView,
      @NonNull TextView itemHomeCourseTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconImage = icon;
    this.allContainer = itemHomeCourseAll;
    this.recyclerView = itemHomeCourseRecyclerView;
    this.titleText = itemHomeCourseTitle;
    this.moreText = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only sets the layout params. The optional
    // addView that follows does the attaching.
    View root = inflater.inflate(R.layout.item_home_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_home_course_all;
      ConstraintLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.item_home_course_recycler_view;
      // The result is typed by the variable it is assigned to, so this lookup needs the view with
      // id item_home_course_recycler_view to be a RecyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.item_home_course_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast needs a LinearLayout root.
      return new ItemHomeCourseBinding2((LinearLayout) rootView, icon, allContainer, recyclerView,
          titleText, moreText);
    }
    // If several ids are missing, the first in lookup order is reported. icon is checked first and
    // text last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
