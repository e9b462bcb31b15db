package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.BusinessVerticalType;
import app.api2.OrderDetails;
import app.flow.FlowUtils;
import app.api2.OrderStatus;
import app.api2.PrimaryCustomerOrderDetails;
import app.booking2.BookingController;
import app.booking2.CustomerOrderStep;
import app.dispatch.DispatchingSupplier;
import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.holder.PreferencesHolder;
import app.messages.DistanceUnit;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation.ActivityNavigator;
import app.navigation2.Context2;
import app.order.CreateOrderStream2;
import app.processor.Processor;
import app.rx.Observable;
import app.util6.JsonHelper;
import order.create.CreateOrderData;
import server.StandInServer;
import testsupport.StandIn;
import org.robolectric.shadows.ShadowActivity;
import app.order.events.TripPresenter;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;

import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerConfirmOrderActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * Signed in with a permit the stand-in granted (testsupport.StandIn) from a front
     * screen, the main screen with its order's pickup at a named place; the front screen is given.
     */
    private Activity signedInWithPickup(PassengerApp app, MainScreen[] main) throws Exception {
        server = StandIn.start();
        new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        main[0] = new MainScreen(app.getSubComponent());
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        pickup.displayName = "Majeedhee Bazaar";
        main[0].route.add(main[0].route.createItem(pickup));
        return front;
    }

    @Test
    public void theConfirmPickupStepShowsTheConfirmOrderPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // ConfirmPickupStep (app.booking2.CustomerOrderStep kind 0).handleChildResult: the child manager shows the confirm order page.
        DefaultViewModel childManager = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        childManager.showPage(CustomerConfirmOrderActivity.class, 3, CardScanResult.RIGHT_TO_LEFT);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());

        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.imageMapPin));
        assertNotNull(screen.findViewById(R.id.imageLocateMe));
        assertNotNull(screen.findViewById(android.R.id.content));
    }

    @Test
    public void theConfirmOrderPageShowsThePickupTheStandInPlaced() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        Activity front = signedInWithPickup(app, main);
        // The confirm pickup step shows its booking controller's page over the main screen.
        new CustomerOrderStep(main[0], main[0], 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        BookingController booking = (BookingController) ((Processor) app.getSubComponent().createScope(this))
                .registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        // The pickup's region is the stand-in's answer for its point, and the page shows the pickup.
        runUntil(() -> JsonHelper.placeResult(booking.orderStream) != null && JsonHelper.placeResult(booking.orderStream).regionInfo != null);
        assertFalse(JsonHelper.placeResult(booking.orderStream).regionInfo.outOfArea);
        assertEquals("Majeedhee Bazaar", ((TextView) screen.findViewById(R.id.priceDialogAddActionsButton)).getText().toString());
        assertTrue(booking.stepStates.contains("STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"));
    }

    @Test
    public void theLocateMeButtonMovesTheMapToTheDevicesLocation() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        Activity front = signedInWithPickup(app, main);
        new CustomerOrderStep(main[0], main[0], 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        Processor scope = (Processor) app.getSubComponent().createScope(this);
        BookingController booking = (BookingController) scope.registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        // The processor publishes the device's location to the session; the page's map, once ready, is its map host's.
        scope.onLocation(new Location2(4.1755, 73.5093, System.currentTimeMillis()));
        runUntil(() -> booking.getSessionState().orderDraft.route.getValue() != null && booking.mapHost.getView() != null);
        screen.findViewById(R.id.imageLocateMe).performClick();
        mapview.StandInMap map = (mapview.StandInMap) ((ipc.BinderProxy) ((app.map.overlay.BaseMapFragment) booking.mapHost.getView()).map.delegate).remote;
        runUntil(() -> map.camera.target.latitude == 4.1755 && map.camera.target.longitude == 73.5093);
    }

    @Test
    public void aConfirmedOrderIsTheOneTheStandInPrepared() throws Throwable {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        signedInWithPickup(app, main);
        CreateOrderStream2 order = main[0].orderStream;
        // The order's payment session prepares the order for its waypoints and keeps the prepared order's ids.
        PrimaryCustomerOrderDetails primary = new PrimaryCustomerOrderDetails();
        primary.waypoints = new ArrayList<>(Collections.singletonList(order.driverRegistry.getItem(0).waypoint));
        ((Sh.g_2) new DispatchingSupplier(order.ticker.dependencies, primary, DistanceUnit.METRIC, 6).get()).n();
        PreferencesHolder prepared = order.ticker.dependencies.preferences;
        runUntil(() -> prepared.orderId != null);
        // The passenger's confirmation of the order details sends that order's confirmation; the stand-in creates it.
        OrderDetails details = new OrderDetails();
        details.notes = "At the gate";
        ((Observable) order.stateMachine.computeStream(new CreateOrderData(Optional.of(details), Optional.of(Boolean.TRUE)))).subscribe();
        runUntil(() -> server.state.orders.containsKey(prepared.orderId.low));
        assertEquals("At the gate", order.stateMachine.pendingRequest.secondaryCustomerOrderDetails.notes);
        assertEquals(OrderStatus.SEARCH.name(), server.state.orders.get(prepared.orderId.low));
    }

    @Test
    public void theConfirmOrderPageAsksTheEtaOfItsDraft() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        Activity front = signedInWithPickup(app, main);
        new CustomerOrderStep(main[0], main[0], 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup();
        BookingController booking = (BookingController) ((Processor) app.getSubComponent().createScope(this))
                .registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        // The submitted draft carries the saved cards' tariff ids (none here), and the ETA search for it ends with
        // the stand-in's estimate (its answer, then the estimate's page with its driver).
        CreateOrderStream2 order = booking.orderStream;
        runUntil(() -> ((java.util.Set) FlowUtils.currentValue(order.batchSearch.states)).contains("STATE_ETA_WITH_DRIVERS_OK"));
        OrderDetails draft = (OrderDetails) ((app.util4.SimpleEntry) FlowUtils.currentValue(order.submitter.results)).key;
        assertEquals(Collections.emptyList(), draft.availableTariffIds);
        assertEquals("Majeedhee Bazaar", ((Waypoint) draft.waypoints.get(0)).displayName);
    }

    @Test
    public void tappingConfirmCreatesTheOrderAtTheStandIn() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity front = signedInWithPickup(app, main);
        new CustomerOrderStep(main[0], main[0], 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        // Confirm is allowed once the order's fare is known: the stand-in prepared the order with its estimate.
        android.view.View confirm = screen.findViewById(R.id.estimatedPrice);
        runUntil(confirm::isEnabled);
        // Tapping it runs the booking steps (pickup time, the ETA with the stand-in's driver, the location check)
        // and confirms the prepared order: the stand-in keeps it as searching.
        confirm.performClick();
        runUntil(() -> !server.state.orders.isEmpty());
        assertEquals(Collections.singletonList(OrderStatus.SEARCH.name()), new ArrayList<>(server.state.orders.values()));
    }
    /**
     * Signed in from the launcher on a device at a place the stand-in knows, "Where to?" tapped, the destination typed
     * and its hint picked: the order summary.
     */
    private CustomerOrderSummaryActivity summary(PassengerApp app, String typed, String hint) throws Exception {
        server = StandIn.start();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(4.1727);
        here.setLongitude(73.5094);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        CustomerMainActivity home = StandIn.mainScreen(app, server, this);
        // The main screen follows the device's location: the region's services there set up its ride button.
        MainScreen main = (MainScreen) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        runUntil(() -> List.of(BusinessVerticalType.RIDE).equals(main.availableMethods));
        home.findViewById(R.id.map_fragment).performClick();
        CustomerEditWaypointsActivity waypoints = StandIn.show(StandIn.nextStarted(home));
        // The pickup is where the device is; the destination is typed and its hint picked.
        ContextTextField pickup = waypoints.findViewById(R.id.edit_waypoints_first_address);
        runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
        ((ContextTextField) waypoints.findViewById(R.id.edit_waypoints_second_address)).editText.setText(typed);
        androidx.recyclerview.widget.RecyclerView hints = waypoints.findViewById(R.id.edit_waypoints_hints_list);
        runUntil(() -> CustomerMainActivityTest.hintRow(hints, hint) != null);
        CustomerMainActivityTest.hintRow(hints, hint).performClick();
        return StandIn.show(StandIn.nextStarted(waypoints));
    }

    /** The summary's order button tapped: the confirm page, once its fare is known. */
    private static CustomerConfirmOrderActivity confirmPage(CustomerOrderSummaryActivity summary) throws Exception {
        summary.findViewById(R.id.order_button).performClick();
        CustomerConfirmOrderActivity confirm = StandIn.show(StandIn.nextStarted(summary));
        runUntil(confirm.findViewById(R.id.estimatedPrice)::isEnabled);
        return confirm;
    }

    /** The places of the one order the stand-in keeps, pickup first: the names shown for them. */
    private List<String> orderedPlaces() {
        List<Waypoint> route = server.state.orderRoutes.get(server.state.orders.keySet().iterator().next());
        return List.of(route.get(0).address.displayName, route.get(route.size() - 1).displayName);
    }

    @Test
    public void anOrderForNowConfirmedOnTheConfirmPageOpensItsTripScreen() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerConfirmOrderActivity screen = confirmPage(summary(app, "airport", "Velana International Airport"));
        screen.findViewById(R.id.estimatedPrice).performClick();
        // The stand-in creates the order (no pickup time) with the chosen places and pushes it: the main screen's order
        // tracker hands over to the order's trip controller, whose screen opens.
        Intent trip = StandIn.nextStarted(screen);
        assertEquals(CustomerTripActivity.class.getName(), trip.getComponent().getClassName());
        long id = server.state.orders.keySet().iterator().next();
        assertEquals(0L, (long) server.state.pickupTimes.get(id));
        assertEquals(List.of("Majeedhee Bazaar", "Velana International Airport"), orderedPlaces());
        TripPresenter controller = (TripPresenter) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(trip.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        assertEquals(id, controller.getOrder().getRideData().orderId.low);
    }

    @Test
    public void anOrderForLaterBookedOnThePickupTimeSheetOpensThePreorderCreatedScreen() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerOrderSummaryActivity summary = summary(app, "beach", "Artificial Beach");
        // The summary's time row (Now) opens the pickup time sheet; the user turns its wheels to tomorrow, 10:30 in the morning.
        TextView time = summary.findViewById(R.id.check_in_bonus_view);
        runUntil(() -> "Now".contentEquals(time.getText()));
        summary.findViewById(R.id.schedule_button).performClick();
        CustomerPickupTimeActivity sheet = StandIn.show(StandIn.nextStarted(summary));
        android.view.View book = sheet.findViewById(R.id.pickup_time_book_button);
        runUntil(book::isEnabled);
        app.model.api.TimeWheelDialog wheel = (app.model.api.TimeWheelDialog) sheet.timeWheel.getValue();
        wheel.dayPicker.setSelectedPosition(1, true);
        wheel.hourPicker.setSelectedPosition(10, true);
        wheel.minutePicker.setSelectedPosition(6, true);
        if (!wheel.is24HourFormat()) {
            wheel.amPmPicker.setSelectedPosition(0, true);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        book.performClick();
        // Booked, the sheet closes and the time row shows the time; confirmed, the stand-in creates the order for that
        // time with the chosen places, and the preorder created screen opens.
        runUntil(() -> sheet.isFinishing() && time.getText().toString().contains("10:30"));
        CustomerConfirmOrderActivity screen = confirmPage(summary);
        screen.findViewById(R.id.estimatedPrice).performClick();
        Intent created = StandIn.nextStarted(screen);
        assertEquals(CustomerPreorderCreatedActivity.class.getName(), created.getComponent().getClassName());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.add(java.util.Calendar.DAY_OF_YEAR, 1);
        at.set(java.util.Calendar.HOUR_OF_DAY, 10);
        at.set(java.util.Calendar.MINUTE, 30);
        at.set(java.util.Calendar.SECOND, 0);
        at.set(java.util.Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), (long) server.state.pickupTimes.get(server.state.orders.keySet().iterator().next()));
        assertEquals(List.of("Majeedhee Bazaar", "Artificial Beach"), orderedPlaces());
        // The screen shows the order's places: the pickup's address and the destination.
        CustomerPreorderCreatedActivity preorder = StandIn.show(created);
        TextView pickup = preorder.findViewById(R.id.pickup);
        runUntil(() -> "Majeedhee Magu, Male".contentEquals(pickup.getText()));
        assertEquals("Artificial Beach", ((TextView) preorder.findViewById(R.id.dropoff_address)).getText().toString());
    }
}
