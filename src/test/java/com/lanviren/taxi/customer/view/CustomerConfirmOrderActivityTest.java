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

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;

import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerConfirmOrderActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theConfirmPickupStepShowsTheConfirmOrderPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // ConfirmPickupStep (app.booking2.CustomerOrderStep kind 0).handleChildResult: the child manager shows the confirm order page.
        DefaultViewModel childManager = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        childManager.showPage(CustomerConfirmOrderActivity.class, 3, CardScanResult.RIGHT_TO_LEFT);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());

        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.imageMapPin));
        assertNotNull(screen.findViewById(R.id.imageLocateMe));
        assertNotNull(screen.findViewById(android.R.id.content));
    }
}
