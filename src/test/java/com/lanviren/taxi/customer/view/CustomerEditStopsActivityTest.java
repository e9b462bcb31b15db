package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.messages.Waypoint;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.DetailsButton;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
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
    public void twoStopsAddedOneRemovedAndOneMovedReachTheOrder() throws Exception {
        server = StandIn.start();
        CustomerOrderSummaryActivity summary = summaryToTheAirport(server, this);
        // "Add stop" opens the stop page: the route form with its own texts, its close button labelled and tinted.
        CustomerEditWaypointsActivity stopPage = addStop(summary);
        ImageView close = stopPage.findViewById(R.id.toolbar_icon_left);
        StandIn.runUntil(() -> close.getColorFilter() != null);
        assertEquals("Close", close.getContentDescription());
        assertEquals("Add stop", ((ContextTextField) stopPage.findViewById(R.id.edit_waypoints_second_address)).topHint.getText().toString());
        assertEquals("Set point on map", ((TextView) stopPage.findViewById(R.id.select_address_select_on_map)).getText().toString());
        assertEquals("", ((TextView) stopPage.findViewById(R.id.title)).getText().toString());
        // The picked place is the new destination, the airport a stop on the way; then a second place.
        pick(stopPage, "beach", "Artificial Beach");
        TextView stops = summary.findViewById(R.id.waypoints), dropoff = summary.findViewById(R.id.dropoff_address);
        StandIn.runUntil(() -> "Velana International Airport".equals(stops.getText().toString()));
        pick(addStop(summary), "ferry", "Hulhumale Ferry Terminal");
        StandIn.runUntil(() -> "2 stops".equals(stops.getText().toString()) && dropoff.getText().toString().startsWith("Hulhumale"));

        // The stops row opens the stops list: the airport (1), the beach (2) and the ferry (B).
        StandIn.tap(stops);
        CustomerEditStopsActivity stopsPage = StandIn.show(StandIn.nextStarted(summary));
        RecyclerView rows = stopsPage.findViewById(R.id.lock_list);
        StandIn.runUntil(() -> rows.getChildCount() == 3);
        // Each row shows its place; the buttons read Done and Add stop.
        assertEquals("Velana International Airport", label(rows, 0));
        assertEquals("Artificial Beach", label(rows, 1));
        assertEquals("Hulhumale Ferry Terminal", label(rows, 2));
        assertEquals("Done", ((TextView) stopsPage.findViewById(R.id.stop_button_1)).getText().toString());
        assertEquals("Add stop", ((TextView) stopsPage.findViewById(R.id.stop_button_2)).getText().toString());
        // The first row swiped off takes the airport off the route; the beach's row dragged over the ferry's swaps them.
        swipeOff(rows, rows.getChildAt(0));
        animateUntil(() -> rows.getChildCount() == 2 && "Artificial Beach".equals(stops.getText().toString()));
        dragOverTheNext(rows);
        animateUntil(() -> "Hulhumale Ferry Terminal".equals(stops.getText().toString()) && dropoff.getText().toString().startsWith("Artificial Beach"));
        StandIn.tap(stopsPage.findViewById(R.id.stop_button_1));
        StandIn.runUntil(stopsPage::isFinishing);

        // Ordered and confirmed, the stand-in's order goes from the pickup by the ferry to the beach.
        StandIn.tap(summary.findViewById(R.id.order_button));
        CustomerConfirmOrderActivity confirm = StandIn.show(StandIn.nextStarted(summary));
        DetailsButton price = confirm.findViewById(R.id.estimatedPrice);
        StandIn.runUntil(() -> price.isEnabled() && price.getDetailsText().length() > 0);
        StandIn.tap(price);
        StandIn.runUntil(() -> !server.state.orders.isEmpty());
        List<Waypoint> route = server.state.orderRoutes.get(server.state.orders.keySet().iterator().next());
        assertEquals(3, route.size());
        assertEquals("Majeedhee Bazaar", route.get(0).address.displayName);
        assertEquals("Hulhumale Ferry Terminal", route.get(1).displayName);
        assertEquals("Artificial Beach", route.get(2).displayName);
    }

    /**
     * Signed in on the main screen where the device is (Majeedhee Bazaar, the stand-in taking up to five places an
     * order), "Where to?" tapped, the airport typed as destination and its hint picked: the summary page.
     */
    static CustomerOrderSummaryActivity summaryToTheAirport(StandInServer server, Object owner) throws Exception {
        server.state.maxWaypoints = 5;
        CustomerEditWaypointsActivity whereTo = CustomerConfirmOrderActivityTest.whereTo((PassengerApp) RuntimeEnvironment.getApplication(), server, owner);
        ContextTextField pickup = whereTo.findViewById(R.id.edit_waypoints_first_address);
        StandIn.runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
        pick(whereTo, "airport", "Velana International Airport");
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(whereTo));
        TextView dropoff = summary.findViewById(R.id.dropoff_address);
        StandIn.runUntil(() -> dropoff.getText().toString().startsWith("Velana International Airport"));
        return summary;
    }

    /** The summary's "Add stop" (beside the destination) tapped: the stop page it opens. */
    static CustomerEditWaypointsActivity addStop(CustomerOrderSummaryActivity summary) throws Exception {
        TextView add = summary.findViewById(R.id.route_navigate_address_two);
        StandIn.runUntil(add::isShown);
        assertEquals("Add stop", add.getText().toString());
        StandIn.tap(add);
        return StandIn.show(StandIn.nextStarted(summary));
    }

    /** A second after the page shows, the text typed in its second field and the hint showing the title picked. */
    static void pick(android.app.Activity page, String typed, String hint) throws Exception {
        StandIn.runFor(Duration.ofSeconds(1));
        StandIn.type(((ContextTextField) page.findViewById(R.id.edit_waypoints_second_address)).editText, typed);
        tapHint(page, hint);
    }

    /** The page's hint row showing the title, as the page lays it out, tapped once shown. */
    static void tapHint(android.app.Activity page, String hint) throws Exception {
        RecyclerView hints = page.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> hintRow(hints, hint) != null);
        StandIn.tap(hintRow(hints, hint));
    }

    /** The hints list's row showing the title, as the list lays it out; null when none does. */
    private static android.view.View hintRow(RecyclerView hints, String title) {
        for (int i = 0; i < hints.getChildCount(); i++) {
            TextView row = hints.getChildAt(i).findViewById(R.id.trip_info_secondary);
            if (row != null && title.equals(row.getText().toString())) {
                return hints.getChildAt(i);
            }
        }
        return null;
    }

    /** The text of the stops list's row at the position. */
    private static String label(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.label)).getText().toString();
    }

    /** Sends the list a touch event at a point of its own, downTime being the gesture's start. */
    private static void touch(ViewGroup list, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger swipes the row off to the left (the list's touch helper slides it out). */
    private static void swipeOff(ViewGroup list, android.view.View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() * 0.9f, to = list.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        touch(list, t, t, MotionEvent.ACTION_DOWN, from, y);
        touch(list, t, t + 10, MotionEvent.ACTION_MOVE, from - 40, y);
        touch(list, t, t + 20, MotionEvent.ACTION_MOVE, to, y);
        touch(list, t, t + 30, MotionEvent.ACTION_UP, to, y);
    }

    /** A long press picks the first row up; the finger then takes it one row down, over the second. */
    private static void dragOverTheNext(ViewGroup list) {
        float x = list.getWidth() / 2f;
        float y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        float down = y + list.getChildAt(1).getTop() - list.getChildAt(0).getTop();
        long t = SystemClock.uptimeMillis();
        touch(list, t, t, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(list, t, t + 1010, MotionEvent.ACTION_MOVE, x, down);
        touch(list, t, t + 1020, MotionEvent.ACTION_MOVE, x, down);
        touch(list, t, t + 1030, MotionEvent.ACTION_UP, x, down);
    }

    /** Idles the main looper, its clock going on 50 ms a step (so animations run), until the condition holds. */
    private static void animateUntil(BooleanSupplier condition) throws Exception {
        StandIn.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
