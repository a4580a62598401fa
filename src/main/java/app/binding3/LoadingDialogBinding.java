/*
 * Gives typed access to a loading dialog layout whose LinearLayout root holds a tip text. inflate
 * builds the tree from the layout resource and passes it to bind, which resolves the tip by id and
 * throws naming it if absent.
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

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root: bind stores the root view in both fields, so no separate
   * container is looked up by id.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView tipText;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView,
      @NonNull TextView tipText) {
    this.root = rootView;
    this.loadingView = loadingView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this view, since the cast reuses rootView. A non-LinearLayout root
      // throws ClassCastException here, before the tip search.
      LinearLayout loadingView = (LinearLayout) rootView;

      id = AppResources.IdRes.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, loadingView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.loadingDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
