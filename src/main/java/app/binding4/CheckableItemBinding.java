/*
 * Wraps a checkable list item layout whose root must be a FrameLayout, exposing its seven required
 * children as typed final fields. Either inflate overload ends in bind. bind searches the root for
 * each child in a fixed order and stops at the first one it cannot find, naming that id in a
 * NullPointerException. A binding therefore exists only when all seven views were found, and it
 * keeps those references for as long as it lives.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  private CheckableItemBinding(@NonNull FrameLayout root, @NonNull CheckBox checkBox,
      @NonNull TextView nameText, @NonNull ImageView iconView, @NonNull ProgressBar progressBar,
      @NonNull TextView subTitleText, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.root = root;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // id always holds the id of the most recent lookup, so breaking out at any step hands the
    // failing id to the error path below.
    missingId: {
      id = CourseResources.IdRes.itemCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemSubtitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = CourseResources.IdRes.itemStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails with
      // ClassCastException after all the children have been found.
      return new CheckableItemBinding((FrameLayout) rootView, checkBox, nameText, iconView,
          progressBar, subTitleText, timeText, statusText);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the item root that
    // bind needs; the parent is used only to build layout parameters.
    View root = inflater.inflate(CourseResources.LayoutIds.checkableItem, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
