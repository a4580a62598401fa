/*
 * Gives typed access to a photo source dialog: a LinearLayout root holding camera, cancel and
 * gallery texts. The inflate overloads build the tree from the layout resource and pass it to
 * bind. bind resolves each text by id and throws a NullPointerException naming the first absent
 * id, leaving callers to use the public fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.common.AppResources;

public final class PhotoPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView galleryText;

  private PhotoPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraText,
      @NonNull TextView cancelText, @NonNull TextView galleryText) {
    this.root = rootView;
    this.cameraText = cameraText;
    this.cancelText = cancelText;
    this.galleryText = galleryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoPickerDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = AppResources.IdRes.camera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      // Bound from the cancelOption id. This lookup only runs once camera has been found, so a
      // layout missing both reports camera.
      id = AppResources.IdRes.cancelOption;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.IdRes.gallery;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException rather than the
      // named-id error.
      return new PhotoPickerDialogBinding((LinearLayout) rootView, cameraText, cancelText,
          galleryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.photoPickerDialog, parent, false);
    // Inflation did not attach, so the parent only supplied layout params; adding happens here and
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
