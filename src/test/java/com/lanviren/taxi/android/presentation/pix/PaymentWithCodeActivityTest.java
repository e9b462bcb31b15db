package com.lanviren.taxi.android.presentation.pix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PaymentWithCodeActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void navigatorOpensThePaymentCode() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigateToActivity(new AppComponent(app, app.getSubComponent(), app.getAppComponent().c), 13).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        PaymentWithCodeActivity screen = Robolectric.buildActivity(PaymentWithCodeActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_with_code_code));
    }
}
