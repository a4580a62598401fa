/*
 * Binds the reset_password form. The inflate overloads create the tree from the layout and pass
 * its root to bind, which looks up nine views by id beneath that root and returns them in a single
 * binding whose fields are final. Lookups run in a fixed order, so when several ids are absent
 * only the earliest one is reported. Each lookup result is assigned to a variable of the field's
 * exact type, so a view of the wrong class fails with ClassCastException at that assignment rather
 * than with the missing-view message.
 */
package app.binding6;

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
import com.quavonex.main.R;

/**
 * Typed references for the forgotten-password form of the reset_password layout, rooted in a
 * LinearLayout. btnGetCode is a plain TextView, as on the register form.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout layoutCode;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPhone;

  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull ImageView ivBack, @NonNull TextInputLayout layoutCode,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.layoutCode = layoutCode;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only borrows parent for layout params, and the
    // root is added by hand below when the flag is set. Passing a null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order: btn_get_code, btn_submit, et_code, et_password, et_phone,
      // iv_back, then the three layouts. For example, with et_code and layout_phone both absent,
      // only et_code is named in the error.
      id = R.id.btn_get_code;
      // The result is cast to TextView at this assignment, so any TextView subclass carrying
      // btn_get_code is accepted, while a view that is not a TextView throws ClassCastException.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_code;
      TextInputLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      return new ResetPasswordBinding((LinearLayout) rootView, btnGetCode, btnSubmit, etCode,
          etPassword, etPhone, ivBack, layoutCode, layoutPassword, layoutPhone);
    }
    // A failed lookup becomes a NullPointerException carrying the resource name, so a caller that
    // catches it can see which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
