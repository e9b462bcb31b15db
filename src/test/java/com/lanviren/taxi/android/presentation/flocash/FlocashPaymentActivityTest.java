package com.lanviren.taxi.android.presentation.flocash;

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
import app.screen.FieldExtractor;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class FlocashPaymentActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void navigatorOpensTheFlocashPayment() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigateToActivity(new AppComponent(app, app.getSubComponent(), app.getAppComponent().c), 17).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        FlocashPaymentActivity screen = Robolectric.buildActivity(FlocashPaymentActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.flocash_payment_html));
        // The views its presenter's view reader (FieldExtractor kinds 14 and 15) binds are made from the layout.
        for (int kind = 14; kind <= 15; kind++) {
            assertNotNull(new FieldExtractor(kind).apply(screen));
        }
    }
}
