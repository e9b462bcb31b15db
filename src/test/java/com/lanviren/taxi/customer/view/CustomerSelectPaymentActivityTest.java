package com.lanviren.taxi.customer.view;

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
import app.mapping2.ViewStateMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectPaymentActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensThePaymentChoice() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 22).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerSelectPaymentActivity screen = Robolectric.buildActivity(CustomerSelectPaymentActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.customer.R.id.payment_methods));
        // The views its presenter's view reader (ViewStateMapper kinds 24 to 26) binds are made from the layout.
        for (int kind = 24; kind <= 26; kind++) {
            assertNotNull(new ViewStateMapper(kind).apply(screen));
        }
    }
}
