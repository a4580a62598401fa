/*
 * Shows a dialog with a title and an HTML body whose links open in ProtocolWebViewActivity.
 * newInstance stores the title and content in the arguments, and onCreateView inflates the layout.
 * onViewCreated reads both values back, runs parseLinks to fill urlTexts with each link's visible
 * text, and then renders the HTML with RichText. When a link is clicked, that text is looked up by
 * URL and used as the web page title.
 */
package com.quavonex.main.ui.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavonex.main.R;
import com.quavonex.main.ui.ProtocolWebViewActivity;
import com.zzhoujay.html.Html;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.Map;

public class UserProtocolDialogFragment extends DialogFragment {
    /**
     * Maps each link URL to its anchor text. parseLinks fills it and onUrlClicked reads it.
     */
    private Map<String, CharSequence> urlTexts = new HashMap<>();

    private static void fixLinkColor(LinkHolder config) {
        Log.d("ccc", "UserProtocolDialogFragment.fix: " + config.b());
        config.d(Color.RED);
    }

    private boolean onUrlClicked(String url) {
        Log.e("ccc", "UserProtocolDialogFragment.urlClicked: url = " + url);
        // A URL that is not in the map gives a null title, which is passed on as an empty string.
        CharSequence title = urlTexts.get(url);
        String displayTitle = title == null ? "" : title.toString();
        ProtocolWebViewActivity.start(getContext(), displayTitle, url);
        // Returning true marks the click as handled.
        return true;
    }

    private void dismissIfAttached(View view) {
        if (isCancelable()) {
            dismiss();
        }
    }

    /**
     * The "title" and "content" keys must match the ones read in onViewCreated. A fragment built
     * without this method has no arguments and fails there.
     */
    public static UserProtocolDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("title", title);
        UserProtocolDialogFragment fragment = new UserProtocolDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Width and height are applied again on every resume. The transparent background means
        // only the inflated layout's own drawing shows around the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("title"));
        String content = getArguments().getString("content");
        // Runs before rendering, so the title map is already filled before any link in the text
        // can be clicked.
        parseLinks(content);

        TextView textView = view.findViewById(R.id.tv_content);
        UserProtocolDialogFragment fragment = this;
        RichText.fromHtml(content)
                .r(config -> fixLinkColor(config))
                .urlClick(url -> fragment.onUrlClicked(url))
                .into(textView);
        // Close always dismisses. Confirm dismisses only when isCancelable() holds.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> fragment.dismissDialog(v));
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> fragment.dismissIfAttached(v));

    }

    //提前处理多html内容，取出文字与对应的点击链接，以传递到webview中加载内容
    private void parseLinks(String html) {
        // Parses the same HTML separately from RichText, only to collect the URLSpans and the text
        // each one covers.
        Spanned spannedHtml = Html.fromHtml(html, 0);
        URLSpan[] spans = spannedHtml.getSpans(0, spannedHtml.length(), URLSpan.class);
        if (spans != null) {
            for (URLSpan span : spans) {
                int s = spannedHtml.getSpanStart(span);
                int e = spannedHtml.getSpanEnd(span);
                CharSequence title = spannedHtml.subSequence(s, e);
                String url = span.getURL();
                // When two links share one URL, only the text of the span visited last is kept.
                // For example, anchors titled A and then B that point to one URL leave B.
                urlTexts.put(url, title);
            }
        }
    }

    private void dismissDialog(View view) {
        // Dismisses without checking isCancelable, unlike dismissIfAttached.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.dialog_user_protocol, container, false);
    }
}
