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
import app.mapping2.ViewStateMapper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectOnMapActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRideRouterOpensThePickOnMapScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 9 is select-on-map.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 9).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectOnMapActivity.class.getName(), intent.getComponent().getClassName());

        CustomerSelectOnMapActivity screen = Robolectric.buildActivity(CustomerSelectOnMapActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The screen's view mapper reads the search row and the confirm button its view factory makes.
        assertNotNull(new ViewStateMapper(7).apply(screen));
        assertNotNull(new ViewStateMapper(13).apply(screen));
        assertNotNull(screen.findViewById(R.id.footer));
        assertNotNull(screen.findViewById(R.id.select_on_map_location_button));
    }
}
