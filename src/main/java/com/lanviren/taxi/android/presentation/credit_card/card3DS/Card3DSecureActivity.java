package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import android.os.Bundle;
import android.webkit.WebView;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import state.ButtonState;

/**
 * Base of the 3-D Secure screen (PassengerCard3DSecureActivity is the screen): sets the layout its
 * subclass gives, holds the web view the bank's page loads in and shows progress while it loads;
 * its controller's state takes it as a Receiver.
 */
public abstract class Card3DSecureActivity extends BaseActivity implements app.events3.Receiver {

    public static final int DEFAULT_FLAGS = 0;

    /** Whether the page is still loading, as the controller last set it. */
    public boolean progressVisible;

    /** The toolbar's close button. */
    public abstract ButtonState getCloseButton();

    /** Sets the screen's layout (card_3d_secure). */
    public abstract void initLayout();

    /** Shows or hides the loading indicator while the bank's page loads. */
    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        setProgressBarIndeterminateVisibility(visible);
    }

    /** The web view of the layout, where the 3-D Secure page runs. */
    public WebView getWebView() {
        return (WebView) findViewById(R.id.card_3ds_web_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }
}
