package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import testsupport.StandIn;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.customer.R;
import app.api2.OrderStatus;
import server.StandInServer;
import androidx.recyclerview.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripInfoActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aPlannedOrdersDetailsFollowTheStatusAndDriverTheServerPushes() throws Exception {
        server = StandIn.start();
        // A pre-order the stand-in holds, still searching: the trips list (the side menu's My orders) shows it in its active section.
        server.state.orders.put(44L, OrderStatus.SEARCH.name());
        server.state.pickupTimes.put(44L, System.currentTimeMillis() + 3_600_000L);
        CustomerTripsActivity trips = CustomerTripsActivityTest.signedInTrips(server, this);
        RecyclerView list = trips.findViewById(R.id.tripsListView);
        // The order's row (under the section's header) shows its pickup; a tap opens its details.
        CustomerTripsActivityTest.firstRowShows(list, "Velana International Airport");
        assertEquals("Planned", ((TextView) list.getChildAt(0).findViewById(R.id.contentResizer)).getText().toString());
        StandIn.tap(list.getChildAt(1));
        CustomerTripInfoActivity screen = StandIn.show(StandIn.nextStarted(trips));
        TextView status = screen.findViewById(R.id.extra_tab);
        runUntil(() -> "Searching for a car".contentEquals(status.getText()));

        // The stand-in assigns its driver and car and pushes the order: the details show them.
        server.state.advanceOrder(44L);
        runUntil(() -> "Driver assigned".contentEquals(status.getText()));
        assertEquals(server.state.driverName, ((TextView) screen.findViewById(R.id.status_btn)).getText().toString());
        assertEquals(server.state.carModel, ((TextView) screen.findViewById(R.id.call_driver_btn)).getText().toString());
        assertEquals(server.state.carPlate, ((TextView) screen.findViewById(R.id.status_expand_btn)).getText().toString());
        // No label shows blank but the rows its presenters bind and leave empty for this order (the route's map, the driver's header).
        java.util.List<String> blank = StandIn.blankViews(screen.findViewById(android.R.id.content));
        assertTrue(blank.toString(), java.util.List.of("receipt", "rating_list", "promo_links", "extra_list").containsAll(blank));
    }
}
