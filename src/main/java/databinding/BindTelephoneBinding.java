/*
 * Binds the bind-telephone layout's views to typed fields. The static inflate overloads create the
 * layout and pass it to bind. bind checks the ids in order and throws with the name of the first
 * one absent, so only a complete set reaches the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.account.R;

/**
 * Views of bind_telephone: back, the current phone and its SMS code with their input layouts, send code, submit.
 */
public final class BindTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named backButton though the id is iv_back; sendCodeButton is a plain TextView found under
   * tv_send_code.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Each input layout and its edit text are looked up separately from the root, so the layout must
   * give both of them their own id.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final MaterialButton submitButton;

  private BindTelephoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout codeLayout,
      @NonNull TextInputEditText codeInput,
      @NonNull TextView sendCodeButton,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterwards through addView,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bind_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindTelephoneBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup. For example, a layout without
    // et_code stops here after iv_back, phone_layout, et_phone and code_layout were found, and the
    // message names et_code.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BindTelephoneBinding((LinearLayout) rootView, backButton, phoneLayout, phoneInput, codeLayout, codeInput, sendCodeButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
