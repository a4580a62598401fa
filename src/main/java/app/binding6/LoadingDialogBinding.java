/*
 * Binds a loading_dialog layout whose LinearLayout root serves as both the binding's root and its
 * dialogLoadingView field, plus a tip text view. inflate builds the views and calls bind. With
 * only one lookup, bind throws directly instead of breaking out of a labelled block.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final TextView tipTextView;

  private LoadingDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout dialogLoadingView, @NonNull final TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False keeps the returned view the LinearLayout root for bind. Attaching, when asked, goes
    // through addView and so needs a non-null parent.
    final View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull final View rootView) {
    // No search is made: the root itself is taken as dialogLoadingView. This field is therefore
    // the same object getRoot returns, and a non-LinearLayout root throws ClassCastException.
    final LinearLayout dialogLoadingView = (LinearLayout) rootView;

    final int id = R.id.tip_text_view;
    final TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
    if (tipTextView == null) {
        // The message ends with the resource name of tip_text_view, the only required child.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoadingDialogBinding((LinearLayout) rootView, dialogLoadingView, tipTextView);
  }
}
