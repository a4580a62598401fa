/*
 * Binds the image_list layout. inflate loads it, and bind looks up an ImageView and a RecyclerView
 * under the LinearLayout root. bind returns a binding holding all three or throws with the name of
 * the first id not found.
 */
package ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import res.AppResources;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set in this file, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView itemList;

  private ImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it;
    // passing false leaves attaching to the caller.
    View root = inflater.inflate(AppResources.LayoutIds.image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only after icon_image was found, so a missing item_list is reported even though
      // the icon lookup succeeded.
      id = AppResources.ViewIds.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ImageListBinding((LinearLayout) rootView, iconImage, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
