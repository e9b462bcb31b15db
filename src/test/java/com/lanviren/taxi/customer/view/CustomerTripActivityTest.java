package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import app.emergency.BaseStyledFragment;
import ipc.BinderProxy;
import mapview.StandInMap;
import com.google.android.gms.maps.model.LatLng;
import server.StandInState;
import app.labels.MarkerInfo;
import app.maps.RoutePresenter;
import app.route.model.MarkerModel;
import app.api2.OrderStatus;
import app.messages.EntityId;
import app.order.events.TripPresenter;
import app.util6.JsonHelper;
import app.checkout3.MainScreen;
import server.StandInServer;
import testsupport.StandIn;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripActivityTest {

    private StandInServer server;
    /** The trip the screen openTrip gives shows. */
    private TripPresenter trip;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theDriversWayLabelsThePickupStopWithTheMinutesLeftUntilTheDriverArrives() throws Exception {
        server = StandIn.start();
        // The driver is on the way to a pickup due in a little under six minutes.
        server.state.orders.put(45L, OrderStatus.STARTED.name());
        server.state.pickupTimes.put(45L, System.currentTimeMillis() + 355_000L);
        openTrip();

        // The trip's route has the pickup stop, and the waiting timer labels it with the minutes left.
        RoutePresenter route = trip.routePresenter;
        runUntil(() -> route.stops.size() == 1 && new MarkerInfo("5", "min").equals(((MarkerModel) route.stops.get(0)).info));
        assertEquals("PICKUP_WAYPOINT", ((MarkerModel) route.stops.get(0)).markerId.name);

        // Its ticks keep the label; once the driver has arrived the timer stops and the label goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(new MarkerInfo("5", "min"), ((MarkerModel) route.stops.get(0)).info);
        server.state.advanceOrder(45L);
        runUntil(() -> route.stops.size() == 1 && ((MarkerModel) route.stops.get(0)).info == null);
        assertEquals(OrderStatus.ARRIVED, trip.getOrder().status());
    }

    @Test
    public void theTripMapShowsThePickupStopOfTheOrder() throws Exception {
        server = StandIn.start();
        server.state.orders.put(46L, OrderStatus.STARTED.name());
        CustomerTripActivity screen = openTrip();

        // The trip hands its route to the screen's map fragment, whose map then shows a marker at the order's pickup.
        BaseStyledFragment fragment = (BaseStyledFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        StandInMap map = (StandInMap) ((BinderProxy) fragment.map.delegate).remote;
        StandInState.KnownPlace pickup = server.state.knownPlaces.values().iterator().next();
        runUntil(() -> map.markers.stream().anyMatch(m -> !m.removed
                && m.position.latitude == pickup.latitude && m.position.longitude == pickup.longitude));

        // The order's route (its waypoints, from the pickup to the drop-off) is the trip route's line on the map.
        runUntil(() -> map.polylines.stream().anyMatch(p -> !p.removed && p.points.size() == 2
                && p.points.get(0).latitude == pickup.latitude && p.points.get(0).longitude == pickup.longitude));

        // The stand-in moves the order on and pushes where its driver is: the driver's car stands there on the map.
        server.state.advanceOrder(46L);
        runUntil(() -> map.markers.stream().anyMatch(m -> !m.removed && m.position != null
                && m.position.latitude == server.state.driverLatitude && m.position.longitude == server.state.driverLongitude));

        // The route's camera fit (RoutePresenter.refresh) then moves the map's camera over the driver; the car is the route's one driver marker.
        LatLng driver = new LatLng(server.state.driverLatitude, server.state.driverLongitude);
        runUntil(() -> map.cameraBounds != null && map.cameraBounds.contains(driver));
        assertEquals(1, trip.routePresenter.items.stream()
                .filter(i -> i instanceof MarkerModel && "DRIVER_LOCATION".equals(((MarkerModel) i).markerId.name)).count());
    }

    @Test
    public void theTripsOperationRowsOpenTheirScreens() throws Exception {
        server = StandIn.start();
        server.state.orders.put(44L, OrderStatus.STARTED.name());
        // Paid by card, and the user has no card yet.
        server.state.orderPayments.put(44L, new app.api2.PaymentMethod(app.messages.PaymentMethodType.CREDIT_CARD));
        CustomerTripActivity screen = openTrip();
        // The operation rows (TripNotice): the coupon (USE_COUPON without one), the order's info, its route, cancel.
        RecyclerView operations = screen.findViewById(R.id.passenger_trip_info_operations);
        // Each row's title is its operation's label (TripNotice, DispatchAdapter2 kind 24).
        runUntil(() -> operations.getChildCount() == 4 && "Coupon".equals(title(operations, 0)));
        assertEquals("Info", title(operations, 1));
        // The rows below lie under the collapsed sheet's edge: the user drags the sheet up first.
        StandIn.dragUp(screen, operations.getChildAt(0));
        // Use a coupon (its dialog through the navigation context's router: ScreenFactory 19 on ride route 17) opens the promo code form.
        StandIn.tap(operations.getChildAt(0));
        runUntil(() -> startedNext(screen, CustomerAddPromoActivity.class));
        // The info row (operation 2; showDialog: FragmentFactory 12 on ride route 18) opens the trip's info.
        StandIn.tap(operations.getChildAt(1));
        runUntil(() -> startedNext(screen, CustomerTripInfoActivity.class));
        // The add-card button (ADD_CARD: the order's card gateways, SlideFactory 1 on ride route 4) opens the card form.
        TextView addCard = screen.findViewById(R.id.addCard).findViewById(R.id.section_header_view);
        assertEquals("Add card", addCard.getText().toString());
        assertTrue(addCard.getWidth() > 0 && addCard.getHeight() > 0);
        StandIn.tap(addCard);
        runUntil(() -> startedNext(screen, AddCreditCardActivity.class));
        // The route row (operation 3) asks the stand-in for the order's link (OrderShareLinkRequest) and shares it
        // (from the app's context) with the app the phone shares text with.
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "com.example.share.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain"), sharer);
        assertEquals("Route", title(operations, 2));
        assertTrue(operations.getChildAt(2).isShown() && operations.getChildAt(2).isEnabled());
        StandIn.tap(operations.getChildAt(2));
        android.content.Intent[] share = new android.content.Intent[1];
        runUntil(() -> {
            for (android.content.Intent next; share[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                share[0] = android.content.Intent.ACTION_SEND.equals(next.getAction()) ? next : null;
            }
            return share[0] != null;
        });
        assertTrue(share[0].getStringExtra(android.content.Intent.EXTRA_TEXT).contains(server.state.orderLinkBase + 44));
    }

    @Test
    public void theCouponOfTheOrderIsOfferedForAChange() throws Exception {
        server = StandIn.start();
        // The order runs with one of the user's coupons applied (305).
        server.state.orders.put(44L, OrderStatus.STARTED.name());
        server.state.userCoupons.add(7001L);
        server.state.orderCoupons.put(44L, 7001L);
        CustomerTripActivity screen = openTrip();
        // The order as the stand-in pushes it next (after the user's coupons) names its coupon: the first row offers to change it.
        server.state.advanceOrder(44L);
        RecyclerView operations = screen.findViewById(R.id.passenger_trip_info_operations);
        runUntil(() -> operations.getChildCount() > 0 && "Change coupon".equals(title(operations, 0)));
        // Changing it (operation 1: FragmentFactory 8 on ride route 10) opens the coupons list.
        StandIn.tap(operations.getChildAt(0));
        runUntil(() -> startedNext(screen, CustomerCouponsActivity.class));
    }

    @Test
    public void aTipAmountTappedOnTheTripReachesTheServer() throws Exception {
        server = StandIn.start();
        // The user has a saved card, the stand-in's orders take tips, and the order is on its way to the drop-off.
        server.state.tipsAllowed = true;
        server.state.addCard(new EntityId(0L, server.state.cardGatewayId), "4111111111111111", "12", "30");
        server.state.orders.put(47L, OrderStatus.TRANSFERRING.name());
        CustomerTripActivity screen = openTrip();
        // The tips panel lists the tip amounts (1, 2, 5) in the money format, none chosen yet.
        RecyclerView tips = screen.findViewById(R.id.tipsInfo).findViewById(R.id.list);
        runUntil(() -> tips.getChildCount() == 3);
        assertEquals("2", ((TextView) tips.getChildAt(1)).getText().toString());
        assertFalse(tips.getChildAt(1).isSelected());
        // A tapped amount is sent with the order (305): the stand-in keeps it, and the order it pushes back shows it chosen.
        StandIn.tap(tips.getChildAt(1));
        runUntil(() -> Double.valueOf(2.0).equals(server.state.orderTips.get(47L)));
        runUntil(() -> tips.getChildCount() == 3 && tips.getChildAt(1).isSelected());
    }

    @Test
    public void theLocationButtonMovesTheTripMapToTheDevicesLocation() throws Exception {
        server = StandIn.start();
        server.state.orders.put(44L, OrderStatus.STARTED.name());
        StandIn.allowLocation();
        CustomerTripActivity screen = openTrip();
        // The device's location reaches the processor, which publishes it to the session; the trip's map, once ready, is its map host's (ScreenHost).
        StandIn.deviceAt(4.1749, 73.5122);
        runUntil(() -> trip.getSessionState().orderDraft.route.getValue() != null && trip.mapHost.getView() != null);
        // A tap on the location button moves the map's camera to the device's location.
        StandIn.tap(screen.findViewById(R.id.locationButton));
        StandInMap map = (StandInMap) ((BinderProxy) ((BaseStyledFragment) trip.mapHost.getView()).map.delegate).remote;
        runUntil(() -> map.camera.target.latitude == 4.1749 && map.camera.target.longitude == 73.5122);
    }

    @Test
    public void anOrderConfirmedOnTheMainScreenGoesThroughItsStagesToTheTotalAndTheRating() throws Exception {
        CustomerTripActivity screen = confirmOnTheMainScreen();
        long id = server.state.orders.keySet().iterator().next();
        // The stand-in assigns its driver, who starts, arrives and takes the passenger: the trip screen shows each stage.
        TextView stage = screen.findViewById(R.id.progress_text_header);
        server.state.advanceOrder(id);
        server.state.advanceOrder(id);
        runUntil(() -> "Trip started".contentEquals(stage.getText()));
        // Paid in cash: the add-card row (only for a card order while no card is stored) doesn't show.
        runUntil(() -> !screen.findViewById(R.id.addCard).isShown());
        server.state.advanceOrder(id);
        runUntil(() -> "Driver has arrived".contentEquals(stage.getText()));
        server.state.advanceOrder(id);
        runUntil(() -> "On the way".contentEquals(stage.getText()));
        // The total is due: the main screen's order tracker hands over to the checkout, which shows the trip total.
        server.state.advanceOrder(id);
        CustomerTripTotalActivity total = StandIn.show(StandIn.nextStarted(screen));
        assertTrue(screen.isFinishing());
        runUntil(() -> "125 MVR".contentEquals(((TextView) total.findViewById(R.id.to_message_field)).getText()));
        assertEquals("Payment method|Change payment method", ((TextView) total.findViewById(R.id.message_header)).getText() + "|" + ((TextView) total.findViewById(R.id.button2)).getText());
        // Paid: the rating of the trip opens.
        server.state.advanceOrder(id);
        assertEquals(com.lanviren.taxi.passenger.view.PassengerRateTripActivity.class.getName(),
                StandIn.nextStarted(total).getComponent().getClassName());
    }

    @Test
    public void anOrderUnderWayAtSignInOpensItsTripScreen() throws Exception {
        server = StandIn.start();
        // The stand-in's driver is on the way with the user's order; the user signs in from the launcher.
        server.state.orders.put(44L, OrderStatus.STARTED.name());
        // The main screen's order tracker finds the order in the session and opens its trip screen: its stage and driver.
        CustomerTripActivity screen = openTrip();
        runUntil(() -> "Trip started".contentEquals(((TextView) screen.findViewById(R.id.progress_text_header)).getText()));
        // No blank button shows (next_button_phase, which only the map's padding measures).
        assertFalse(screen.findViewById(R.id.next_button_phase).isShown());
        View card = screen.findViewById(R.id.narrowLayout);
        assertEquals(server.state.driverName, ((TextView) card.findViewById(R.id.text_value_row)).getText().toString());
        // The sheet's close button lets the driver's card go and takes it out of the layout.
        assertTrue(card.isSelected());
        StandIn.tap(screen.findViewById(R.id.trip_sheet_close_button));
        assertFalse(card.isSelected());
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void theTripScreenShowsNoSectionTheTripHidesAndNoBlankClickableLabel() throws Exception {
        server = StandIn.start();
        // Tips are off (the stand-in's default); the order is searching for a car when the user signs in.
        server.state.orders.put(48L, OrderStatus.SEARCH.name());
        CustomerTripActivity screen = openTrip();
        View root = screen.getWindow().getDecorView();
        // Searching, the driver coming, in the trip: no empty label that takes a tap, and no tips section.
        for (String status : new String[] {"SEARCH", "STARTED", "TRANSFERRING"}) {
            while (!status.equals(server.state.orders.get(48L))) {
                server.state.advanceOrder(48L);
                StandIn.runFor(Duration.ofSeconds(3));
            }
            StandIn.runFor(Duration.ofSeconds(3));
            assertEquals(status, java.util.List.of(), blankClickable(root));
            // The blank lines left are the operation rows' notes; the price (a picture holder) shows only while searching, with its picture.
            assertTrue(status, java.util.List.of("trip_note_phase").containsAll(StandIn.blankViews(root)));
            android.widget.ImageView price = screen.findViewById(R.id.price);
            assertEquals(status, "SEARCH".equals(status), price.isShown() && price.getDrawable() != null && price.getWidth() > 0);
            assertFalse(status, screen.findViewById(R.id.tipsInfo).isShown());
        }
    }

    /**
     * Signed in from the launcher with a started stand-in, the device at a place it knows: "Where to?" on the main
     * screen, the waypoints saved, the order button of the summary and Confirm on the confirm page; the trip screen
     * the main screen's order tracker opens for the order is given.
     */
    private CustomerTripActivity confirmOnTheMainScreen() throws Exception {
        server = StandIn.start();
        StandIn.allowLocation();
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        MainScreen main = (MainScreen) home.screenController;
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.tap(home.findViewById(R.id.map_fragment));
        CustomerEditWaypointsActivity waypoints = StandIn.show(StandIn.nextStarted(home));
        runUntil(() -> JsonHelper.placeOf(main.orderStream).region != null);
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        StandIn.tap(summary.findViewById(R.id.order_button));
        CustomerConfirmOrderActivity confirm = StandIn.show(StandIn.nextStarted(summary));
        View button = confirm.findViewById(R.id.estimatedPrice);
        runUntil(button::isEnabled);
        StandIn.tap(button);
        return StandIn.show(StandIn.nextStarted(confirm));
    }

    /**
     * Signed in from the launcher with the started stand-in, which holds the order: the trip screen the main screen's
     * order tracker opens for it is given, and the trip is the controller the screen shows.
     */
    private CustomerTripActivity openTrip() throws Exception {
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        CustomerTripActivity screen = StandIn.show(StandIn.nextStarted(home));
        trip = (TripPresenter) screen.screenController;
        return screen;
    }

    /** The title of the operation row at the position. */
    private static String title(RecyclerView operations, int position) {
        return ((TextView) operations.getChildAt(position).findViewById(R.id.trip_value_view)).getText().toString();
    }

    /** Whether the screen's next started activity is of the class (taking it off the list). */
    private static boolean startedNext(Activity screen, Class<?> activity) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        return started != null && activity.getName().equals(started.intent.getComponent().getClassName());
    }

    /** The shown labels under root that show no text and take a tap, by their ids' names. */
    private static java.util.List<String> blankClickable(View root) {
        java.util.List<String> blank = new java.util.ArrayList<>();
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                blank.addAll(blankClickable(((android.view.ViewGroup) root).getChildAt(i)));
            }
        } else if (root.isClickable() && !StandIn.blankViews(root).isEmpty()) {
            blank.addAll(StandIn.blankViews(root));
        }
        return blank;
    }
}
