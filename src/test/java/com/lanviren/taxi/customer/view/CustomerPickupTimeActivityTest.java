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
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.presentation.order.ViewFieldMapper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerPickupTimeActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRideRouterOpensThePickupTimeSheet() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 12 is the pickup time.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 12).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerPickupTimeActivity.class.getName(), intent.getComponent().getClassName());

        CustomerPickupTimeActivity screen = Robolectric.buildActivity(CustomerPickupTimeActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The pickup time presenter's view mapper reads the done button.
        assertNotNull(new ViewFieldMapper(29).apply(screen));
        assertNotNull(screen.findViewById(R.id.title));
        assertNotNull(screen.findViewById(R.id.done_button));
    }
}
