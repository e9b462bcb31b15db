package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.customer.R;
import app.api2.OrderStatus;
import app.checkout3.OrderDetailPresenter;
import app.messages.EntityId;
import app.navigation2.FragmentFactory;
import app.navigation2.WalletScreenRouter;
import app.passenger.PassengerOrder;
import app.processor.Processor;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripInfoActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void theRideRouterOpensTheTripInfo() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The ride screens open the trip details through RideScreenRouter route 18.
        new RideScreenRouter(new Context2(app, null, navigator), 18).accept(38);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(38, started.requestCode);

        CustomerTripInfoActivity screen = Robolectric.buildActivity(CustomerTripInfoActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.progressBar.getValue());
        assertNotNull(screen.titleView.getValue());
    }

    @Test
    public void theOrderDetailsFollowTheStatusAndDriverTheServerPushes() throws Exception {
        server = StandIn.start();
        // An order the stand-in holds, still searching; a returning user signs in and the session receives it.
        server.state.orders.put(44L, OrderStatus.SEARCH.name());
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Processor scope = StandIn.signIn(app, server, this);
        EntityId id = new EntityId(0L, 44L);
        runUntil(() -> scope.dispatcher.orderContainer.wrappers.get(id) != null);

        // The trips list opens an order's details (FragmentFactory 1) through wallet route 6.
        OrderDetailPresenter details = (OrderDetailPresenter) new FragmentFactory(navigation,
                (PassengerOrder) scope.dispatcher.orderContainer.wrappers.get(id), 1).get();
        new WalletScreenRouter(navigation, 6).accept(details.register());
        CustomerTripInfoActivity screen = Robolectric.buildActivity(CustomerTripInfoActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        TextView status = screen.findViewById(R.id.extra_tab);
        runUntil(() -> "Searching for a car".contentEquals(status.getText()));

        // The stand-in assigns its driver and car and pushes the order: the details show them.
        server.state.advanceOrder(44L);
        runUntil(() -> "Driver assigned".contentEquals(status.getText()));
        assertEquals(server.state.driverName, ((TextView) screen.findViewById(R.id.status_btn)).getText().toString());
        assertEquals(server.state.carModel, ((TextView) screen.findViewById(R.id.call_driver_btn)).getText().toString());
        assertEquals(server.state.carPlate, ((TextView) screen.findViewById(R.id.status_expand_btn)).getText().toString());
    }
}
