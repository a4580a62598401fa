/*
 * Wraps the edit_text layout. inflate loads it and bind finds its one EditText under the root,
 * failing fast with the missing id's name if it is absent. The resulting object holds the root and
 * that field for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.account.ResourceIds;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText inputField;

  private EditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. The view is added
    // by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutRes.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.IdRes.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new EditTextBinding((FrameLayout) rootView, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
