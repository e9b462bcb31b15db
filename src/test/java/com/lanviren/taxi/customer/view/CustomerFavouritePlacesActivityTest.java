package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import android.widget.TextView;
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
    public void aPlaceAddedFromTheSettingsSavedPlacesIsListedAndOfferedByWhereTo() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen: the side menu's settings row, then the settings' saved places row.
        Activity main = StandIn.mainScreen(app, standIn, this);
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null);
        row(menu, R.id.MultiMenuItem_TitleView, "Settings").performClick();
        CustomerSettingsActivity settings = StandIn.show(StandIn.nextStarted(main));
        RecyclerView settingsList = settings.findViewById(R.id.settings_list);
        StandIn.runUntil(() -> row(settingsList, R.id.title, "Saved places") != null);
        row(settingsList, R.id.title, "Saved places").performClick();
        CustomerFavouritePlacesActivity places = StandIn.show(StandIn.nextStarted(settings));
        // The page's "+" opens the address search; a typed place's hint tapped, the place form opens for it.
        places.findViewById(R.id.fab_add_place).performClick();
        CustomerSelectAddressActivity search = StandIn.show(StandIn.nextStarted(places));
        ((android.widget.EditText) search.findViewById(R.id.select_address_input)).setText("beach");
        RecyclerView found = search.findViewById(R.id.address_list);
        StandIn.runUntil(() -> row(found, 0, "Artificial Beach") != null);
        row(found, 0, "Artificial Beach").performClick();
        CustomerEditPlaceActivity form = StandIn.show(StandIn.nextStarted(search));
        // Named and saved, the place is listed on the page.
        ((android.widget.EditText) form.findViewById(R.id.edit_place_name)).setText("Beach");
        form.findViewById(R.id.edit_place_save_button).performClick();
        StandIn.runUntil(form::isFinishing);
        RecyclerView list = places.findViewById(R.id.list);
        StandIn.runUntil(() -> row(list, R.id.text1, "Beach") != null);
        assertEquals("Artificial Beach", ((TextView) row(list, R.id.text1, "Beach").findViewById(R.id.text2)).getText().toString());
        // Back closes the page (its close action), then the settings; on the main screen "Where to?" offers the saved
        // place by its name among the route form's hints.
        places.onBackPressed();
        StandIn.runUntil(places::isFinishing);
        settings.onBackPressed();
        StandIn.runUntil(settings::isFinishing);
        main.findViewById(R.id.map_fragment).performClick();
        CustomerEditWaypointsActivity whereTo = StandIn.show(StandIn.nextStarted(main));
        RecyclerView hints = whereTo.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> CustomerMainActivityTest.hintRow(hints, "Beach") != null);
    }

    /** The list's row whose view (0: the row itself) shows the text, once laid out; null when none does. */
    static android.view.View row(RecyclerView list, int viewId, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = viewId == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
