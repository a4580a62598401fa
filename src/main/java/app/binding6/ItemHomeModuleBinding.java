/*
 * Gives typed access to the icon and label of the item_home_module layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind needs both
 * item_home_module_icon and item_home_module_text and throws, naming the first one it cannot find.
 * Otherwise it keeps both views in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class ItemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeModuleIcon;

  @NonNull
  public final TextView homeModuleText;

  /**
   * Called from bind once both views are found. itemHomeModuleIcon becomes homeModuleIcon and
   * itemHomeModuleText becomes homeModuleText.
   */
  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeModuleIcon, @NonNull TextView itemHomeModuleText) {
    this.rootView = rootView;
    this.homeModuleIcon = itemHomeModuleIcon;
    this.homeModuleText = itemHomeModuleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params. Attaching is the separate addView step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_home_module_icon;
      ImageView homeModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleIcon == null) {
        break missingId;
      }

      id = R.id.item_home_module_text;
      TextView homeModuleText = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ItemHomeModuleBinding((ConstraintLayout) rootView, homeModuleIcon,
          homeModuleText);
    }
    // The icon is checked first, so if both views are missing the message names
    // item_home_module_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
