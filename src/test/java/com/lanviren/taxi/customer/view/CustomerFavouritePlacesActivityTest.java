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
    public void placesAddedFromTheSettingsSavedPlacesAreListedAndOfferedByWhereTo() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen: its menu button opens the side menu; its settings row, then the settings' saved
        // places row.
        CustomerMainActivity main = StandIn.mainScreen(app, standIn, this);
        CustomerSettingsActivity[] settingsPage = new CustomerSettingsActivity[1];
        CustomerFavouritePlacesActivity places = savedPlaces(main, settingsPage);
        CustomerSettingsActivity settings = settingsPage[0];
        assertEquals("+", ((TextView) places.findViewById(R.id.fab_add_place)).getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(places.getWindow().getDecorView()));
        // Two places, each picked from the address search the page's "+" opens, named on the place form and saved.
        save(places, "beach", "Artificial Beach", "Beach");
        save(places, "airport", "Velana International Airport", "Airport");
        RecyclerView list = places.findViewById(R.id.list);
        StandIn.runUntil(() -> row(list, R.id.text1, "Beach") != null && row(list, R.id.text1, "Airport") != null);
        assertEquals("Artificial Beach", ((TextView) row(list, R.id.text1, "Beach").findViewById(R.id.text2)).getText().toString());
        // Back closes the page (its close action), then the settings; on the main screen "Where to?" offers the saved
        // places by their names among the route form's hints.
        places.onBackPressed();
        StandIn.runUntil(places::isFinishing);
        settings.onBackPressed();
        StandIn.runUntil(settings::isFinishing);
        StandIn.tap(main.findViewById(R.id.map_fragment));
        CustomerEditWaypointsActivity whereTo = StandIn.show(StandIn.nextStarted(main));
        RecyclerView hints = whereTo.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> CustomerMainActivityTest.hintRow(hints, "Beach") != null && CustomerMainActivityTest.hintRow(hints, "Airport") != null);
    }

    /** The main screen's menu button, its settings row, then the settings' saved places row: the saved places page (its settings page given). */
    static CustomerFavouritePlacesActivity savedPlaces(CustomerMainActivity main, CustomerSettingsActivity[] settingsPage) throws Exception {
        StandIn.tap(main.getMenuView());
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null && row(menu, R.id.MultiMenuItem_TitleView, "Settings").isShown());
        StandIn.tap(row(menu, R.id.MultiMenuItem_TitleView, "Settings"));
        CustomerSettingsActivity settings = settingsPage[0] = StandIn.show(StandIn.nextStarted(main));
        RecyclerView settingsList = settings.findViewById(R.id.settings_list);
        StandIn.runUntil(() -> row(settingsList, R.id.title, "Saved places") != null);
        StandIn.tap(row(settingsList, R.id.title, "Saved places"));
        return StandIn.show(StandIn.nextStarted(settings));
    }

    /**
     * On the saved places page: "+", the typed text's hint picked in the address search, then the place form, which
     * shows the place's address; named and saved, the form closes.
     */
    static void save(CustomerFavouritePlacesActivity places, String typed, String hint, String name) throws Exception {
        StandIn.tap(places.findViewById(R.id.fab_add_place));
        CustomerSelectAddressActivity search = StandIn.show(StandIn.nextStarted(places));
        StandIn.type(search.findViewById(R.id.select_address_input), typed);
        RecyclerView found = search.findViewById(R.id.address_list);
        StandIn.runUntil(() -> row(found, 0, hint) != null);
        StandIn.tap(row(found, 0, hint));
        CustomerEditPlaceActivity form = StandIn.show(StandIn.nextStarted(search));
        TextView address = form.findViewById(R.id.edit_place_address);
        StandIn.runUntil(() -> address.getText().toString().startsWith(hint));
        // Save starts disabled and is enabled for a place with an address (ALLOW_SAVE); the name is typed, then saved.
        android.view.View save = form.findViewById(R.id.edit_place_save_button);
        StandIn.runUntil(save::isEnabled);
        android.widget.EditText field = form.findViewById(R.id.edit_place_name);
        for (char key : name.toCharArray()) {
            field.append(String.valueOf(key));
        }
        StandIn.tap(save);
        StandIn.runUntil(form::isFinishing);
    }

    /** The list's row whose view (0: the row itself) shows the text, as the screen lays it out; null when none does. */
    public static android.view.View row(RecyclerView list, int viewId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = viewId == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
