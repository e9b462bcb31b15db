package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import api.Currency;
import app.api2.PriceEstimateMode;
import app.checkout.flow.Controller;
import app.document.SessionFactory;
import app.emergency.BaseActivity;
import app.messages.Money;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.fare.tariff.RideTextSource;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerBonusForDriverActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theWalletRouterOpensTheBonusScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The trip screens open the driver bonus through WalletScreenRouter route 19.
        new WalletScreenRouter(new Context2(app, null, navigator), 19).accept(39);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(39, started.requestCode);

        CustomerBonusForDriverActivity screen = Robolectric.buildActivity(CustomerBonusForDriverActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.bonusHeaderLazy.getValue());
        assertNotNull(screen.bonusButtonsLazy.getValue());
    }

    @Test
    public void theBookingsBonusStepListsTheBonusesWithTheirAmounts() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app, server, this);
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As the booking's price options step opens it (BookingController.proceed): SessionFactory 8 builds the
        // bonus presenter over the tariff's bonus amounts and the fare, WalletScreenRouter 19 opens its screen.
        RideTextSource fare = new RideTextSource(null, PriceEstimateMode.FIXED_ESTIMATED, new Money(30000L, Currency.fromCode(462)), null, null, null, false, false);
        Controller bonus = (Controller) new SessionFactory(navigation, List.of(1000L, 2000L), fare, 8).get();
        new WalletScreenRouter(navigation, 19).accept(bonus.register());
        CustomerBonusForDriverActivity screen = Robolectric.buildActivity(CustomerBonusForDriverActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();

        // The bonus list: no bonus first (selected), then each amount.
        RecyclerView list = screen.findViewById(R.id.textViewError);
        StandIn.runUntil(() -> list.getChildCount() == 3);
        assertEquals("10 MVR", ((Button) list.getChildAt(1)).getText().toString());
        assertTrue(list.getChildAt(0).isSelected());
    }
}
