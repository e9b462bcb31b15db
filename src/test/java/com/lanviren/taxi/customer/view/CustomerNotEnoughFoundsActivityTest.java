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
import app.customer.wiring.ListFactory;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerNotEnoughFoundsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void rideRouteOpensNotEnoughFunds() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 19).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerNotEnoughFoundsActivity screen = Robolectric.buildActivity(CustomerNotEnoughFoundsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.customer.R.id.not_enough_funds_top_up_button));
        // The views its presenter's view reader (ListFactory kinds 0 to 3) binds are made from the layout.
        for (int kind = 0; kind <= 3; kind++) {
            assertNotNull(new ListFactory(kind).apply(screen));
        }
    }

    @Test
    public void theBackIconClosesTheScreen() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As the order form opens it when the wallet can't pay: SessionFactory 10 builds its presenter
        // (WalletTopUpPresenter, on ScreenWorkflow 4), RideScreenRouter 19 its screen.
        app.checkout.flow.Controller topUp = (app.checkout.flow.Controller) new app.document.SessionFactory(navigation, null, null, 10).get();
        new RideScreenRouter(navigation, 19).accept(topUp.register());
        CustomerNotEnoughFoundsActivity screen = Robolectric.buildActivity(CustomerNotEnoughFoundsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        // Its texts: the not-enough-funds title, message and buttons.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Not enough funds", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.not_enough_funds_title)).getText().toString());
        assertEquals("Change payment method", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.not_enough_funds_cancel_button)).getText().toString());
        // The toolbar's back icon is the screen's EXIT (WalletScreen.exitSubject): the presenter ends and the screen closes.
        screen.findViewById(com.lanviren.taxi.customer.R.id.toolbar_icon_left).performClick();
        testsupport.StandIn.runUntil(() -> topUp.isFinished && screen.isFinishing());
    }
}
