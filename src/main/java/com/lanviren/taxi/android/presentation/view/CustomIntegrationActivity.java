package com.lanviren.taxi.android.presentation.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;

import app.emergency.BaseActivity;
import app.lazy.LazyValue;
import app.presentation.misc.CustomIntegrationBinding;
import app.presentation.misc.CustomIntegrationJsBridge;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * An order's custom integration: the web page of the order's extra step (CustomIntegration.url) in
 * a web view. The page reports the delivery done through CustomIntegrationJsBridge; links it opens
 * go to the subscriber of CustomIntegrationBinding (the presenter), which opens them outside.
 */
public class CustomIntegrationActivity extends BaseActivity {

    /** Name under which the page reaches the bridge (window.Android.onDeliveryCompleted()). */
    public static final String JS_BRIDGE_NAME = "Android";

    /** Receives the links the page opens; set by CustomIntegrationBinding.subscribe. */
    public Consumer valueConsumer;

    /** The binding the presenter subscribes to. */
    public final LazyValue bindingLazy = Lazies.create(() -> new CustomIntegrationBinding(this));

    public final LazyValue webViewLazy = Lazies.create(() -> (WebView) findViewById(R.id.custom_integration_web_view));

    public final LazyValue progressLazy = Lazies.create(() -> findViewById(R.id.custom_integration_progress));

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_integration);
        WebView webView = (WebView) webViewLazy.getValue();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CustomIntegrationJsBridge(this), JS_BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links leave the integration page: the presenter opens them.
                Consumer consumer = valueConsumer;
                if (consumer == null) {
                    return false;
                }
                consumer.accept(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((View) progressLazy.getValue()).setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ((View) progressLazy.getValue()).setVisibility(View.GONE);
            }
        });
    }

    /** Loads the integration's page. */
    public void loadUrl(String url) {
        ((WebView) webViewLazy.getValue()).loadUrl(url);
    }

    public CustomIntegrationBinding getBinding() {
        return (CustomIntegrationBinding) bindingLazy.getValue();
    }
}
