package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripTotalActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theOrderTrackerOpensTheTripTotal() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // The order status tracker (app.checkout3.ActionConsumer kind 6, state 2) opens the trip total
        // screen through the app navigator with the order id as request code.
        navigator.openScreen(CustomerTripTotalActivity.class, 42, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);

        CustomerTripTotalActivity total = Robolectric.buildActivity(CustomerTripTotalActivity.class, started.intent).setup().get();
        assertFalse(total.isFinishing());
        assertNotNull(total.totalLazy.getValue());
        assertNotNull(total.payButtonLazy.getValue());
    }
}
