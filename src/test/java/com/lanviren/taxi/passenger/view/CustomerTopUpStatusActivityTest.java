package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.order.ViewFieldMapper;
import api.Currency;
import app.checkout.flow.Controller;
import app.messages.Money;
import app.messages.PaymentMethod;
import app.navigation2.Context2;
import avas.ride.taxi.maldives.passenger.R;
import topup.TopUpResultScreenFactory;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpStatusActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheTopUpStatus() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 8).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerTopUpStatusActivity screen = Robolectric.buildActivity(CustomerTopUpStatusActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_us_status_done_button));
        // The views its presenter's view reader (ViewFieldMapper kinds 24 to 27) binds are made from the layout.
        for (int kind = 24; kind <= 27; kind++) {
            assertNotNull(new ViewFieldMapper(kind).apply(screen));
        }
    }

    @Test
    public void aCardTopUpsStatusShowsItsAmountAndCard() {
        PassengerApp passengerApp = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(passengerApp, passengerApp.getSubComponent(), passengerApp.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Money amount = new Money(1500L, Currency.fromCode(840));

        // As a finished top-up opens its result (ResultDispatcher): TopUpResultScreenFactory 5 builds the
        // presenter, WalletScreenRouter 8 opens its screen for the presenter's id.
        Controller controller = new TopUpResultScreenFactory(navigation, PaymentMethod.CREDIT_CARD, amount, 5).get();
        new WalletScreenRouter(navigation, 8).accept(controller.register());
        CustomerTopUpStatusActivity screen = Robolectric.buildActivity(CustomerTopUpStatusActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The presenter's status (SHOW_STATUS) is on the screen: the amount, the title and the card top-up text.
        assertSame(controller, screen.screenController);
        assertEquals("15 USD", text(screen, R.id.top_up_status_message));
        assertEquals("Top-up status", text(screen, R.id.top_up_status_title));
        assertTrue(text(screen, R.id.top_up_status_details).startsWith("Your balance was topped up with card"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
