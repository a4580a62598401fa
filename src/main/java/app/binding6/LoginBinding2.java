package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Binding for R.layout.login2, holding only the login button and the back image. The root must be
 * a LinearLayout for the cast in bind.
 */
public final class LoginBinding2 implements c_2 {
    @j0_2
    public final MaterialButton btnLogin;
    @j0_2
    public final ImageView ivBack;
    @j0_2
    private final LinearLayout root;

    private LoginBinding2(@j0_2 LinearLayout rootView, @j0_2 MaterialButton btnLogin, @j0_2 ImageView ivBack) {
        this.root = rootView;
        this.btnLogin = btnLogin;
        this.ivBack = ivBack;
    }

    @Override
    @j0_2
    public LinearLayout a() {
        return this.root;
    }

    @j0_2
    public static LoginBinding2 inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static LoginBinding2 inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.login2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static LoginBinding2 bind(@j0_2 View rootView) {
        // i names the failing lookup. btn_login is checked before iv_back, so a layout missing
        // both reports btn_login.
        int i = R.id.btn_login;
        MaterialButton btnLogin = (MaterialButton) d_2.a(rootView, i);
        if (btnLogin != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) d_2.a(rootView, i);
            if (ivBack != null) {
                return new LoginBinding2((LinearLayout) rootView, btnLogin, ivBack);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
