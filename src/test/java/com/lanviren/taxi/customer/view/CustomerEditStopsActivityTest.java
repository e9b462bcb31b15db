package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation2.Context2;
import app.navigation2.ViewFactory;
import app.navigation2.WalletScreenRouter;
import app.route.Route;
import app.swipe.DialogController;
import app.ui.Side;
import app.screen3.StopFieldSelector;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditStopsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theWalletRouterOpensTheStopsEditor() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; route 26 is the stops editor.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(navigation, 26).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerEditStopsActivity.class.getName(), intent.getComponent().getClassName());

        CustomerEditStopsActivity screen = Robolectric.buildActivity(CustomerEditStopsActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The stops presenter's field selector reads the save button.
        assertNotNull(new StopFieldSelector(1).apply(screen));
        assertNotNull(screen.findViewById(R.id.scrollContent));
        assertNotNull(screen.findViewById(R.id.bottomPanel));
    }

    private MainScreen main;

    /** Signs in, gives the order a route of four places and opens its stops screen as the order screen does. */
    private CustomerEditStopsActivity openTheStopsOfFourPlaces() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        main = new MainScreen(app.getSubComponent());
        // The stops screen reads the waypoint limit from the session's config, which comes after login.
        StandIn.runUntil(() -> main.tradeSession().sessionConfig != null);
        Route route = main.route;
        for (String street : new String[] {"Majeedhee Magu", "Boduthakurufaanu Magu", "Chaandhanee Magu", "Medhuziyaaraiy Magu"}) {
            Waypoint point = new Waypoint(LocationType.LOCATION);
            point.location = new Location2();
            point.location.latitude = 4.17;
            point.location.longitude = 73.5;
            point.address = new Address();
            point.address.street = street;
            point.address.city = "Male";
            route.add(route.createItem(point));
        }
        // The order screen opens the stops list (controller kind 3, route 26) for a route of more than three places.
        navigation.open(main, new ViewFactory(navigation, main.orderStream, 3), new WalletScreenRouter(navigation, 26)).start();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CustomerEditStopsActivity.class, intent).setup().visible().get();
    }

    /** The street shown on each row of the stops list. */
    private static String[] streetsShown(ViewGroup list) {
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString();
        }
        return shown;
    }

    @Test
    public void theStopsScreenListsTheOrdersStops() throws Exception {
        ViewGroup list = openTheStopsOfFourPlaces().findViewById(R.id.lock_list);
        // One row for each stop after the pickup, each showing its address.
        StandIn.runUntil(() -> list.getChildCount() == 3);
        assertArrayEquals(new String[] {"Boduthakurufaanu Magu", "Chaandhanee Magu", "Medhuziyaaraiy Magu"}, streetsShown(list));
    }

    @Test
    public void aSwipedRowsStopLeavesTheRoute() throws Exception {
        CustomerEditStopsActivity screen = openTheStopsOfFourPlaces();
        ViewGroup list = screen.findViewById(R.id.lock_list);
        StandIn.runUntil(() -> list.getChildCount() == 3);
        // The list reports its second row swiped off to the left, as its swipe report (TaskDispatcher 25) does.
        DialogController stops = (DialogController) screen.stopRemoveLazy.getValue();
        stops.getSwipeListener().accept(stops.currentAdapter().locate(1), Side.LEFT);
        StandIn.runUntil(() -> list.getChildCount() == 2);
        assertArrayEquals(new String[] {"Boduthakurufaanu Magu", "Medhuziyaaraiy Magu"}, streetsShown(list));
        assertEquals(3, ((java.util.List<?>) main.route.items).size());
        assertEquals("Medhuziyaaraiy Magu", main.route.getItem(2).waypoint.address.street);
    }
}
