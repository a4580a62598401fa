/*
 * Maps the change-password layout's eight child views to typed fields. inflate builds the layout
 * unattached, attaches it on request and passes it to bind. bind looks up the ids in order and
 * throws naming the first absent one. Otherwise it constructs the binding, whose final fields
 * never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavonex.account.R;

/**
 * Views of change_password: back, the old, new and repeated password with their input layouts, submit.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Each password has a TextInputLayout field and a TextInputEditText field found under separate
   * ids, old_password_layout and et_old_password here. The same pattern holds for the new and
   * confirm passwords.
   */
  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The constructor is private, so instances come only from bind. Six arguments are three pairs of
   * layout and edit text, and their order must match the call in bind.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextInputLayout oldPasswordLayout,
      @NonNull TextInputEditText oldPasswordInput,
      @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root for bind. When attaching,
    // addView follows, and a null parent then throws.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup. For example, with et_new_password missing, four
    // lookups succeed, the fifth breaks out, and the message names et_new_password.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // btn_submit is checked last, so it is reported only when every other view was found.
      id = R.id.btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws otherwise.
      return new ChangePasswordBinding((LinearLayout) rootView, backButton, oldPasswordLayout, oldPasswordInput, newPasswordLayout, newPasswordInput, confirmPasswordLayout, confirmPasswordInput, submitButton);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
