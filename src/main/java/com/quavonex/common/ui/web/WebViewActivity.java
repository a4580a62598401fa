/*
 * In-app browser page. start passes the url and a from-splash flag as extras, and onCreate reads
 * them, inflates the binding, applies the WebView settings and loads the url. Both the on-screen
 * back button and system back first step back through the page history, and only leave once no
 * history is left. onDestroy detaches the WebView and destroys it.
 */
package com.quavonex.common.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.binding6.WebPageBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.quavonex.common.ui.ActivityJumpUtil;

@Route(path = "/main/store")
public class WebViewActivity extends AppCompatActivity {

    private String url = "";

    private boolean fromSplash = false;

    private WebPageBinding binding;

    /**
     * 退出页面
     */
    private void exitPage() {
        // Only pages started with fromSplash true open the main route before finishing.
        // jumpToWebView and openWebView both leave it false, so those pages just finish.
        if (fromSplash) {
            ActivityJumpUtil.jumpToMain();
        }
        finish();
    }

    /**
     * JavaScript and file access are off, so pages load as plain content. A wide viewport with
     * overview mode zooms the page out to fit the screen width. A plain WebViewClient keeps link
     * navigation inside this WebView instead of handing it to another app.
     */
    private void configureWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(false);

        binding.webView.setWebViewClient(new WebViewClient());
    }

    public static void start(Context context, String url, boolean fromSplash) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("start_from_splash", fromSplash);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            exitPage();
        }
    }

    private void onBackClick(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            exitPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra("url");
        fromSplash = getIntent().getBooleanExtra("start_from_splash", false);

        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        configureWebView();

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        // The WebView was detached from its parent on the previous line, because destroy expects a
        // view that is no longer in the view hierarchy. Both steps run before super.onDestroy.
        binding.webView.destroy();
        super.onDestroy();
    }
}
