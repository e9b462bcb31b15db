package com.lanviren.taxi.android.presentation;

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
import app.ride.TripValueMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpMethodActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheTopUpMethods() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 21).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        SelectTopUpMethodActivity screen = Robolectric.buildActivity(SelectTopUpMethodActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list));
        // Its presenter reads the two method rows (TripValueMapper kinds 24 and 25).
        assertNotNull(new TripValueMapper(24).apply(screen));
        assertNotNull(new TripValueMapper(25).apply(screen));
    }
}
