package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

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
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theOrderTrackerOpensTheTripScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // The order status tracker (app.checkout3.ActionConsumer kind 6, state 1) opens the trip
        // screen through the app navigator with the order id as request code.
        navigator.openScreen(CustomerTripActivity.class, 42, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);

        CustomerTripActivity trip = Robolectric.buildActivity(CustomerTripActivity.class, started.intent).setup().get();
        assertFalse(trip.isFinishing());
        assertNotNull(trip.toolbarMenu);

        // The sheet's close button lets the fare card go and takes it out of the layout.
        View card = trip.findViewById(R.id.narrowLayout);
        assertNotNull(trip.getTripViewModel());
        assertTrue(card.isSelected());
        trip.getCloseButtonLazy().performClick();
        assertFalse(card.isSelected());
        assertEquals(View.GONE, card.getVisibility());
    }
}
