/*
 * Binds the login2 layout, exposing a MaterialButton and a back ImageView beside the LinearLayout
 * root. It follows the same path as the other bindings: inflate the layout, optionally add it to a
 * parent, then look up both children and throw if either is missing.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class LoginBinding2 implements ViewBinding {
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout root;

    private LoginBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogin, @NonNull ImageView ivBack) {
        this.root = rootView;
        this.btnLogin = btnLogin;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding2 bind(@NonNull View rootView) {
        // btn_login is checked first, so if both views are absent the message names btn_login, not
        // iv_back.
        int i = R.id.btn_login;
        MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (btnLogin != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivBack != null) {
                // iv_back and btn_login ids also appear in other bindings; findChildViewById
                // searches only under rootView, so a view with the same id elsewhere on screen is
                // never picked up.
                return new LoginBinding2((LinearLayout) rootView, btnLogin, ivBack);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
