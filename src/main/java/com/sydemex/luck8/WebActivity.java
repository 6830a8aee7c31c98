/*
 * Sets up the layout's WebView with JavaScript enabled, a default WebViewClient and a JsInterface
 * bound to this activity, then loads the starting intent's url extra.
 */
package com.sydemex.luck8;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the address that MainActivity passed; the page reaches JsInterface as window.jsBridge.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links the page follows load in this WebView rather than being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsInterface(this), "jsBridge");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
