/*
 * Loads web content in a WebView with JavaScript and DOM storage turned on, offers a back button,
 * and reports a delivery completion signalled by the page as a screen event. onCreate finds the
 * WebView, stores it in webView, installs the URL client and registers a JavaScript object named
 * callback_delivery. Back presses step through the WebView's history first and leave the screen
 * only when there is no history left. The page state is a Kotlin lazy that is also exposed through
 * valueLazy.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.lazy.LazyValue;
import avas.ride.taxi.maldives.passenger.R;
import base.BackButton;
import base.BaseScreenActivity;
import binding.ClickableImageBinding;
import core.AppController;
import core.AppModel;
import delegates.Lazies;
import app.web.actions.ScreenEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screen.Screen;
import state.ClickableImageState;
import state.ValueState;
import kotlin.Lazy;
import kotlin.LazyKt;
import web.WebBrowserView;
import web.WebContent;
import ui.ActivityUtils;

public final class PassengerWebBrowserActivity extends BaseScreenActivity<AppModel, AppController, Screen.Listener<?>> implements WebBrowserView {
    public final Lazy backButton;
    public final Lazy webState;
    /** The page state as a lazy value, under the name app.fare.ui.FieldExtractor (its case 25) reads it by. */
    public final LazyValue valueLazy;
    public final WebViewClient webViewClient;
    /**
     * Stays null until onCreate runs; onBackPressed throws UninitializedPropertyAccessException if
     * it is called before that.
     */
    public WebView webView;

    public PassengerWebBrowserActivity() {
        final class BackButtonInitializer extends Lambda implements Function0 {
            public BackButtonInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new BackButton(new ClickableImageBinding(PassengerWebBrowserActivity.this,
                        R.id.view_image_back_button), PassengerWebBrowserActivity.this.backAction());
            }
        }
        this.backButton = LazyKt.lazy(new BackButtonInitializer());
        final class WebStateInitializer extends Lambda implements Function0 {
            public WebStateInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new WebPageState(PassengerWebBrowserActivity.this);
            }
        }
        this.webState = LazyKt.lazy(new WebStateInitializer());
        this.valueLazy = Lazies.create(() -> webState.getValue());
        // One client per activity, created in the constructor and handed to the WebView in
        // onCreate.
        this.webViewClient = new UrlLoadingWebViewClient();
    }

    @Override
    public ValueState<WebContent> webContent() {
        return (ValueState) webState.getValue();
    }

    @Override
    public ClickableImageState backButton() {
        return (ClickableImageState) backButton.getValue();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Example: after following two links canGoBack() is true, and back returns to the previous
        // page; on the first page it is false, and the activity's own back handling runs.
        WebView view = webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        } else if (view.canGoBack()) {
            WebView view2 = webView;
            if (view2 != null) {
                view2.goBack();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.setContent(this, R.layout.passenger_webbrowser);
        View view = findViewById(R.id.webbrowser_webview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.webbrowser_webview)");
        WebView webView2 = (WebView) view;
        this.webView = webView2;
        // Every navigation in this view goes through UrlLoadingWebViewClient.
        webView2.setWebViewClient(this.webViewClient);
        WebView webView3 = this.webView;
        if (webView3 != null) {
            WebSettings settings = webView3.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            WebView webView4 = this.webView;
            if (webView4 != null) {
                // Pages reach this object as window.callback_delivery, and only methods marked
                // @JavascriptInterface can be called from them.
                webView4.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public final void onDeliveryCompleted() {
                        // A call that arrives while the activity is finishing is dropped, so no
                        // event is dispatched for a screen that is closing.
                        if (!PassengerWebBrowserActivity.this.isFinishing()) {
                            PassengerWebBrowserActivity.this.dispatchEvent(ScreenEvent.DELIVERY_COMPLETED);
                        }
                    }
                }, "callback_delivery");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }
}
