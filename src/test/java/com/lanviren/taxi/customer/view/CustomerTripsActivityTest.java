package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuOpensTheTrips() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The side menu opens the trips list through NavigationHandler destination 9.
        new NavigationHandler(new Context2(app, null, navigator), 9).accept(29);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(29, started.requestCode);

        CustomerTripsActivity screen = Robolectric.buildActivity(CustomerTripsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.actionBar.getValue());
        assertNotNull(screen.tipInfo.getValue());
    }

    @Test
    public void theTripsListRunsWithItsPresenter() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The side menu opens the trips list (ScreenFactory 3: TripPresenter) through NavigationHandler 9.
        app.checkout.flow.Controller trips = new app.navigation2.ScreenFactory(navigation, 3).get();
        new NavigationHandler(navigation, 9).accept(trips.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerTripsActivity screen = Robolectric.buildActivity(CustomerTripsActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // TripPresenter runs with the screen: it asked the session for the recent trips (none came), its
        // screen state shows the empty view and no progress.
        assertTrue(trips.isPlaying);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(com.lanviren.taxi.customer.R.id.refreshStubView).getVisibility());
        assertEquals(android.view.View.GONE, screen.findViewById(com.lanviren.taxi.customer.R.id.progress).getVisibility());
    }

    @Test
    public void theBackButtonClosesTheTrips() throws InterruptedException {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller trips = new app.navigation2.ScreenFactory(navigation, 3).get();
        new NavigationHandler(navigation, 9).accept(trips.register());
        CustomerTripsActivity screen = Robolectric.buildActivity(CustomerTripsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The toolbar's back button: the trips list's EXIT (ValueCombiner 25) closes its presenter.
        screen.findViewById(com.lanviren.taxi.customer.R.id.toolbar_icon_left).performClick();
        testsupport.StandIn.runUntil(() -> trips.isFinished);
    }

    @Test
    public void aTappedTripOpensItsDetails() throws Exception {
        server = testsupport.StandIn.start();
        // A pre-order the stand-in holds, still searching: the trips list shows it in its active section.
        server.state.orders.put(44L, app.api2.OrderStatus.SEARCH.name());
        server.state.pickupTimes.put(44L, System.currentTimeMillis() + 3_600_000L);
        CustomerTripsActivity screen = signedInTrips(44L);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView);
        // The order's row (section 0, row 0, under the section's header) shows its pickup; a tap opens its details
        // (TripPresenter's SELECT_TRIP).
        firstRowShows(list, "Velana International Airport");
        list.getChildAt(1).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        android.content.Intent details = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomerTripInfoActivity.class.getName(), details.getComponent().getClassName());
        CustomerTripInfoActivity info = Robolectric.buildActivity(CustomerTripInfoActivity.class, details).setup().get();
        android.widget.TextView status = info.findViewById(com.lanviren.taxi.customer.R.id.extra_tab);
        testsupport.StandIn.runUntil(() -> "Searching for a car".contentEquals(status.getText()));
    }

    @Test
    public void aFinishedTripShowsInTheList() throws Exception {
        server = testsupport.StandIn.start();
        // A trip the stand-in holds as finished: the list asks for the past orders (RecentOrdersRequest) and shows it.
        server.state.orders.put(45L, app.api2.OrderStatus.FINISHED_PAID.name());
        CustomerTripsActivity screen = signedInTrips(null);
        // Its row (under the section's header) shows its pickup.
        firstRowShows(screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView), "Velana International Airport");
    }

    @Test
    public void aTappedPastTripFromTheSideMenuOpensItsDetails() throws Exception {
        server = testsupport.StandIn.start();
        // A trip the stand-in holds as finished; the side menu's My orders row opens the trips list.
        server.state.orders.put(45L, app.api2.OrderStatus.FINISHED_PAID.name());
        CustomerMainActivity home = testsupport.StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(com.lanviren.taxi.customer.R.id.side_menu_main_list);
        testsupport.StandIn.runUntil(() -> menu.getChildCount() > 3);
        menu.getChildAt(3).performClick();
        CustomerTripsActivity screen = testsupport.StandIn.show(testsupport.StandIn.nextStarted(home));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView);
        firstRowShows(list, "Velana International Airport");
        // Its row (the past orders' section) opens the trip's details, which show it completed.
        list.getChildAt(1).performClick();
        CustomerTripInfoActivity info = testsupport.StandIn.show(testsupport.StandIn.nextStarted(screen));
        android.widget.TextView status = info.findViewById(com.lanviren.taxi.customer.R.id.extra_tab);
        testsupport.StandIn.runUntil(() -> "Completed".contentEquals(status.getText()));
    }

    @Test
    public void theListsEndLoadsTheNextTrips() throws Exception {
        server = testsupport.StandIn.start();
        // 21 finished trips: the first page (20) shows, the list scrolled to its end asks for the 21st (SHOW_MORE).
        for (long id = 1; id <= 21; id++) {
            server.state.orders.put(id, app.api2.OrderStatus.FINISHED_PAID.name());
            server.state.orderCreatedAt.put(id, 1_000_000L * id);
        }
        CustomerTripsActivity screen = signedInTrips(null);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.customer.R.id.tripsListView);
        // The header and the first page's 20 rows.
        testsupport.StandIn.runUntil(() -> list.getAdapter().getItemCount() == 21);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.scrollBy(0, 1_000_000);
        testsupport.StandIn.runUntil(() -> list.getAdapter().getItemCount() == 22);
    }

    /** Signed in with the stand-in (the session holding the live order, when one is named), the trips list opened
     * as the side menu does (ScreenFactory 3 on NavigationHandler 9). */
    private CustomerTripsActivity signedInTrips(Long liveOrder) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.processor.Processor scope = testsupport.StandIn.signIn(app, server, this);
        if (liveOrder != null) {
            testsupport.StandIn.runUntil(() -> scope.dispatcher.orderContainer.wrappers.get(new app.messages.EntityId(0L, liveOrder)) != null);
        }
        app.checkout.flow.Controller trips = new app.navigation2.ScreenFactory(navigation, 3).get();
        new NavigationHandler(navigation, 9).accept(trips.register());
        return Robolectric.buildActivity(CustomerTripsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Waits until the list's first row under its header shows the pickup. */
    private static void firstRowShows(androidx.recyclerview.widget.RecyclerView list, String pickup) throws Exception {
        testsupport.StandIn.runUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 1 && pickup.contentEquals(
                    ((android.widget.TextView) list.getChildAt(1).findViewById(com.lanviren.taxi.customer.R.id.product_type_label)).getText());
        });
    }

    private server.StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }
}
