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

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.main.R;

/**
 * Holds the views of R.layout.redeem, each looked up once in bind so callers use fields instead of
 * searching the tree again. An instance exists only when all eleven child views were found, so no
 * field is ever null.
 */
public final class RedeemBinding implements c_2 {
    @j0_2
    public final MaterialButton btnBack;
    @j0_2
    public final MaterialButton btnConfirm;
    @j0_2
    public final EditText etInput;
    @j0_2
    public final ImageView ivBack;
    @j0_2
    public final RecyclerView recyclerView;
    @j0_2
    public final LinearLayout redeemLayout;
    @j0_2
    private final LinearLayout root;
    @j0_2
    public final ScrollView successLayout;
    @j0_2
    public final TextView tvErrorMessage;
    @j0_2
    public final TextView tvList;
    @j0_2
    public final TextView tvTitle;
    @j0_2
    public final ViewSwitcher viewSwitcher;

    /**
     * Private, so bind is the only caller, and every argument has already been checked against
     * null.
     */
    private RedeemBinding(@j0_2 LinearLayout rootView, @j0_2 MaterialButton btnBack, @j0_2 MaterialButton btnConfirm, @j0_2 EditText etInput, @j0_2 ImageView ivBack, @j0_2 RecyclerView recyclerView, @j0_2 LinearLayout redeemLayout, @j0_2 ScrollView successLayout, @j0_2 TextView tvErrorMessage, @j0_2 TextView tvList, @j0_2 TextView tvTitle, @j0_2 ViewSwitcher viewSwitcher) {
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
    @j0_2
    public LinearLayout a() {
        return this.root;
    }

    @j0_2
    public static RedeemBinding inflate(@j0_2 LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add the returned root to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static RedeemBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root rather than parent, while parent
        // still supplies layout params. Attaching by hand below keeps that return value. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static RedeemBinding bind(@j0_2 View rootView) {
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception names that view. Lookups run in this order, so when several views are absent
        // only the first one is reported.
        int i = R.id.btn_back;
        MaterialButton btnBack = (MaterialButton) d_2.a(rootView, i);
        if (btnBack != null) {
            i = R.id.btn_confirm;
            MaterialButton materialButton = (MaterialButton) d_2.a(rootView, i);
            if (materialButton != null) {
                i = R.id.et_input;
                EditText editText = (EditText) d_2.a(rootView, i);
                if (editText != null) {
                    i = R.id.iv_back;
                    ImageView ivBack = (ImageView) d_2.a(rootView, i);
                    if (ivBack != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, i);
                        if (recyclerView != null) {
                            i = R.id.redeem_layout;
                            LinearLayout linearLayout = (LinearLayout) d_2.a(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.success_layout;
                                ScrollView scrollView = (ScrollView) d_2.a(rootView, i);
                                if (scrollView != null) {
                                    i = R.id.tv_error_message;
                                    TextView textView = (TextView) d_2.a(rootView, i);
                                    if (textView != null) {
                                        i = R.id.tv_list;
                                        TextView textView2 = (TextView) d_2.a(rootView, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_title;
                                            TextView textView3 = (TextView) d_2.a(rootView, i);
                                            if (textView3 != null) {
                                                i = R.id.view_switcher;
                                                ViewSwitcher viewSwitcher = (ViewSwitcher) d_2.a(rootView, i);
                                                if (viewSwitcher != null) {
                                                    // The cast requires the layout's root element to be
                                                    // a LinearLayout; any other root type throws
                                                    // ClassCastException here.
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name, so a layout lacking tv_list reports that name instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
