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
import app.providers.ProviderFactory;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerFaresActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRideRouterOpensTheFares() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 2 is the fares.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 2).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerFaresActivity.class.getName(), intent.getComponent().getClassName());

        CustomerFaresActivity screen = Robolectric.buildActivity(CustomerFaresActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The fares presenter's view provider reads the fare list the screen makes.
        assertNotNull(new ProviderFactory(24).apply(screen));
        assertNotNull(screen.findViewById(android.R.id.content));
    }
}
