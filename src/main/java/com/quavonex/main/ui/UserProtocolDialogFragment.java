/*
 * Shows a consent dialog whose title and HTML content come from newInstance arguments.
 * onViewCreated fills linkSpans from the content, then renders it with RichText. Each link holder
 * goes through fixLinkColor, and each link tap goes to onUrlClicked, which opens the URL with
 * ACTION_VIEW. Agreeing stores the consent flag, calls ProjectApp's initSdksAfterConsent and then
 * the optional listener. Cancelling also finishes the host activity, while disagreeing closes only
 * a cancelable dialog.
 */
package com.quavonex.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.common.util.SpUtil;
import com.quavonex.main.R;
import com.quavonex.main.app.ProjectApp;
import com.zzhoujay.html.Html;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

public class UserProtocolDialogFragment extends DialogFragment {
    private View.OnClickListener onAgreeListener;
    /**
     * Maps each link URL in the content to its visible text; a URL appearing twice keeps the text
     * of its last span.
     */
    private final Map<String, CharSequence> linkSpans = new HashMap<>();

    private static void fixLinkColor(LinkHolder r) {
        Log.d("ccc", "UserProtocolDialogFragment.fix: " + r.b());
        r.d(Color.RED);
    }

    /**
     * Hands the URL to an activity registered for ACTION_VIEW on its scheme, e.g. a browser for an
     * https link, and returns true once that activity is started.
     */
    private boolean onUrlClicked(final String url) {
        Log.e("ccc", "UserProtocolDialogFragment.urlClicked: url = " + url);
        CharSequence linkText = linkSpans.get(url);
        if (linkText != null) {
            linkText.toString();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
        return true;
    }

    /**
     * Besides closing the dialog, this finishes the host activity, so declining here leaves that
     * screen entirely.
     */
    private void onCancelClicked(View v) {
        dismiss();
        getActivity().finish();
    }

    private void onAgreeClicked(View v) {
        //记录隐私政策是否已显示过
        SpUtil.putBoolean(requireContext(), "is_first_fun", Boolean.FALSE);
        ProjectApp.getInstance().initSdksAfterConsent();
        // The stored flag and the SDK setup come before the listener, so whatever the listener
        // starts already sees consent recorded.
        if (onAgreeListener != null) onAgreeListener.onClick(v);
        dismiss();
    }

    /**
     * Does nothing when the dialog was made non-cancelable, leaving the user to choose cancel or
     * agree.
     */
    private void onDisagreeClicked(View v) {
        if (!isCancelable()) return;
        dismiss();
    }

    /**
     * Title and content go into the arguments bundle so they are available again when the fragment
     * is recreated; onViewCreated reads them back and needs this bundle.
     */
    public static UserProtocolDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        UserProtocolDialogFragment fragment = new UserProtocolDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void parseLinks(String content) {
        Spanned s = Html.fromHtml(content, 0);
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        if (spans != null) {
            for (URLSpan span : spans) {
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                linkSpans.put(span.getURL(), s.subSequence(start, end));
            }
        }
    }

    @Override
    public void onResume() {
        // The window spans the full width, wraps its height and drops its own background so the
        // layout's background shows. All of this is applied before super.onResume().
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        // parseLinks runs before RichText is attached, so linkSpans is full before any link can be
        // tapped.
        parseLinks(content);
        TextView tv = view.findViewById(R.id.tv_content);
        RichText.fromHtml(content)
                .r(UserProtocolDialogFragment::fixLinkColor)
                .urlClick(this::onUrlClicked)
                .into(tv);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        view.findViewById(R.id.btn_agree).setOnClickListener(this::onAgreeClicked);
        view.findViewById(R.id.btn_disagree).setOnClickListener(this::onDisagreeClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.protocol_dialog, container, false);
    }

    /**
     * Held only in a field, not in the arguments, so a recreated instance has no listener until
     * this is called again.
     */
    public void setOnAgreeListener(View.OnClickListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }
}
