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
import app.navigation2.WalletScreenRouter;
import app.screen3.StopFieldSelector;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditWaypointsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theWalletRouterOpensTheWaypointsEditor() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; route 17 is the waypoints editor.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(navigation, 17).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerEditWaypointsActivity.class.getName(), intent.getComponent().getClassName());

        CustomerEditWaypointsActivity screen = Robolectric.buildActivity(CustomerEditWaypointsActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The waypoints presenter's field selector reads the waypoint list and the add button.
        assertNotNull(new StopFieldSelector(21).apply(screen));
        assertNotNull(new StopFieldSelector(22).apply(screen));
        assertNotNull(screen.findViewById(android.R.id.content));
    }
}
