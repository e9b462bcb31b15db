package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.content.Intent;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.BusinessVerticalType;
import app.api2.OrderDetails;
import app.flow.FlowUtils;
import app.booking2.BookingController;
import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.messages.PaymentMethodType;
import app.messages.Waypoint;
import app.model.api.TimeWheelDialog;
import app.navigation.ActivityNavigator;
import app.order.CreateOrderStream2;
import app.processor.Processor;
import app.util6.JsonHelper;
import server.StandInServer;
import testsupport.StandIn;
import app.order.events.TripPresenter;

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

    /** The booking controller whose page the confirm page is. */
    private static BookingController bookingOf(PassengerApp app, CustomerConfirmOrderActivity screen) {
        return (BookingController) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(screen.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
    }

    @Test
    public void theConfirmOrderPageShowsThePickupTheStandInPlaced() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerConfirmOrderActivity screen = confirmPage(summary(app, "airport", "Velana International Airport"));
        BookingController booking = bookingOf(app, screen);
        // The pickup's region is the stand-in's answer for its point, and the page shows the pickup.
        assertFalse(JsonHelper.placeResult(booking.orderStream).regionInfo.outOfArea);
        TextView pickup = screen.findViewById(R.id.priceDialogAddActionsButton);
        runUntil(() -> "Majeedhee Magu".contentEquals(pickup.getText()));
    }

    @Test
    public void theLocateMeButtonMovesTheMapToTheDevicesLocation() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerConfirmOrderActivity screen = confirmPage(summary(app, "airport", "Velana International Airport"));
        BookingController booking = bookingOf(app, screen);
        // The user drags the page's map away; the locate-me button moves it back to where the device is.
        runUntil(() -> booking.mapHost.getView() != null);
        mapview.StandInMap map = (mapview.StandInMap) ((ipc.BinderProxy) ((app.map.overlay.BaseMapFragment) booking.mapHost.getView()).map.delegate).remote;
        map.dragTo(new com.google.android.gms.maps.model.LatLng(4.1755, 73.5093));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StandIn.tap(screen.findViewById(R.id.imageLocateMe));
        runUntil(() -> map.camera.target.latitude == 4.1727 && map.camera.target.longitude == 73.5094);
    }

    @Test
    public void theConfirmOrderPageAsksTheEtaOfItsDraft() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerConfirmOrderActivity screen = confirmPage(summary(app, "airport", "Velana International Airport"));
        // The submitted draft carries the saved cards' tariff ids (none here), and the ETA search for it ends with
        // the stand-in's estimate (its answer, then the estimate's page with its driver).
        CreateOrderStream2 order = bookingOf(app, screen).orderStream;
        runUntil(() -> ((java.util.Set) FlowUtils.currentValue(order.batchSearch.states)).contains("STATE_ETA_WITH_DRIVERS_OK"));
        // No label or button the page shows is blank but the pin's arrival texts, which it has none for yet.
        assertTrue(List.of("priceDialogCarOptionsButton", "priceDialogAddNoteButton").containsAll(StandIn.blankViews(screen.getWindow().getDecorView())));
        OrderDetails draft = (OrderDetails) ((app.util4.SimpleEntry) FlowUtils.currentValue(order.submitter.results)).key;
        assertEquals(Collections.emptyList(), draft.availableTariffIds);
        assertEquals("Majeedhee Bazaar", ((Waypoint) draft.waypoints.get(0)).address.displayName);
    }

    /**
     * Signed in from the launcher on a device at a place the stand-in knows, "Where to?" tapped, the destination typed
     * and its hint picked: the order summary.
     */
    private CustomerOrderSummaryActivity summary(PassengerApp app, String typed, String hint) throws Exception {
        server = StandIn.start();
        return summary(app, server, this, typed, hint);
    }

    /** As summary, with the stand-in the test started and the owner of the screens' scope. */
    static CustomerOrderSummaryActivity summary(PassengerApp app, StandInServer server, Object owner, String typed, String hint) throws Exception {
        CustomerEditWaypointsActivity waypoints = whereTo(app, server, owner);
        // The pickup is where the device is; the destination is typed and its hint picked.
        ContextTextField pickup = waypoints.findViewById(R.id.edit_waypoints_first_address);
        runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
        CustomerEditStopsActivityTest.pick(waypoints, typed, hint);
        return StandIn.show(StandIn.nextStarted(waypoints));
    }

    /**
     * Signed in from the launcher on a device at a place the stand-in knows (Majeedhee Bazaar), the main screen's
     * ride button set up for it, "Where to?" tapped: the route page the booking flow opens.
     */
    static CustomerEditWaypointsActivity whereTo(PassengerApp app, StandInServer server, Object owner) throws Exception {
        StandIn.allowLocation();
        StandIn.deviceAt(4.1727, 73.5094);
        CustomerMainActivity home = StandIn.mainScreen(app, server, owner);
        // The main screen follows the device's location: the region's services there set up its ride button.
        MainScreen main = (MainScreen) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        runUntil(() -> List.of(BusinessVerticalType.RIDE).equals(main.availableMethods));
        StandIn.tap(home.findViewById(R.id.map_fragment));
        return StandIn.show(StandIn.nextStarted(home));
    }

    /** The summary's order button tapped: the confirm page, once its fare is known. */
    static CustomerConfirmOrderActivity confirmPage(CustomerOrderSummaryActivity summary) throws Exception {
        StandIn.tap(summary.findViewById(R.id.order_button));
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
        // Its button shows the stand-in's fare for the summary's class and payment (about 3 km at its tariff's fare).
        com.lanviren.taxi.design.customviews.DetailsButton price = screen.findViewById(R.id.estimatedPrice);
        runUntil(() -> "55 MVR".contentEquals(price.getDetailsText()));
        StandIn.tap(price);
        // The stand-in creates the order (no pickup time) with the chosen places and pushes it: the main screen's order
        // tracker hands over to the order's trip controller, whose screen opens.
        Intent trip = StandIn.nextStarted(screen);
        assertEquals(CustomerTripActivity.class.getName(), trip.getComponent().getClassName());
        long id = server.state.orders.keySet().iterator().next();
        assertEquals(0L, (long) server.state.pickupTimes.get(id));
        assertEquals(List.of("Majeedhee Bazaar", "Velana International Airport"), orderedPlaces());
        // Paid in cash, the summary's payment.
        assertEquals(PaymentMethodType.CASH, server.state.orderPayments.get(id).paymentMethodType);
        TripPresenter controller = (TripPresenter) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(trip.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        assertEquals(id, controller.getOrder().getRideData().orderId.low);
    }

    /**
     * Ordered for later (as summary gives the summary, the destination Artificial Beach): the summary's time row (Now)
     * opens the pickup time sheet, whose wheels the user turns to tomorrow, 10:30 in the morning; booked, the sheet
     * closes and the row shows the time; the order confirmed on the confirm page, the intent of the screen that opens.
     */
    static Intent orderedForLater(PassengerApp app, StandInServer server, Object owner) throws Exception {
        CustomerOrderSummaryActivity summary = summary(app, server, owner, "beach", "Artificial Beach");
        TextView time = summary.findViewById(R.id.check_in_bonus_view);
        runUntil(() -> "Now".contentEquals(time.getText()));
        StandIn.tap(summary.findViewById(R.id.schedule_button));
        CustomerPickupTimeActivity sheet = StandIn.show(StandIn.nextStarted(summary));
        android.view.View book = sheet.findViewById(R.id.pickup_time_book_button);
        runUntil(book::isEnabled);
        TimeWheelDialog wheel = (TimeWheelDialog) sheet.timeWheel.getValue();
        wheel.dayPicker.setSelectedPosition(1, true);
        wheel.hourPicker.setSelectedPosition(10, true);
        wheel.minutePicker.setSelectedPosition(6, true);
        if (!wheel.is24HourFormat()) {
            wheel.amPmPicker.setSelectedPosition(0, true);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StandIn.tap(book);
        runUntil(() -> sheet.isFinishing() && time.getText().toString().contains("10:30"));
        CustomerConfirmOrderActivity screen = confirmPage(summary);
        StandIn.tap(screen.findViewById(R.id.estimatedPrice));
        return StandIn.nextStarted(screen);
    }

    @Test
    public void anOrderForLaterBookedOnThePickupTimeSheetOpensThePreorderCreatedScreen() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        // Ordered for tomorrow, 10:30 on the pickup time sheet: the stand-in creates the order for that time with the
        // chosen places, and the preorder created screen opens.
        Intent created = orderedForLater(app, server, this);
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
        // A minute later it still shows the order.
        StandIn.runFor(java.time.Duration.ofMinutes(1));
        assertFalse(preorder.isFinishing());
        assertEquals("Majeedhee Magu, Male", pickup.getText().toString());
    }
}
