package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.accounts.PlaceRepository;
import app.checkout3.MainScreen;
import app.checkout3.PlaceEditPresenter;
import app.messages.Address;
import app.messages.GeoPoint;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation2.DialogFactory;
import app.messages.EntityId;
import app.processor.Processor;
import server.StandInServer;
import places.suggest.SavedPlace;
import ui.colors.RandomizedDelay;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditPlaceActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            standIn.close();
        }
    }

    @Test
    public void aNewPlaceSavedInThePlaceFormIsAmongTheSignedInUsersSavedPlacesAndOfferedInTheAddressSearch() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A returning user, signed in with a permit the stand-in granted: the saved places are theirs.
        Processor scope = StandIn.signIn(app, standIn, this);

        // An address the search found, as the favourites' add action hands it to the place form
        // (DialogFactory 0 on WalletScreenRouter 12).
        Waypoint found = new Waypoint(LocationType.ADDRESS_POINT);
        found.address = new Address();
        found.address.name = "Artificial Beach";
        found.address.location = new GeoPoint(4.1766, 73.5165);
        PlaceEditPresenter form = (PlaceEditPresenter) new DialogFactory(navigation, found, 0).get();
        new WalletScreenRouter(navigation, 12).accept(form.register());
        CustomerEditPlaceActivity screen = Robolectric.buildActivity(CustomerEditPlaceActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A name typed and saved: the place is kept among the saved places (the load task's place
        // repository, which the favourites list and the route's address search read), and the form closes.
        ((EditText) screen.findViewById(R.id.edit_place_name)).setText("Beach");
        screen.findViewById(R.id.edit_place_save_button).performClick();
        runUntil(screen::isFinishing);
        PlaceRepository places = (PlaceRepository) form.session.repository;
        SavedPlace saved = places.state.places.values().iterator().next();
        assertEquals("Beach", saved.customName);
        assertEquals(4.1766, saved.place.address.location.latitude, 1e-9);
        // The places are kept under the signed-in user's id, as the sign-in answer gave it.
        assertEquals(new EntityId(0L, standIn.state.userProfileId), scope.dispatcher.pendingKey);

        // The order screen's address search for the pickup (route mode 3) offers the saved place by its name.
        MainScreen main = new MainScreen(app.getSubComponent());
        navigation.openAddressSearch(main, main.orderStream, new RandomizedDelay(3)).start();
        CustomerEditWaypointsActivity search = Robolectric.buildActivity(CustomerEditWaypointsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView hints = search.findViewById(R.id.edit_waypoints_hints_list);
        runUntil(() -> {
            hints.measure(0, 0);
            hints.layout(0, 0, 1080, 1920);
            return hints.getChildCount() == 1 && "Beach".equals(
                    ((TextView) hints.getChildAt(0).findViewById(R.id.trip_info_secondary)).getText().toString());
        });
    }
}
