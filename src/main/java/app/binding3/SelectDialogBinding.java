/*
 * Wraps an inflated select dialog view tree in typed, final references. inflate builds the tree
 * from AppResources.LayoutRes.selectDialog and hands its root to bind. bind looks up the title,
 * cancel, confirm and wheel views in that order and either constructs the binding or throws.
 * Nothing changes after construction, so a binding stays tied to the single tree it was built
 * from.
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
import com.quavonex.common.view.wheelview.WheelView;

/**
 * Views of the selectDialog layout, bound by SelectDialogFragment.
 */
public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelView pickerView;

  private SelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull WheelView pickerView) {
    this.root = rootView;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.IdRes.ok;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.IdRes.wheel;
      WheelView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      return new SelectDialogBinding((LinearLayout) rootView, titleText, cancelText, confirmText,
          pickerView);
    }
    // id still holds the lookup that failed. For example, if cancel and wheel are both absent, the
    // block exits at cancel and only cancel's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.selectDialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
