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
import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    @Test
    public void anOrderForNowCreatedOnTheMainScreenOpensTheTripScreen() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Processor scope = StandIn.signIn(app, server, this);
        // The main screen shows for its controller (as the start-up flow's main page opens it), its pickup at a named place.
        MainScreen main = new MainScreen(app.getSubComponent());
        navigator.openScreen(CustomerMainActivity.class, main.register(), CardScanResult.RIGHT_TO_LEFT);
        Robolectric.buildActivity(CustomerMainActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup();
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        pickup.displayName = "Majeedhee Bazaar";
        main.route.add(main.route.createItem(pickup));
        new CustomerOrderStep(main, main, 0).show();
        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        android.view.View confirm = screen.findViewById(R.id.estimatedPrice);
        runUntil(confirm::isEnabled);
        confirm.performClick();
        // The stand-in creates the order (no pickup time) and pushes it: the main screen's order tracker hands over
        // to the order's trip controller (MultiSupplier 2), whose screen it opens (ActionConsumer 6).
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult trip = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CustomerTripActivity.class.getName(), trip.intent.getComponent().getClassName());
        assertEquals(server.state.orders.keySet().iterator().next().longValue(), main.orderStatusTracker.currentOrder.getRideData().orderId.low);
        assertEquals(trip.requestCode, ((TripPresenter) main.orderStatusTracker.owner).register());
    }

    @Test
    public void anOrderForLaterCreatedFromTheConfirmPageOpensThePreorderCreatedScreen() throws Throwable {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        MainScreen[] main = new MainScreen[1];
        Activity front = signedInWithPickup(app, main);
        new CustomerOrderStep(main[0], main[0], 0).show();
        CustomerConfirmOrderActivity screen = Robolectric.buildActivity(CustomerConfirmOrderActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        // Once the page's own draft is prepared (its fare known), the order is prepared again for a pickup an hour
        // from now and confirmed; the stand-in creates it with that pickup time.
        runUntil(screen.findViewById(R.id.estimatedPrice)::isEnabled);
        CreateOrderStream2 order = main[0].orderStream;
        PrimaryCustomerOrderDetails primary = new PrimaryCustomerOrderDetails();
        primary.waypoints = new ArrayList<>(Collections.singletonList(order.driverRegistry.getItem(0).waypoint));
        primary.pickupTime = System.currentTimeMillis() + 3_600_000L;
        ((Sh.g_2) new DispatchingSupplier(order.ticker.dependencies, primary, DistanceUnit.METRIC, 6).get()).n();
        PreferencesHolder prepared = order.ticker.dependencies.preferences;
        runUntil(() -> prepared.orderId != null);
        ((Observable) order.stateMachine.computeStream(new CreateOrderData(Optional.of(new OrderDetails()), Optional.of(Boolean.TRUE)))).subscribe();
        // The booking controller takes the created order for later (PickupOrderHandler 4) and opens its preorder created screen.
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(CustomerPreorderCreatedActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(prepared.orderId.low, ((app.passenger.PassengerOrder) ((BookingController) ((Processor) app.getSubComponent().createScope(this))
                .registeredControllers.get(screen.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1))).order).getRideData().orderId.low);
    }
}
