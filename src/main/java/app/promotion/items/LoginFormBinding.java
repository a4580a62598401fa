package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;

/**
 * Holds the nine required views of R.layout.login_form. The private constructor is reached only
 * from bind, which checks each view for null first.
 */
public final class LoginFormBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final MaterialButton submitButton;

    @j0_2
    public final EditText firstInput;

    @j0_2
    public final EditText secondInput;

    @j0_2
    public final EditText thirdInput;

    @j0_2
    public final ImageView iconView;

    @j0_2
    public final TextView titleView;

    @j0_2
    public final TextView subtitleView;

    @j0_2
    public final TextView hintView;

    @j0_2
    public final TextView footerView;

    private LoginFormBinding(@j0_2 LinearLayout rootView,
                             @j0_2 MaterialButton submitButton,
                             @j0_2 EditText firstInput,
                             @j0_2 EditText secondInput,
                             @j0_2 EditText thirdInput,
                             @j0_2 ImageView iconView,
                             @j0_2 TextView titleView,
                             @j0_2 TextView subtitleView,
                             @j0_2 TextView hintView,
                             @j0_2 TextView footerView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static LoginFormBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // No parent is passed, so the root is built without a container's layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static LoginFormBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static LoginFormBinding bind(@j0_2 View rootView) {
        // id always names the lookup in progress. Lookups run button, three inputs, icon, then the
        // four texts. A break stops at the first missing one, so only that id is reported even if
        // later views are missing too.
        int id = R.id.btn_submit;
        missingId: {
            MaterialButton submitButton = (MaterialButton) d_2.a(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_input1;
            EditText firstInput = (EditText) d_2.a(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.et_input2;
            EditText secondInput = (EditText) d_2.a(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.et_input3;
            EditText thirdInput = (EditText) d_2.a(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconView = (ImageView) d_2.a(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The field names differ from the ids: titleView comes from tv_heading and
            // subtitleView from tv_message.
            id = R.id.tv_heading;
            TextView titleView = (TextView) d_2.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView subtitleView = (TextView) d_2.a(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hintView = (TextView) d_2.a(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextView footerView = (TextView) d_2.a(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every child is found; another root type
            // throws ClassCastException.
            return new LoginFormBinding(
                    (LinearLayout) rootView,
                    submitButton,
                    firstInput,
                    secondInput,
                    thirdInput,
                    iconView,
                    titleView,
                    subtitleView,
                    hintView,
                    footerView);
        }
        // getResourceName throws Resources.NotFoundException if id is not a valid resource, and
        // that replaces the message below.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
