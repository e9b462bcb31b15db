package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.fare.ui.FieldExtractor;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.swipe.DialogView;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;
import app.accounts.PlaceRepository;
import app.checkout3.SavedPlacesPresenter;
import app.messages.Address;
import app.messages.GeoPoint;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation2.ScreenFactory;
import app.weather.ActionRunnable;
import android.os.Looper;
import android.widget.TextView;
import places.suggest.SavedPlace;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerFavouritePlacesActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
        }
    }

    @Test
    public void theSettingsRouteOpensTheFavouritePlaces() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The settings' first item (ActionHandler SIDE_MENU, item 0) routes through NavigationHandler 28.
        new NavigationHandler(navigation, 28).accept(11);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerFavouritePlacesActivity.class.getName(), started.getComponent().getClassName());

        CustomerFavouritePlacesActivity places = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class, started).setup().get();
        // The add button, the places list and the progress the view mapper reads (FieldExtractor 19 to 21).
        assertSame(places.findViewById(R.id.fab_add_place), ((AuthButton) new FieldExtractor(19).apply(places)).view);
        RecyclerView list = places.findViewById(R.id.list);
        assertSame(list, ((DialogView) new FieldExtractor(20).apply(places)).view);
        assertNotNull(list.getAdapter());
        assertSame(places.findViewById(R.id.progress_bar), ((BaseHolder) new FieldExtractor(21).apply(places)).view);
    }

    @Test
    public void theSignedInUsersSavedPlacesAreListed() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, standIn, this);
        // As the settings' first item opens it: ScreenFactory 14 builds the presenter, NavigationHandler 28 its screen.
        SavedPlacesPresenter presenter = (SavedPlacesPresenter) new ScreenFactory(navigation, 14).get();
        new NavigationHandler(navigation, 28).accept(presenter.register());
        CustomerFavouritePlacesActivity places = Robolectric.buildActivity(CustomerFavouritePlacesActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A place saved as the place form saves it (ActionRunnable 18) shows in the list.
        Waypoint beach = new Waypoint(LocationType.ADDRESS_POINT);
        beach.address = new Address();
        beach.address.name = "Artificial Beach";
        beach.address.displayName = "Artificial Beach";
        beach.address.location = new GeoPoint(4.1766, 73.5165);
        new ActionRunnable(18, ((PlaceRepository) presenter.dataSource.repository).state, new SavedPlace(1, beach, "Beach", 0L)).run();
        RecyclerView list = places.findViewById(R.id.list);
        StandIn.runUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Beach", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals("Artificial Beach", ((TextView) row.findViewById(R.id.text2)).getText().toString());
    }
}
