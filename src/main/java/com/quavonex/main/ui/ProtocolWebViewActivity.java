/*
 * Shows a document URL in a WebView under a title bar, with both values passed as intent extras by
 * start. The title has its book-title brackets removed before display. The WebView runs with
 * JavaScript, password saving and file access turned off.
 */
package com.quavonex.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavonex.common.BaseActivity;
import com.quavonex.main.R;

public class ProtocolWebViewActivity extends BaseActivity {

    private String title;
    private String url;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, ProtocolWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");

        // A missing or empty title becomes empty text; otherwise every 《 and 》 is removed, so 《A》
        // is shown as A.
        if (TextUtils.isEmpty(title)) {
            title = "";
        } else {
            if (title.contains("《")) {
                title = title.replace("《", "");
            }

            if (title.contains("》")) {
                title = title.replace("》", "");
            }
        }

        url = getIntent().getStringExtra("url");

        setContentView(R.layout.activity_protocol_web_view);

        TextView vTitle = findViewById(R.id.tv_title);
        vTitle.setText(title);

        // The back icon only finishes this screen; it does not step back through the WebView's
        // page history.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        final WebView webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        webView.loadUrl(url);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
