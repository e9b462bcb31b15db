package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.AddressPresenter;
import app.emergency.BaseActivity;
import app.emergency.BaseStyledFragment;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import com.google.android.gms.maps.model.LatLng;
import ipc.BinderProxy;
import mapstubs.ListenerStub;
import mapview.StandInMap;
import server.StandInServer;
import server.StandInState;
import testsupport.StandIn;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.mapping2.ViewStateMapper;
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
    public void theRideRouterOpensThePickOnMapScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 9 is select-on-map.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 9).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectOnMapActivity.class.getName(), intent.getComponent().getClassName());

        CustomerSelectOnMapActivity screen = Robolectric.buildActivity(CustomerSelectOnMapActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The screen's view mapper reads the search row and the confirm button its view factory makes.
        assertNotNull(new ViewStateMapper(7).apply(screen));
        assertNotNull(new ViewStateMapper(13).apply(screen));
        assertNotNull(screen.findViewById(R.id.footer));
        assertNotNull(screen.findViewById(R.id.select_on_map_location_button));
    }

    @Test
    public void aPlacePickedOnTheMapIsTheAddressSearchsChosenAddress() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A signed-in session: the stand-in answers its address lookups (665).
        StandIn.signIn(app, standIn, this);
        AddressPresenter search = (AddressPresenter) new ScreenFactory(navigation, 1).get();
        new NavigationHandler(navigation, 8).accept(search.register());
        CustomerSelectAddressActivity searchScreen = Robolectric.buildActivity(CustomerSelectAddressActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();

        // The search's "select on map" row opens this screen (RideScreenRouter 9) for its place-pick presenter.
        searchScreen.findViewById(R.id.select_address_select_on_map).performClick();
        runUntil(() -> shadowOf(searchScreen).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(searchScreen).getNextStartedActivityForResult().intent;
        CustomerSelectOnMapActivity screen = Robolectric.buildActivity(CustomerSelectOnMapActivity.class, intent).setup().get();

        // The map is dragged to a place the stand-in knows: the camera's centre comes to rest there and is
        // reverse-geocoded (665); confirm hands the place to the search, which closes with it.
        BaseStyledFragment fragment = (BaseStyledFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StandInMap map = (StandInMap) ((BinderProxy) fragment.map.delegate).remote;
        StandInState.KnownPlace airport = standIn.state.knownPlaces.values().iterator().next();
        // The screen's place-pick map listens for the camera coming to rest (its listener replaces the fragment's).
        runUntil(() -> map.cameraIdleListener instanceof ListenerStub && ((ListenerStub) map.cameraIdleListener).listener instanceof Runnable);
        map.dragTo(new LatLng(airport.latitude, airport.longitude));
        // The card shows the place found there (its name and street), then confirm hands it to the search.
        TextView place = screen.findViewById(R.id.toAddressButton);
        runUntil(() -> (airport.name + ", Hulhule").equals(place.getText().toString()));
        screen.findViewById(R.id.searchConfirmButton).performClick();
        runUntil(searchScreen::isFinishing);
        assertEquals(airport.name, search.address.address.displayName);
        assertEquals(airport.latitude, search.address.location.latitude, 1e-9);
    }
}
