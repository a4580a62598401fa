/*
 * Wraps a LinearLayout-rooted form layout holding a submit button, three text inputs, an icon and
 * four text views. bind looks the nine children up one by one in a fixed order: btn_submit,
 * et_input1 to et_input3, iv_icon, tv_heading, tv_message, tv_hint, tv_footer. It stops at the
 * first one missing and throws with that id's name. Only when all nine are found does it build the
 * binding, so every public field is non-null. The inflate overloads create the view tree and route
 * it through the same bind, so both paths share one set of checks.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final ImageView iconView;

    /**
     * Filled from tv_heading.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Filled from tv_message.
     */
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;

    private LoginFormBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialButton submitButton,
                             @NonNull EditText firstInput,
                             @NonNull EditText secondInput,
                             @NonNull EditText thirdInput,
                             @NonNull ImageView iconView,
                             @NonNull TextView titleView,
                             @NonNull TextView subtitleView,
                             @NonNull TextView hintView,
                             @NonNull TextView footerView) {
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

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching, when requested, is done
        // by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the nine lookups; the value it holds when a break fires
        // is the id whose view was missing.
        int id = R.id.btn_submit;
        missingId: {
            // The view found under btn_submit must be a MaterialButton or a subclass of it, or
            // this cast throws ClassCastException.
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_input1;
            // Each input is cast to EditText, so a plain TextView under one of these ids fails
            // with ClassCastException and not with the missing-view error.
            EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.et_input2;
            EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.et_input3;
            EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Example: if tv_heading is absent, the five earlier lookups have already succeeded,
            // id equals R.id.tv_heading, and the lookups for tv_message, tv_hint and tv_footer
            // never run.
            id = R.id.tv_heading;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // after all nine lookups.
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
        // Reached only through a break; the resource name in the message identifies which of the
        // nine children was missing.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
