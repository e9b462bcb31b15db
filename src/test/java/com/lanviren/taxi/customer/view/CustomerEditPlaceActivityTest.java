package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivityTest.row;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditPlaceActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void aPlaceSavedInThePlaceFormIsOfferedInTheWhereToSearch() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen: the side menu's settings, its saved places, and the page's "+".
        Activity main = StandIn.mainScreen(app, standIn, this);
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null);
        row(menu, R.id.MultiMenuItem_TitleView, "Settings").performClick();
        CustomerSettingsActivity settings = StandIn.show(StandIn.nextStarted(main));
        RecyclerView settingsList = settings.findViewById(R.id.settings_list);
        StandIn.runUntil(() -> row(settingsList, R.id.title, "Saved places") != null);
        row(settingsList, R.id.title, "Saved places").performClick();
        CustomerFavouritePlacesActivity places = StandIn.show(StandIn.nextStarted(settings));
        places.findViewById(R.id.fab_add_place).performClick();
        CustomerSelectAddressActivity search = StandIn.show(StandIn.nextStarted(places));
        ((EditText) search.findViewById(R.id.select_address_input)).setText("beach");
        RecyclerView found = search.findViewById(R.id.address_list);
        StandIn.runUntil(() -> row(found, 0, "Artificial Beach") != null);
        row(found, 0, "Artificial Beach").performClick();
        // The place form: named and saved, it closes.
        CustomerEditPlaceActivity form = StandIn.show(StandIn.nextStarted(search));
        ((EditText) form.findViewById(R.id.edit_place_name)).setText("Sea");
        form.findViewById(R.id.edit_place_save_button).performClick();
        StandIn.runUntil(form::isFinishing);

        // Back (the saved places, then the settings) on the main screen, "Where to?" offers the saved place by its name among the route form's hints.
        places.onBackPressed();
        StandIn.runUntil(places::isFinishing);
        settings.onBackPressed();
        StandIn.runUntil(settings::isFinishing);
        main.findViewById(R.id.map_fragment).performClick();
        CustomerEditWaypointsActivity whereTo = StandIn.show(StandIn.nextStarted(main));
        RecyclerView hints = whereTo.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> CustomerMainActivityTest.hintRow(hints, "Sea") != null);
    }
}
