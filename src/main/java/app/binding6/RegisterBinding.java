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

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.register. Fields keep the layout's widget types, so btnGetCode is a
 * plain TextView while btnRegister is a MaterialButton. Changing either tag in the layout requires
 * the matching cast in bind to change too.
 */
public final class RegisterBinding implements c_2 {
    @j0_2
    public final TextInputLayout accountLayout;
    @j0_2
    public final TextView btnGetCode;
    @j0_2
    public final MaterialButton btnRegister;
    @j0_2
    public final CheckBox checkbox;
    @j0_2
    public final TextInputEditText etAccount;
    @j0_2
    public final TextInputEditText etPassword;
    @j0_2
    public final TextInputEditText etVerifyCode;
    @j0_2
    public final ImageView ivBack;
    @j0_2
    public final TextInputLayout passwordLayout;
    @j0_2
    private final LinearLayout root;
    @j0_2
    public final TextView tvUserProtocol;
    @j0_2
    public final TextInputLayout verifyCodeLayout;

    /**
     * Private; bind calls it only after all eleven views are non-null.
     */
    private RegisterBinding(@j0_2 LinearLayout rootView, @j0_2 TextInputLayout accountLayout, @j0_2 TextView btnGetCode, @j0_2 MaterialButton btnRegister, @j0_2 CheckBox checkbox, @j0_2 TextInputEditText etAccount, @j0_2 TextInputEditText etPassword, @j0_2 TextInputEditText etVerifyCode, @j0_2 ImageView ivBack, @j0_2 TextInputLayout passwordLayout, @j0_2 TextView tvUserProtocol, @j0_2 TextInputLayout verifyCodeLayout) {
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
    @j0_2
    public LinearLayout a() {
        return this.root;
    }

    @j0_2
    public static RegisterBinding inflate(@j0_2 LayoutInflater inflater) {
        // Null parent and no attach, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static RegisterBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root rather than parent, and the manual
        // addView keeps that return value. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static RegisterBinding bind(@j0_2 View rootView) {
        // i is reassigned before each lookup, so the exception names the view that was absent. The
        // check order decides which view is reported when several are missing.
        int i = R.id.account_layout;
        TextInputLayout accountLayout = (TextInputLayout) d_2.a(rootView, i);
        if (accountLayout != null) {
            i = R.id.btn_get_code;
            TextView textView = (TextView) d_2.a(rootView, i);
            if (textView != null) {
                i = R.id.btn_register;
                MaterialButton materialButton = (MaterialButton) d_2.a(rootView, i);
                if (materialButton != null) {
                    i = R.id.checkbox;
                    CheckBox checkBox = (CheckBox) d_2.a(rootView, i);
                    if (checkBox != null) {
                        i = R.id.et_account;
                        TextInputEditText etAccount = (TextInputEditText) d_2.a(rootView, i);
                        if (etAccount != null) {
                            i = R.id.et_password;
                            TextInputEditText etPassword = (TextInputEditText) d_2.a(rootView, i);
                            if (etPassword != null) {
                                i = R.id.et_verify_code;
                                TextInputEditText etVerifyCode = (TextInputEditText) d_2.a(rootView, i);
                                if (etVerifyCode != null) {
                                    i = R.id.iv_back;
                                    ImageView ivBack = (ImageView) d_2.a(rootView, i);
                                    if (ivBack != null) {
                                        i = R.id.password_layout;
                                        TextInputLayout passwordLayout = (TextInputLayout) d_2.a(rootView, i);
                                        if (passwordLayout != null) {
                                            i = R.id.tv_user_protocol;
                                            TextView tvUserProtocol = (TextView) d_2.a(rootView, i);
                                            if (tvUserProtocol != null) {
                                                i = R.id.verify_code_layout;
                                                TextInputLayout verifyCodeLayout = (TextInputLayout) d_2.a(rootView, i);
                                                if (verifyCodeLayout != null) {
                                                    // Argument order, not names, pairs each view with
                                                    // its field. Swapping same-typed arguments, such as
                                                    // the three TextInputEditText or the three
                                                    // TextInputLayout, compiles but binds the wrong
                                                    // view. The cast also requires a LinearLayout root.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
