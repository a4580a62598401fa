/*
 * Binds the redeem layout: a LinearLayout root with eleven required children. Among them are an
 * input field, confirm and back buttons, a RecyclerView and a ViewSwitcher, plus two containers, a
 * LinearLayout redeemLayout and a ScrollView successLayout. inflate produces the tree from
 * R.layout.redeem and delegates to bind. bind checks every child in alphabetical id order and
 * constructs the binding only when all are present. Nothing here decides which container shows;
 * the binding only hands out references.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class RedeemBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnBack;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A LinearLayout separate from the root: bind finds it by redeem_layout among the root's
     * descendants, so the root itself cannot stand in for it.
     */
    @NonNull
    public final LinearLayout redeemLayout;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ScrollView successLayout;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView tvList;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound with its own type, so callers can call showNext or showPrevious on it without a cast.
     */
    @NonNull
    public final ViewSwitcher viewSwitcher;

    private RedeemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnConfirm, @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull LinearLayout redeemLayout, @NonNull ScrollView successLayout, @NonNull TextView tvErrorMessage, @NonNull TextView tvList, @NonNull TextView tvTitle, @NonNull ViewSwitcher viewSwitcher) {
        this.root = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.redeemLayout = redeemLayout;
        this.successLayout = successLayout;
        this.tvErrorMessage = tvErrorMessage;
        this.tvList = tvList;
        this.tvTitle = tvTitle;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-bind path as the other bindings. If attachToParent is true, parent
        // must be non-null, and a bind failure still leaves the root added to parent.
        View root = inflater.inflate(R.layout.redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemBinding bind(@NonNull View rootView) {
        // i follows each lookup, and a failed check skips every later one. For example, if the
        // first eight views are found and tv_list is not, i is R.id.tv_list, and tv_title and
        // view_switcher are never looked up.
        int i = R.id.btn_back;
        MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (btnBack != null) {
            i = R.id.btn_confirm;
            // Locals from here on are named by type, not by field. The constructor call maps them
            // by position: materialButton is btnConfirm, editText is etInput, textView is
            // tvErrorMessage, textView2 is tvList and textView3 is tvTitle.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
            if (materialButton != null) {
                i = R.id.et_input;
                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
                if (editText != null) {
                    i = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivBack != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            i = R.id.redeem_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.success_layout;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                                if (scrollView != null) {
                                    i = R.id.tv_error_message;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        i = R.id.tv_list;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView3 != null) {
                                                i = R.id.view_switcher;
                                                ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, i);
                                                if (viewSwitcher != null) {
                                                    // Argument order must match the constructor
                                                    // signature exactly; swapping two TextView arguments
                                                    // would still compile but bind the wrong views.
                                                    return new RedeemBinding((LinearLayout) rootView, btnBack, materialButton, editText, ivBack, recyclerView, linearLayout, scrollView, textView, textView2, textView3, viewSwitcher);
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
        // NullPointerException is unchecked, so callers of inflate and bind need no try block, but
        // a layout missing any of these ids crashes at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
