package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.AddressPresenter;
import app.widget.RowsView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectAddressActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void aTypedQueryShowsTheServersHintsAndAnUnknownOneNone() throws Exception {
        standIn = StandIn.start();
        CustomerSelectAddressActivity screen = openAddressSearch(standIn, this);
        shadowOf(Looper.getMainLooper()).idle();
        // The presenter's title, the search field's hint and the hints title on the map point row.
        assertEquals("Address", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Enter address", ((EditText) screen.findViewById(R.id.select_address_input)).getHint().toString());
        assertEquals("Suggestions", ((TextView) screen.findViewById(R.id.select_address_select_on_map)).getText().toString());

        // The stand-in knows no place by this text: the answer holds no hints, and none show.
        AddressPresenter search = (AddressPresenter) screen.screenController;
        EditText input = screen.findViewById(R.id.select_address_input);
        StandIn.type(input, "Reykjavik");
        runUntil(() -> search.options != null && search.options.isEmpty());
        assertTrue(search.options.isEmpty());
        RowsView rows = (RowsView) screen.hintRows.getValue();
        assertEquals(0, rows.items.size());
        // A typed query: the stand-in answers with the places it knows whose name or address holds it.
        StandIn.type(input, "\b\b\b\b\b\b\b\b\bmagu");
        runUntil(() -> rows.items.size() == 3);
        assertEquals("Majeedhee Bazaar", rows.rowText(0));
        assertEquals("Artificial Beach", rows.rowText(1));
        assertEquals("Hulhumale Ferry Terminal", rows.rowText(2));
    }

    /** Signed in from the launcher on the main screen: the side menu's settings, their saved places, whose "+" opens the address search. */
    static CustomerSelectAddressActivity openAddressSearch(StandInServer standIn, Object owner) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity main = StandIn.mainScreen(app, standIn, owner);
        CustomerFavouritePlacesActivity places = CustomerFavouritePlacesActivityTest.savedPlaces(main, new CustomerSettingsActivity[1]);
        StandIn.tap(places.findViewById(R.id.fab_add_place));
        return StandIn.show(StandIn.nextStarted(places));
    }
}
