package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.route.Route;
import app.navigation.order.OrderNavigationTarget;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.screen3.StopFieldSelector;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;
import ui.colors.RandomizedDelay;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditWaypointsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theWalletRouterOpensTheWaypointsEditor() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; route 17 is the waypoints editor.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(navigation, 17).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerEditWaypointsActivity.class.getName(), intent.getComponent().getClassName());

        CustomerEditWaypointsActivity screen = Robolectric.buildActivity(CustomerEditWaypointsActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The waypoints presenter's field selector reads the waypoint list and the add button.
        assertNotNull(new StopFieldSelector(21).apply(screen));
        assertNotNull(new StopFieldSelector(22).apply(screen));
        assertNotNull(screen.findViewById(android.R.id.content));
    }

    @Test
    public void theStopEditorShowsTheOrdersStopsAndItsDeleteTakesTheStopOffTheRoute() throws Exception {
        MainScreen main = signedInWithRoute("Majeedhee Bazaar", "Jumhooree Maidan", "Artificial Beach");
        Route route = main.route;
        // The stops and order screens edit the stop at 1 through the address search (route mode 2).
        navigation.openAddressSearch(main, main.orderStream, new RandomizedDelay(2, 1, 4)).start();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerEditWaypointsActivity.class.getName(), intent.getComponent().getClassName());
        CustomerEditWaypointsActivity screen = Robolectric.buildActivity(CustomerEditWaypointsActivity.class, intent).setup().get();
        ContextTextField first = screen.findViewById(R.id.edit_waypoints_first_address);
        StandIn.runUntil(() -> "Majeedhee Bazaar".equals(first.getText()));
        assertEquals("Jumhooree Maidan", ((ContextTextField) screen.findViewById(R.id.edit_waypoints_second_address)).getText());
        // The toolbar's delete action takes the stop off the order's route.
        screen.findViewById(R.id.toolbar_button_right).performClick();
        StandIn.runUntil(() -> ((java.util.List) route.items).size() == 2);
        assertEquals("Artificial Beach", route.getItem(1).waypoint.displayName);
    }

    @Test
    public void typingThePickupSearchesTheServersPlacesAndAPickedHintIsThePickup() throws Exception {
        MainScreen main = signedInWithRoute("Majeedhee Bazaar", "Artificial Beach");
        Route route = main.route;
        // The order screen edits its pickup through the address search (route mode 3); it gets where the editor left for.
        java.util.List<Object> left = new java.util.ArrayList<>();
        navigation.openAddressSearch(main, main.orderStream, new RandomizedDelay(3)).subscribe((java.util.function.Consumer<Object>) left::add);
        CustomerEditWaypointsActivity screen = Robolectric.buildActivity(CustomerEditWaypointsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        ContextTextField first = screen.findViewById(R.id.edit_waypoints_first_address);
        StandIn.runUntil(() -> "Majeedhee Bazaar".equals(first.getText()));
        // The typed text goes to the stand-in, which answers with the places it knows holding it.
        first.editText.setText("airport");
        RecyclerView hints = screen.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> hintRow(hints, "Velana International Airport") != null);
        // Focusing the field again asks for the places offered without text (the stand-in has none).
        ((ContextTextField) screen.findViewById(R.id.edit_waypoints_second_address)).editText.requestFocus();
        first.editText.requestFocus();
        StandIn.runUntil(() -> hintRow(hints, "Velana International Airport") == null);
        first.editText.setText("velana");
        StandIn.runUntil(() -> hintRow(hints, "Velana International Airport") != null);
        hintRow(hints, "Velana International Airport").performClick();
        // The picked place finishes the edit: the editor closes with it as the order's pickup.
        StandIn.runUntil(screen::isFinishing);
        assertEquals(java.util.List.of(OrderNavigationTarget.NONE), left);
        assertEquals("Velana International Airport", route.getItem(0).waypoint.displayName);
        assertEquals("Artificial Beach", route.getItem(1).waypoint.displayName);
    }

    /** The navigation context and front screen signedInWithRoute sets up. */
    private Context2 navigation;
    private Activity front;

    /** Signs in with the stand-in from a front screen; the main screen is given, its route at the named places. */
    private MainScreen signedInWithRoute(String... names) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        MainScreen main = new MainScreen(app.getSubComponent());
        for (String name : names) {
            Waypoint point = new Waypoint(LocationType.LOCATION);
            point.location = new Location2();
            point.location.latitude = 4.17;
            point.location.longitude = 73.5;
            point.displayName = name;
            main.route.add(main.route.createItem(point));
        }
        return main;
    }

    /** The hints list's row showing the title, once laid out; null when none does. */
    private static android.view.View hintRow(RecyclerView list, String title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.trip_info_secondary);
            if (title.equals(row.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
