/*
 * Gives typed access to a dialog layout with a LinearLayout root, cancel and ok texts and two
 * WheelView pickers. The inflate overloads build the tree from the layout resource and pass it to
 * bind. bind resolves each child by id and fails with a NullPointerException naming the first
 * absent id; callers then work through the public fields.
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

public final class DoubleWheelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final WheelView firstWheelView;

  @NonNull
  public final WheelView secondWheelView;

  private DoubleWheelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView okText, @NonNull WheelView firstWheelView,
      @NonNull WheelView secondWheelView) {
    this.root = rootView;
    this.cancelText = cancelText;
    this.okText = okText;
    this.firstWheelView = firstWheelView;
    this.secondWheelView = secondWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Checks cancel, ok, wheel, secondWheel in that order and stops at the first miss. With every id
   * present it returns a binding; with ok and secondWheel both absent, only ok is reported because
   * the search ends there.
   */
  @NonNull
  public static DoubleWheelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = AppResources.IdRes.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.IdRes.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = AppResources.IdRes.wheel;
      WheelView firstWheelView = ViewBindings.findChildViewById(rootView, id);
      if (firstWheelView == null) {
        break missingId;
      }

      id = AppResources.IdRes.secondWheel;
      WheelView secondWheelView = ViewBindings.findChildViewById(rootView, id);
      if (secondWheelView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails here with
      // ClassCastException, not the named-id error.
      return new DoubleWheelDialogBinding((LinearLayout) rootView, cancelText, okText,
          firstWheelView, secondWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DoubleWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.doubleWheelDialog, parent, false);
    // The inflater was told not to attach, so the parent only supplied layout params; attaching
    // happens here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
