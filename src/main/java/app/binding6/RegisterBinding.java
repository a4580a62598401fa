/*
 * Binds the register layout to eleven required children under a LinearLayout root. They are three
 * TextInputLayout fields, three TextInputEditText fields, a get-code text, a register button, a
 * checkbox, a protocol text and a back image. inflate creates the tree from R.layout.register and
 * passes its root to bind. bind verifies every child in a fixed order before building the
 * instance. Each edit text and each layout is looked up on its own by id; bind checks no nesting
 * between them.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class RegisterBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout accountLayout;
    /**
     * Typed TextView, not a button, so only TextView methods are available without a cast; the
     * layout element may be any TextView subclass.
     */
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final MaterialButton btnRegister;
    /**
     * Exposed as CheckBox, so its checked state can be read directly from the binding.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextInputEditText etAccount;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextInputEditText etVerifyCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Private and returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvUserProtocol;
    @NonNull
    public final TextInputLayout verifyCodeLayout;

    private RegisterBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout accountLayout, @NonNull TextView btnGetCode, @NonNull MaterialButton btnRegister, @NonNull CheckBox checkbox, @NonNull TextInputEditText etAccount, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etVerifyCode, @NonNull ImageView ivBack, @NonNull TextInputLayout passwordLayout, @NonNull TextView tvUserProtocol, @NonNull TextInputLayout verifyCodeLayout) {
        this.root = rootView;
        this.accountLayout = accountLayout;
        this.btnGetCode = btnGetCode;
        this.btnRegister = btnRegister;
        this.checkbox = checkbox;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.ivBack = ivBack;
        this.passwordLayout = passwordLayout;
        this.tvUserProtocol = tvUserProtocol;
        this.verifyCodeLayout = verifyCodeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // Lookups follow alphabetical id order, not layout order, so the message names the
        // alphabetically first missing id. For example, if both password_layout and
        // verify_code_layout are missing, the exception names password_layout.
        int i = R.id.account_layout;
        TextInputLayout accountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
        if (accountLayout != null) {
            i = R.id.btn_get_code;
            // Local names mix field names and type names; the constructor call matches them by
            // position, so textView becomes btnGetCode, materialButton becomes btnRegister and
            // checkBox becomes checkbox.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.btn_register;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                if (materialButton != null) {
                    i = R.id.checkbox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, i);
                    if (checkBox != null) {
                        i = R.id.et_account;
                        // The view found at et_account is cast to TextInputEditText; a plain
                        // EditText there would throw ClassCastException, not the
                        // NullPointerException below.
                        TextInputEditText etAccount = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
                        if (etAccount != null) {
                            i = R.id.et_password;
                            TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
                            if (etPassword != null) {
                                i = R.id.et_verify_code;
                                TextInputEditText etVerifyCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
                                if (etVerifyCode != null) {
                                    i = R.id.iv_back;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (ivBack != null) {
                                        i = R.id.password_layout;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (passwordLayout != null) {
                                            i = R.id.tv_user_protocol;
                                            TextView tvUserProtocol = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvUserProtocol != null) {
                                                i = R.id.verify_code_layout;
                                                TextInputLayout verifyCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (verifyCodeLayout != null) {
                                                    // The root cast comes last, after every child is
                                                    // found, so a wrong root type shows up as
                                                    // ClassCastException only when the layout is
                                                    // otherwise complete.
                                                    return new RegisterBinding((LinearLayout) rootView, accountLayout, textView, materialButton, checkBox, etAccount, etPassword, etVerifyCode, ivBack, passwordLayout, tvUserProtocol, verifyCodeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The full resource name of i identifies exactly which of the eleven ids the register
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
