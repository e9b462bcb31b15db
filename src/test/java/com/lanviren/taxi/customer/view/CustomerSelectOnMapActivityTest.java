package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static testsupport.StandIn.runUntil;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.AddressPresenter;
import app.emergency.BaseActivity;
import app.emergency.BaseStyledFragment;
import com.google.android.gms.maps.model.LatLng;
import ipc.BinderProxy;
import mapstubs.ListenerStub;
import mapview.StandInMap;
import server.StandInServer;
import server.StandInState;
import testsupport.StandIn;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectOnMapActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
        }
    }

    @Test
    public void aPlacePickedOnTheMapIsTheAddressSearchsChosenAddress() throws Exception {
        standIn = StandIn.start();
        // The address search (the settings' saved places' "+", after the launcher sign-in); its "select on map" row opens this screen.
        CustomerSelectAddressActivity searchScreen = CustomerSelectAddressActivityTest.openAddressSearch(standIn, this);
        AddressPresenter search = (AddressPresenter) searchScreen.screenController;
        StandIn.tap(searchScreen.findViewById(R.id.select_address_select_on_map));
        CustomerSelectOnMapActivity screen = StandIn.show(StandIn.nextStarted(searchScreen));
        // The views the screen looks up and binds none of don't show.
        for (int unbound : new int[] {R.id.title, R.id.back_button, R.id.confirm_button, R.id.search_button}) {
            org.junit.Assert.assertFalse(screen.findViewById(unbound).isShown());
        }

        // The map is dragged to a place the stand-in knows: the camera's centre comes to rest there and is
        // reverse-geocoded (665); confirm hands the place to the search, which closes with it.
        StandInMap map = mapOf(screen);
        StandInState.KnownPlace airport = standIn.state.knownPlaces.values().iterator().next();
        // The screen's place-pick map listens for the camera coming to rest (its listener replaces the fragment's).
        runUntil(() -> map.cameraIdleListener instanceof ListenerStub && ((ListenerStub) map.cameraIdleListener).listener instanceof Runnable);
        map.dragTo(new LatLng(airport.latitude, airport.longitude));
        // The card shows the place found there (its name and street), then confirm hands it to the search.
        TextView place = screen.findViewById(R.id.toAddressButton);
        runUntil(() -> (airport.name + ", Hulhule").equals(place.getText().toString()));
        StandIn.tap(screen.findViewById(R.id.searchConfirmButton));
        runUntil(searchScreen::isFinishing);
        assertEquals(airport.name, search.address.address.displayName);
        assertEquals(airport.latitude, search.address.location.latitude, 1e-9);
    }

    @Test
    public void aPointDraggedToOnTheMapFromWhereToIsTheSummarysDropoff() throws Exception {
        // Where to?'s "set point on map" row opens the map page, centred where the device is: the card names the place
        // there, and its select button takes the point.
        CustomerEditWaypointsActivity waypoints = whereToSetPointOnMap();
        CustomerSelectOnMapActivity screen = StandIn.show(StandIn.nextStarted(waypoints));
        TextView place = screen.findViewById(R.id.toAddressButton);
        runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(place.getText().toString()));
        // The map is dragged to the airport: its camera comes to rest there, the point is reverse-geocoded (665)
        // and the card names it.
        StandInMap map = mapOf(screen);
        StandInState.KnownPlace airport = standIn.state.knownPlaces.values().iterator().next();
        runUntil(() -> map.cameraIdleListener instanceof ListenerStub && ((ListenerStub) map.cameraIdleListener).listener instanceof Runnable);
        map.dragTo(new LatLng(airport.latitude, airport.longitude));
        runUntil(() -> (airport.name + ", Hulhule").equals(place.getText().toString()));
        StandIn.tap(screen.findViewById(R.id.searchConfirmButton));
        // The point is the dropoff: the route form gives way to the order summary, which shows it.
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        TextView dropoff = summary.findViewById(R.id.dropoff_address);
        runUntil(() -> dropoff.getText().toString().startsWith(airport.name));
    }

    @Test
    public void backingOutOfTheMapPageLeavesWhereToWorking() throws Exception {
        // The map page opened from Where to?'s "set point on map" and left with the system's back: it closes with no point.
        CustomerEditWaypointsActivity waypoints = whereToSetPointOnMap();
        CustomerSelectOnMapActivity screen = StandIn.show(StandIn.nextStarted(waypoints));
        StandIn.runFor(java.time.Duration.ofSeconds(1));
        screen.onBackPressed();
        runUntil(screen::isFinishing);
        // Where to? goes on as before: a hint picked there opens the summary with it as the dropoff.
        CustomerEditStopsActivityTest.pick(waypoints, "airport", "Velana International Airport");
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        TextView dropoff = summary.findViewById(R.id.dropoff_address);
        runUntil(() -> dropoff.getText().toString().startsWith("Velana International Airport"));
    }

    @Test
    public void theMapPageOpenedFromTheSummarysDropoffShowsTheDropoff() throws Exception {
        standIn = StandIn.start();
        CustomerOrderSummaryActivity summary = CustomerEditStopsActivityTest.summaryToTheAirport(standIn, this);
        // The dropoff row opens its page, whose "set point on map" opens the map page on the airport.
        StandIn.tap(summary.findViewById(R.id.dropoff_address));
        CustomerEditWaypointsActivity page = StandIn.show(StandIn.nextStarted(summary));
        StandIn.tap(page.findViewById(R.id.select_address_select_on_map));
        CustomerSelectOnMapActivity screen = StandIn.show(StandIn.nextStarted(page));
        StandInMap map = mapOf(screen);
        StandInState.KnownPlace airport = standIn.state.knownPlaces.values().iterator().next();
        // A while later its camera is still there (the device's location does not move it).
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        assertEquals(airport.latitude, map.camera.target.latitude, 1e-9);
        assertEquals(airport.longitude, map.camera.target.longitude, 1e-9);
        // Its card names the place, as the summary's dropoff row does.
        TextView place = screen.findViewById(R.id.toAddressButton);
        runUntil(() -> place.isShown() && place.getText().toString().startsWith(airport.name));
    }

    /**
     * Signed in where the stand-in knows the place, "Where to?" tapped (the route form, once its pickup is located)
     * and its "set point on map" row tapped: the route form, whose next started screen is the map page.
     */
    private CustomerEditWaypointsActivity whereToSetPointOnMap() throws Exception {
        CustomerMainActivityTest booking = new CustomerMainActivityTest();
        booking.standIn = standIn = StandIn.start();
        CustomerEditWaypointsActivity waypoints = booking.whereTo(new app.checkout3.MainScreen[1], true);
        com.lanviren.taxi.design.customviews.textfield.ContextTextField pickup = waypoints.findViewById(R.id.edit_waypoints_first_address);
        runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
        StandIn.tap(waypoints.findViewById(R.id.select_address_select_on_map));
        return waypoints;
    }

    /** The stand-in map the map page's fragment was handed. */
    private static StandInMap mapOf(CustomerSelectOnMapActivity screen) {
        BaseStyledFragment fragment = (BaseStyledFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (StandInMap) ((BinderProxy) fragment.map.delegate).remote;
    }
}
