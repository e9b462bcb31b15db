package com.stripe.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Stand-in for stripe's payment authentication web view: shows the authentication page given under
 * "extra_args" (a URL) in a WebView ({@code A().d}); back goes through the page history, and
 * {@code y} closes it, handing back the "return_url" it was given. {@code V} holds its intent keys.
 */
public class PaymentAuthWebViewActivity extends Activity {

    /** The activity's intent keys. */
    public static final class Companion {
        public final String argsKey = "extra_args";
        public final String returnUrlKey = "return_url";

        Companion() {
        }
    }

    /** The activity's views: {@code d} the web view. */
    public static final class Binding {
        public final FrameLayout root;
        public final WebView d;

        Binding(FrameLayout root, WebView webView) {
            this.root = root;
            this.d = webView;
        }
    }

    public static final Companion V = new Companion();
    private Binding binding;

    public Binding A() {
        if (binding == null) {
            FrameLayout root = new FrameLayout(this);
            WebView webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient());
            root.addView(webView);
            binding = new Binding(root, webView);
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(A().root);
        String url = getIntent().getStringExtra(V.argsKey);
        if (url == null) {
            y();
            return;
        }
        A().d.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (A().d.canGoBack()) A().d.goBack();
        else y();
    }

    /** Closes the page: RESULT_OK with the return URL it was given (if any). */
    public void y() {
        Intent result = new Intent();
        String returnUrl = getIntent().getStringExtra(V.returnUrlKey);
        if (returnUrl != null) result.putExtra(V.returnUrlKey, returnUrl);
        setResult(RESULT_OK, result);
        finish();
    }
}
