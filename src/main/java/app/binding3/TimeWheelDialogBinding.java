/*
 * Gives typed access to a wheel dialog layout: a LinearLayout root with cancel, ok and updateState
 * texts and one WheelView. The inflate overloads build the tree from the layout resource and hand
 * it to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id; callers then use the public fields.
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

public final class TimeWheelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView updateStateText;

  @NonNull
  public final WheelView wheelView;

  private TimeWheelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView okText, @NonNull TextView updateStateText,
      @NonNull WheelView wheelView) {
    this.root = rootView;
    this.cancelText = cancelText;
    this.okText = okText;
    this.updateStateText = updateStateText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Lookup order is cancel, ok, updateState, wheel. A layout lacking only the wheel passes three
   * checks, leaves id set to wheel and fails with that name, while a complete layout reaches the
   * constructor.
   */
  @NonNull
  public static TimeWheelDialogBinding bind(@NonNull View rootView) {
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

      id = AppResources.IdRes.updateState;
      TextView updateStateText = ViewBindings.findChildViewById(rootView, id);
      if (updateStateText == null) {
        break missingId;
      }

      id = AppResources.IdRes.wheel;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new TimeWheelDialogBinding((LinearLayout) rootView, cancelText, okText,
          updateStateText, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TimeWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.timeWheelDialog, parent, false);
    // Requires a non-null parent; the one-argument inflate passes null with false and never
    // reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
