package com.lanviren.taxi.passenger.view;

import java.util.function.Consumer;

import state.ValueState;
import web.WebContent;

/** The page of the web browser screen: a new value loads its address into the screen's WebView. */
public final class WebPageState implements ValueState<WebContent> {
    private final PassengerWebBrowserActivity activity;

    public WebPageState(PassengerWebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setValue(WebContent value) {
        if (value != null && value.url != null) {
            activity.webView.loadUrl(value.url);
        }
    }

    /** The user enters no page here, so nothing is reported. */
    @Override
    public void observe(Consumer<WebContent> action) {
    }
}
