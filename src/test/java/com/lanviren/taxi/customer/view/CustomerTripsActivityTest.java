package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void withNoTripsTheListShowsItsEmptyViewAndItsBackButtonClosesIt() throws Exception {
        server = testsupport.StandIn.start();
        CustomerTripsActivity screen = signedInTrips(server, this);
        // The presenter asked the session for the recent trips (none came): the empty view shows, no progress.
        testsupport.StandIn.runUntil(() -> screen.findViewById(com.lanviren.taxi.customer.R.id.refreshStubView).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, screen.findViewById(com.lanviren.taxi.customer.R.id.progress).getVisibility());
        // The toolbar's back button: the trips list's EXIT (ValueCombiner 25) closes it.
        testsupport.StandIn.tap(screen.findViewById(com.lanviren.taxi.customer.R.id.toolbar_icon_left));
        testsupport.StandIn.runUntil(screen::isFinishing);
    }

    @Test
    public void aTappedPastTripFromTheSideMenuOpensItsDetails() throws Exception {
        server = testsupport.StandIn.start();
        // A trip the stand-in holds as finished; the side menu's My orders row opens the trips list.
        server.state.orders.put(45L, app.api2.OrderStatus.FINISHED_PAID.name());
        CustomerTripsActivity screen = signedInTrips(server, this);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView);
        firstRowShows(list, "Velana International Airport");
        assertEquals("Completed", ((android.widget.TextView) list.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.contentResizer)).getText().toString());
        // The screen's title is its name, and its rows show no blank button.
        assertEquals("My orders", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.title)).getText().toString());
        assertFalse(list.getChildAt(1).findViewById(com.lanviren.taxi.customer.R.id.submenuBackButton).isShown());
        // Its row (the past orders' section) opens the trip's details, which show it completed.
        testsupport.StandIn.tap(list.getChildAt(1));
        CustomerTripInfoActivity info = testsupport.StandIn.show(testsupport.StandIn.nextStarted(screen));
        android.widget.TextView status = info.findViewById(com.lanviren.taxi.customer.R.id.extra_tab);
        testsupport.StandIn.runUntil(() -> "Completed".contentEquals(status.getText()));
        assertEquals("Order details", ((android.widget.TextView) info.findViewById(com.lanviren.taxi.customer.R.id.title)).getText().toString());
    }

    @Test
    public void theListsEndLoadsTheNextTrips() throws Exception {
        server = testsupport.StandIn.start();
        // 21 finished trips: the first page (20) shows, the list scrolled to its end asks for the 21st (SHOW_MORE).
        for (long id = 1; id <= 21; id++) {
            server.state.orders.put(id, app.api2.OrderStatus.FINISHED_PAID.name());
            server.state.orderCreatedAt.put(id, 1_000_000L * id);
        }
        CustomerTripsActivity screen = signedInTrips(server, this);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView);
        // The header and the first page's 20 rows.
        testsupport.StandIn.runUntil(() -> list.getAdapter().getItemCount() == 21 && list.getChildCount() > 0 && list.getChildAt(0).isShown());
        // The user scrolls the list, as the screen laid it out, to its end.
        list.scrollBy(0, 1_000_000);
        testsupport.StandIn.runUntil(() -> list.getAdapter().getItemCount() == 22);
    }

    /** Signed in from the launcher on the main screen: the side menu's My orders row opens the trips list. */
    static CustomerTripsActivity signedInTrips(server.StandInServer server, Object owner) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity home = testsupport.StandIn.mainScreen(app, server, owner);
        testsupport.StandIn.tap(CustomerSettingsActivityTest.sideMenuRow(home, 3));
        return testsupport.StandIn.show(testsupport.StandIn.nextStarted(home));
    }

    /** Waits until the list's first row under its header shows the pickup, as the screen laid it out. */
    static void firstRowShows(androidx.recyclerview.widget.RecyclerView list, String pickup) throws Exception {
        testsupport.StandIn.runUntil(() -> list.getChildCount() > 1 && list.getChildAt(1).isShown() && pickup.contentEquals(
                ((android.widget.TextView) list.getChildAt(1).findViewById(com.lanviren.taxi.customer.R.id.product_type_label)).getText()));
    }

    private server.StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }
}
