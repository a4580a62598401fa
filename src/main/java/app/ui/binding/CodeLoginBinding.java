/*
 * Inflates or wraps the codeLogin layout and keeps final references to its seven required child
 * views. Both inflate overloads end in bind, which looks the views up by their ResourceIds ids in
 * a fixed order. It builds the holder only when all seven are found. The first absent view ends
 * the search with a NullPointerException naming its resource, and a root that is not a
 * LinearLayout fails the final cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.account.ResourceIds;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and never change which views they point at.
 */
public final class CodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  private CodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText phoneInput, @NonNull ImageView image,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.image = image;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater builds layout params from it without
    // attaching; attachment is left to the flag below, and a true flag needs a non-null parent
    // because it is dereferenced there.
    View root = inflater.inflate(ResourceIds.LayoutRes.codeLogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.IdRes.promptText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.confirmButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // codeInput is read from IdRes.inputEdit and phoneInput next from IdRes.codeEdit, so match
      // fields to the layout by these ids rather than by the field names.
      id = ResourceIds.IdRes.inputEdit;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.codeEdit;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.inputLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.codeLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after all seven children were found.
      return new CodeLoginBinding((LinearLayout) rootView, titleView, submitButton, codeInput,
          phoneInput, image, emailLayout, passwordLayout);
    }
    // id still holds the value assigned just before the failed lookup: if the icon view is absent,
    // id equals IdRes.icon and the message ends with its full name of the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
