package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;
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

import app.checkout3.AddressPresenter;
import app.widget.RowsView;
import app.emergency.BaseActivity;
import app.navigation2.ScreenFactory;
import app.processor.Processor;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.mapping2.ViewStateMapper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectAddressActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            // The session's client would go on reconnecting to the stand-in's port after this test.
            Processor scope = (Processor) ((PassengerApp) RuntimeEnvironment.getApplication()).getSubComponent().scope;
            if (scope != null) {
                scope.listenerGroup.stop();
            }
            standIn.close();
        }
    }

    @Test
    public void theNavigationHandlerOpensTheAddressPicker() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; destination 8 is the address picker.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigationHandler(navigation, 8).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectAddressActivity.class.getName(), intent.getComponent().getClassName());

        CustomerSelectAddressActivity screen = Robolectric.buildActivity(CustomerSelectAddressActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The screen's view mapper reads the title row and the address list's binder.
        assertNotNull(new ViewStateMapper(2).apply(screen));
        assertNotNull(new ViewStateMapper(4).apply(screen));
        assertNotNull(screen.findViewById(R.id.title));
        assertNotNull(screen.findViewById(R.id.address_list));
    }

    @Test
    public void aTypedQueryShowsTheServersHintsAndATappedHintIsTheChosenAddress() throws Exception {
        // The session talks to the server stand-in where app.api.hosts points.
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As the saved places' add action opens it: ScreenFactory 1 builds the address search's
        // presenter, NavigationHandler 8 opens its screen for the presenter's id.
        AddressPresenter search = (AddressPresenter) new ScreenFactory(navigation, 1).get();
        new NavigationHandler(navigation, 8).accept(search.register());
        CustomerSelectAddressActivity screen = Robolectric.buildActivity(CustomerSelectAddressActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(search, screen.screenController);
        // The presenter's title, the search field's hint and the hints title on the map point row.
        assertEquals("Address", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Enter address", ((EditText) screen.findViewById(R.id.select_address_input)).getHint().toString());
        assertEquals("Suggestions", ((TextView) screen.findViewById(R.id.select_address_select_on_map)).getText().toString());
        Processor scope = (Processor) app.getSubComponent().scope;
        runUntil(() -> scope.chatController.ready);

        // A typed query: the stand-in answers with the places it knows whose name or address holds it.
        ((EditText) screen.findViewById(R.id.select_address_input)).setText("magu");
        RowsView rows = (RowsView) screen.hintRows.getValue();
        runUntil(() -> rows.items.size() == 3);
        assertEquals("Majeedhee Bazaar", rows.rowText(0));
        assertEquals("Artificial Beach", rows.rowText(1));
        assertEquals("Hulhumale Ferry Terminal", rows.rowText(2));

        // A tapped hint: its place's details from the stand-in are the chosen address, and the search closes.
        RecyclerView list = screen.findViewById(R.id.address_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView tapped = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Artificial Beach", tapped.getText().toString());
        tapped.performClick();
        runUntil(screen::isFinishing);
        assertEquals("Artificial Beach", search.address.address.name);
        assertEquals(4.1766, search.address.address.location.latitude, 1e-9);
    }

    @Test
    public void aQueryNoKnownPlaceHoldsShowsNoHints() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPresenter search = (AddressPresenter) new ScreenFactory(navigation, 1).get();
        new NavigationHandler(navigation, 8).accept(search.register());
        CustomerSelectAddressActivity screen = Robolectric.buildActivity(CustomerSelectAddressActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        Processor scope = (Processor) app.getSubComponent().scope;
        runUntil(() -> scope.chatController.ready);

        // The stand-in knows no place by this text: the answer holds no hints, and none show.
        ((EditText) screen.findViewById(R.id.select_address_input)).setText("Reykjavik");
        runUntil(() -> search.options != null);
        assertTrue(search.options.isEmpty());
        assertEquals(0, ((RowsView) screen.hintRows.getValue()).items.size());
        assertFalse(screen.isFinishing());
    }

}
