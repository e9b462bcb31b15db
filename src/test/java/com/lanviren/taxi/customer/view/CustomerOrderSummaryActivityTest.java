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

import app.booking2.CustomerOrderStep;
import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.presentation.DefaultViewModel;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerOrderSummaryActivityTest {

    private StandInServer server;
    private app.processor.Processor processor;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theOrderSummaryStepShowsTheSummaryPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // OrderSummaryStep (app.booking2.CustomerOrderStep kind 2).handleChildResult: the child manager shows the order summary page.
        DefaultViewModel childManager = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        childManager.showPage(CustomerOrderSummaryActivity.class, 3, CardScanResult.RIGHT_TO_LEFT);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerOrderSummaryActivity.class.getName(), intent.getComponent().getClassName());

        CustomerOrderSummaryActivity screen = Robolectric.buildActivity(CustomerOrderSummaryActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(android.R.id.content));
    }

    @Test
    public void theTimeButtonOpensThePickupTimeSheet() throws Exception {
        CustomerOrderSummaryActivity summary = orderSummaryPage();
        // The form's time row (its timeSheet, schedule_button) is tapped.
        app.booking2.OrderPresenter form = (app.booking2.OrderPresenter) processor.registeredControllers
                .get(summary.getIntent().getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        summary.findViewById(R.id.schedule_button).performClick();
        CustomerPickupTimeActivity sheet = Robolectric.buildActivity(CustomerPickupTimeActivity.class, sheetOf(summary, CustomerPickupTimeActivity.class)).setup().get();
        // The sheet's presenter (the pickup time presenter over the order's booking times) proposes a time and enables Book.
        StandIn.runUntil(sheet.findViewById(R.id.pickup_time_book_button)::isEnabled);
        // Book: the closed sheet's confirmed time (FetchStep 9) is the order's pickup time (WalletEventRouter 18).
        app.checkout3.PreorderTimePresenter times = (app.checkout3.PreorderTimePresenter) processor.registeredControllers
                .get(sheet.getIntent().getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        Long chosen = times.chosenTime;
        sheet.findViewById(R.id.pickup_time_book_button).performClick();
        StandIn.runUntil(() -> chosen.equals(form.dependencies.delay.getValue()));
        // The summary's time row shows the chosen time (the presenter's date and time format).
        String shown = ((app.screen3.ScreenPresenter) form.delegate).formatter().format(chosen);
        android.widget.TextView time = summary.findViewById(R.id.check_in_bonus_view);
        StandIn.runUntil(() -> shown.equals(String.valueOf(time.getText())));
    }

    @Test
    public void theSummaryShowsTheOrdersPaymentType() throws Exception {
        // An order made again (OrderActionTask 0) from one paid in cash: the payment row shows cash.
        app.api2.OrderDetails again = new app.api2.OrderDetails();
        again.paymentMethods = new java.util.ArrayList(java.util.List.of(new app.api2.PaymentMethod(app.messages.PaymentMethodType.CASH)));
        CustomerOrderSummaryActivity summary = orderSummaryPage(again);
        app.booking2.OrderPresenter form = (app.booking2.OrderPresenter) processor.registeredControllers
                .get(summary.getIntent().getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        String cash = ((app.screen3.ScreenPresenter) form.delegate).paymentStrings().cashText();
        android.widget.TextView payment = summary.findViewById(R.id.payment);
        StandIn.runUntil(() -> cash.equals(String.valueOf(payment.getText())));
    }

    @Test
    public void theOptionsButtonOpensTheTaxiOptionsSheet() throws Exception {
        CustomerOrderSummaryActivity summary = orderSummaryPage();
        summary.findViewById(R.id.comment).performClick();
        CustomerTaxiOptionsActivity sheet = Robolectric.buildActivity(CustomerTaxiOptionsActivity.class, sheetOf(summary, CustomerTaxiOptionsActivity.class)).setup().get();
        // The sheet's presenter (the options of the order) lists every option type.
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.taxi_options_list);
        StandIn.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == app.api2.OptionType.values().length);
    }

    private CustomerOrderSummaryActivity orderSummaryPage() throws Exception {
        return orderSummaryPage(null);
    }

    /**
     * The order summary page of a signed-in user's order with a pickup (OrderSummaryStep), its presenter attached;
     * with again, the order is made again from it (its pickup added).
     */
    private CustomerOrderSummaryActivity orderSummaryPage(app.api2.OrderDetails again) throws Exception {
        server = StandIn.start();
        return orderSummaryPage(again, 10.0, 10.0);
    }

    private CustomerOrderSummaryActivity orderSummaryPage(app.api2.OrderDetails again, double latitude, double longitude) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app's navigator, made before the front activity so that it follows it.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        processor = StandIn.signIn(app, server, this);
        app.passenger.TradeSessionController session = processor.dispatcher;
        // The order form reads the brand's settings the stand-in sends after the login.
        StandIn.runUntil(() -> session.sessionConfig != null);
        MainScreen main = new MainScreen(app.getSubComponent());
        // A pickup outside the stand-in's area: no service classes come (the form doesn't bind their costs yet).
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = latitude;
        pickup.location.longitude = longitude;
        main.route.add(main.route.createItem(pickup));
        if (again != null) {
            again.waypoints = new java.util.ArrayList(java.util.List.of(pickup));
            new app.navigation.order.OrderActionTask(0, main, again).run();
        }
        new CustomerOrderStep(main, main, 2).show();
        CustomerOrderSummaryActivity summary = Robolectric.buildActivity(CustomerOrderSummaryActivity.class, sheetOf(front, CustomerOrderSummaryActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return summary;
    }

    /** The intent of the page or sheet the activity opened, once it has opened one, which is the expected screen. */
    static Intent sheetOf(Activity page, Class<?> expected) throws Exception {
        StandIn.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
