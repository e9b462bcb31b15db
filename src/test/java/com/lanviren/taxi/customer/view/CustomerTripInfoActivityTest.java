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
import server.StandInState;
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

    @Test
    public void anOrderWithOnlyItsPickupShowsItsDropOffWithNoTimeYet() throws Exception {
        server = StandIn.start();
        // A pre-order still searching whose route is its pickup alone, a place the stand-in knows (an address point,
        // no fix time).
        server.state.orders.put(44L, OrderStatus.SEARCH.name());
        server.state.pickupTimes.put(44L, System.currentTimeMillis() + 3_600_000L);
        StandInState.KnownPlace place = server.state.knownPlaces.values().iterator().next();
        app.messages.Waypoint pickup = new app.messages.Waypoint();
        pickup.type = app.messages.LocationType.ADDRESS_POINT;
        pickup.location = new app.messages.Location2();
        pickup.location.latitude = place.latitude;
        pickup.location.longitude = place.longitude;
        pickup.address = new app.messages.Address(new app.messages.GeoPoint(place.latitude, place.longitude));
        pickup.address.name = place.name;
        pickup.address.formattedAddress = place.address;
        pickup.displayName = place.name;
        server.state.orderRoutes.put(44L, new java.util.ArrayList<>(java.util.List.of(pickup)));
        CustomerTripsActivity trips = CustomerTripsActivityTest.signedInTrips(server, this);
        RecyclerView list = trips.findViewById(R.id.tripsListView);
        CustomerTripsActivityTest.firstRowShows(list, place.name);
        StandIn.tap(list.getChildAt(1));
        CustomerTripInfoActivity screen = StandIn.show(StandIn.nextStarted(trips));
        runUntil(() -> "Searching for a car".contentEquals(((TextView) screen.findViewById(R.id.extra_tab)).getText()));

        // Its details add the drop-off there, and no drop-off time is known while the order is searching.
        java.util.List<String> dropOff = new java.util.ArrayList<>();
        runUntil(() -> {
            dropOff.clear();
            shownTexts(screen.findViewById(android.R.id.content), "Drop-off", dropOff);
            return !dropOff.isEmpty();
        });
        assertEquals(java.util.List.of("Drop-off"), dropOff);
    }

    /** The shown texts under root that start with prefix, in layout order, put into texts. */
    private static void shownTexts(android.view.View root, String prefix, java.util.List<String> texts) {
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                shownTexts(((android.view.ViewGroup) root).getChildAt(i), prefix, texts);
            }
        } else if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(prefix)) {
            texts.add(((TextView) root).getText().toString());
        }
    }
}
