package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;

import testsupport.StandIn;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.entries.EntryItem;
import app.presenter3.ListPresenter2;
import app.list.SelectionAdapter;
import app.ride.ui.MainMenuItem;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerSettingsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
        }
    }

    @Test
    public void theMenusSettingsRowShowsTheSettingsListAndItsBackArrowClosesIt() throws Exception {
        // The settings list reads the brand's contacts the session's initialization brings (from the stand-in).
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        runUntil(() -> CustomerFavouritePlacesActivityTest.row(menu, R.id.MultiMenuItem_TitleView, "Settings") != null);
        CustomerFavouritePlacesActivityTest.row(menu, R.id.MultiMenuItem_TitleView, "Settings").performClick();
        CustomerSettingsActivity settings = StandIn.show(StandIn.nextStarted(main));
        RecyclerView list = settings.findViewById(R.id.settings_list);
        // Its title, and its list: saved places, appearance, and get in touch, as the brand (the stand-in) gives a contact.
        runUntil(() -> CustomerFavouritePlacesActivityTest.row(list, R.id.title, "Saved places") != null);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.email_input_title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(java.util.List.of(), StandIn.blankViews(settings.getWindow().getDecorView()));
        assertEquals(MainMenuItem.GET_IN_TOUCH, ((EntryItem) controllerItems(list).get(2)).getValue());
        assertEquals(((EntryItem) controllerItems(list).get(2)).title, ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        // The toolbar's back arrow (the side menu's back button, MenuItemsScreen's exit) closes the settings.
        settings.findViewById(R.id.toolbar_icon_left).performClick();
        runUntil(settings::isFinishing);
    }

    /** The items the list's presenter holds (what the adapter shows). */
    private static java.util.List<?> controllerItems(RecyclerView list) {
        return ((ListPresenter2) ((SelectionAdapter) list.getAdapter()).presenter.target).items;
    }
}
