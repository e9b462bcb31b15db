package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking2.BookingController;
import app.booking2.CustomerOrderStep;
import app.checkout3.MainScreen;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation.ActivityNavigator;
import app.order.CreateOrderStream2;
import app.processor.Processor;
import server.StandInServer;
import testsupport.StandIn;
import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.presentation.order.ViewFieldMapper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerPickupTimeActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theRideRouterOpensThePickupTimeSheet() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 12 is the pickup time.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 12).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerPickupTimeActivity.class.getName(), intent.getComponent().getClassName());

        CustomerPickupTimeActivity screen = Robolectric.buildActivity(CustomerPickupTimeActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The pickup time presenter's view mapper reads the done button.
        assertNotNull(new ViewFieldMapper(29).apply(screen));
        assertNotNull(screen.findViewById(R.id.title));
        assertNotNull(screen.findViewById(R.id.done_button));
    }

    @Test
    public void aPickupTimeBookedOnTheConfirmPageGoesOnTheOrderAsTheStandInsTime() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        MainScreen main = new MainScreen(app.getSubComponent());
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        main.route.add(main.route.createItem(pickup));
        new CustomerOrderStep(main, main, 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerConfirmOrderActivity page = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        StandIn.runUntil(page.findViewById(R.id.estimatedPrice)::isEnabled);
        BookingController booking = (BookingController) ((Processor) app.getSubComponent().createScope(this))
                .registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        // The pickup time the passenger books (what the pickup time sheet gives the order state's listener, an hour from
        // now) is sent as its local time in the pickup's zone; the stand-in's server time for it goes on the order's draft.
        CreateOrderStream2 order = booking.orderStream;
        long chosen = System.currentTimeMillis() / 60_000 * 60_000 + 3_600_000L;
        order.listener.update(chosen);
        StandIn.runUntil(() -> ((app.api2.OrderDetails) order.orderDetails.get()).pickupTime > 0);
        app.api2.OrderDetails draft = (app.api2.OrderDetails) order.orderDetails.get();
        assertEquals(chosen, draft.pickupTime);
        assertEquals(java.util.TimeZone.getDefault().getOffset(chosen), draft.timezoneOffset);
    }

    @Test
    public void theConfirmPagesTimeRowOpensTheSheetAndBookPutsItsTimeOnTheOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Processor processor = StandIn.signIn(app, server, this);
        MainScreen main = new MainScreen(app.getSubComponent());
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        main.route.add(main.route.createItem(pickup));
        new CustomerOrderStep(main, main, 0).show();
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerConfirmOrderActivity page = Robolectric.buildActivity(CustomerConfirmOrderActivity.class, intent).setup().get();
        StandIn.runUntil(page.findViewById(R.id.estimatedPrice)::isEnabled);
        // The date and time row opens the pickup time sheet, which proposes a time and enables Book.
        page.findViewById(R.id.dateTimeButton).performClick();
        StandIn.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent sheetIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CustomerPickupTimeActivity.class.getName(), sheetIntent.getComponent().getClassName());
        CustomerPickupTimeActivity sheet = Robolectric.buildActivity(CustomerPickupTimeActivity.class, sheetIntent).setup().get();
        android.view.View book = sheet.findViewById(R.id.pickup_time_book_button);
        StandIn.runUntil(book::isEnabled);
        app.checkout3.PreorderTimePresenter presenter = (app.checkout3.PreorderTimePresenter) processor.registeredControllers
                .get(sheetIntent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        long proposed = presenter.chosenTime;
        // The time wheel shows the proposed time.
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(proposed);
        app.model.api.TimeWheelDialog wheel = (app.model.api.TimeWheelDialog) sheet.timeWheel.getValue();
        assertEquals(at.get(java.util.Calendar.HOUR_OF_DAY) % (wheel.is24HourFormat() ? 24 : 12), wheel.hourPicker.getSelectedPosition());
        assertEquals(at.get(java.util.Calendar.MINUTE) / 5, wheel.minutePicker.getSelectedPosition());
        book.performClick();
        BookingController booking = (BookingController) processor.registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        CreateOrderStream2 order = booking.orderStream;
        StandIn.runUntil(() -> ((app.api2.OrderDetails) order.orderDetails.get()).pickupTime > 0);
        assertEquals(proposed, ((app.api2.OrderDetails) order.orderDetails.get()).pickupTime);
    }
}
