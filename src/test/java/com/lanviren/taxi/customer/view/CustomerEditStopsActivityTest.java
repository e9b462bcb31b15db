package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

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
        // Each row's marker shows its place, the drop-off's a B; a divider follows every row but the last.
        String[] markers = new String[3];
        for (int i = 0; i < 3; i++) {
            markers[i] = ((TextView) list.getChildAt(i).findViewById(R.id.status_binder_text)).getText().toString();
        }
        assertArrayEquals(new String[] {"1", "2", "B"}, markers);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.item_divider).getVisibility());
    }

    /** Sends the list a touch event at a point of its own, downTime being the gesture's start. */
    private static void touch(ViewGroup list, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Idles the main looper, its clock going on 50 ms a step (so animations run), until the condition holds. */
    private static void animateUntil(java.util.function.BooleanSupplier condition) throws Exception {
        StandIn.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void aSwipedRowsStopLeavesTheRoute() throws Exception {
        CustomerEditStopsActivity screen = openTheStopsOfFourPlaces();
        ViewGroup list = screen.findViewById(R.id.lock_list);
        StandIn.runUntil(() -> list.getChildCount() == 3);
        // A finger swipes the second row off to the left: the list's touch helper takes it, slides it
        // out and reports it swiped (ViewUpdateTask 2).
        float y = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;
        float from = list.getWidth() * 0.9f;
        float to = list.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        touch(list, t, t, MotionEvent.ACTION_DOWN, from, y);
        touch(list, t, t + 10, MotionEvent.ACTION_MOVE, from - 40, y);
        touch(list, t, t + 20, MotionEvent.ACTION_MOVE, to, y);
        touch(list, t, t + 30, MotionEvent.ACTION_UP, to, y);
        animateUntil(() -> list.getChildCount() == 2);
        assertArrayEquals(new String[] {"Boduthakurufaanu Magu", "Medhuziyaaraiy Magu"}, streetsShown(list));
        assertEquals(3, ((java.util.List<?>) main.route.items).size());
        assertEquals("Medhuziyaaraiy Magu", main.route.getItem(2).waypoint.address.street);
    }

    @Test
    public void aRowDraggedOverTheNextSwapsTheirStops() throws Exception {
        ViewGroup list = openTheStopsOfFourPlaces().findViewById(R.id.lock_list);
        StandIn.runUntil(() -> list.getChildCount() == 3);
        // A long press picks the first row up; the finger then takes it one row down, over the second.
        float x = list.getWidth() / 2f;
        float y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        float down = y + list.getChildAt(1).getTop() - list.getChildAt(0).getTop();
        long t = SystemClock.uptimeMillis();
        touch(list, t, t, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(list, t, t + 1010, MotionEvent.ACTION_MOVE, x, down);
        touch(list, t, t + 1020, MotionEvent.ACTION_MOVE, x, down);
        touch(list, t, t + 1030, MotionEvent.ACTION_UP, x, down);
        String[] swapped = {"Chaandhanee Magu", "Boduthakurufaanu Magu", "Medhuziyaaraiy Magu"};
        animateUntil(() -> java.util.Arrays.equals(swapped, streetsShown(list))
                && "Chaandhanee Magu".equals(main.route.getItem(1).waypoint.address.street));
        assertEquals("Boduthakurufaanu Magu", main.route.getItem(2).waypoint.address.street);
        assertEquals(4, ((java.util.List<?>) main.route.items).size());
    }
}
