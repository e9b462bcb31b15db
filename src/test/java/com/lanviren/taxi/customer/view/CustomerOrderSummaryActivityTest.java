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
public class CustomerOrderSummaryActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theOrderSummaryStepShowsTheSummaryPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // OrderSummaryStep (app.booking2.CustomerOrderStep kind 2).handleChildResult: the child manager shows the order summary page.
        DefaultViewModel childManager = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        childManager.showPage(CustomerOrderSummaryActivity.class, 3, CardScanResult.RIGHT_TO_LEFT);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerOrderSummaryActivity.class.getName(), intent.getComponent().getClassName());

        CustomerOrderSummaryActivity screen = Robolectric.buildActivity(CustomerOrderSummaryActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(android.R.id.content));
    }
}
