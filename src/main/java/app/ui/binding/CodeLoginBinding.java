package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.account.ResourceIds;

/**
 * Holds the views of the codeLogin layout. Every field is set once and is non-null after bind
 * returns.
 */
public final class CodeLoginBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final MaterialButton submitButton;

  @j0_2
  public final TextInputEditText codeInput;

  @j0_2
  public final TextInputEditText phoneInput;

  @j0_2
  public final ImageView image;

  @j0_2
  public final TextInputLayout emailLayout;

  @j0_2
  public final TextInputLayout passwordLayout;

  private CodeLoginBinding(@j0_2 LinearLayout rootView, @j0_2 TextView titleView,
      @j0_2 MaterialButton submitButton, @j0_2 TextInputEditText codeInput,
      @j0_2 TextInputEditText phoneInput, @j0_2 ImageView image,
      @j0_2 TextInputLayout emailLayout, @j0_2 TextInputLayout passwordLayout) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static CodeLoginBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static CodeLoginBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root for bind. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.codeLogin, parent, false);
    // Throws NullPointerException when asked to attach to a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static CodeLoginBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Only the first absent view in this order is reported; later views are not checked.
    missingId: {
      // titleView is read from promptText.
      id = ResourceIds.IdRes.promptText;
      TextView titleView = d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // submitButton is read from the confirmButton ID.
      id = ResourceIds.IdRes.confirmButton;
      MaterialButton submitButton = d_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Field and ID names differ: codeInput uses inputEdit, phoneInput uses codeEdit, emailLayout
      // uses inputLayout and passwordLayout uses codeLayout.
      id = ResourceIds.IdRes.inputEdit;
      TextInputEditText codeInput = d_2.a(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.codeEdit;
      TextInputEditText phoneInput = d_2.a(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.inputLayout;
      TextInputLayout emailLayout = d_2.a(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.codeLayout;
      TextInputLayout passwordLayout = d_2.a(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CodeLoginBinding((LinearLayout) rootView, titleView, submitButton, codeInput,
          phoneInput, image, emailLayout, passwordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
