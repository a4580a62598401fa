/*
 * Wraps the image_card layout, exposing its LinearLayout root, a FrameLayout and an ImageView as
 * final fields once bind has confirmed that both children exist. The inflate overloads build the
 * tree and pass it to bind, so every instance comes from a successful bind through the private
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.template.R;

import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconImage;

  private ImageCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation still gives the root parent's layout params, and leaves the
    // attaching to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.image_container;
      // container is resolved from R.id.image_container. If that id is absent, the icon lookup is
      // skipped and image_container is the id reported.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ImageCardBinding((LinearLayout) rootView, container, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
