package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static testsupport.StandIn.runUntil;

import android.widget.TextView;

import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.order.CreateOrderStream2;
import app.subjects.SubjectValues;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerPickupDetailsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    private MainScreen main;
    CustomerConfirmOrderActivity confirm;

    /** Signed in from the launcher on the main screen: an order to the airport, its summary's order button, then the
     * confirm page's pickup details row (OrderDetailsAction.SHOW_PICKUP_DETAILS) opens the form. */
    private CustomerPickupDetailsActivity openDetails() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        CustomerOrderSummaryActivity summary = CustomerConfirmOrderActivityTest.summary(app, server, this, "airport", "Velana International Airport");
        // The main screen's controller, whose order the form edits.
        main = (MainScreen) ((app.processor.Processor) app.getSubComponent().scope).registeredControllers.values().stream()
                .filter(MainScreen.class::isInstance).findFirst().get();
        StandIn.tap(summary.findViewById(R.id.order_button));
        CustomerConfirmOrderActivity page = confirm = StandIn.show(StandIn.nextStarted(summary));
        // The row reads the form it opens.
        assertEquals("Pickup details", ((TextView) page.findViewById(R.id.callTaxiHolder)).getText().toString());
        StandIn.tap(page.findViewById(R.id.callTaxiHolder));
        return StandIn.show(StandIn.nextStarted(page));
    }

    @Test
    public void theConfirmPagesPickupDetailsPutTheTypedEntranceAndNoteOnTheOrder() throws Exception {
        CustomerPickupDetailsActivity details = openDetails();
        // The typed entrance names the pickup and the typed comment is the order's note once done is tapped.
        StandIn.type(details.findViewById(R.id.pickup_details_entrance), "Gate 2");
        StandIn.type(details.findViewById(R.id.pickup_details_comment), "By the blue door");
        StandIn.tap(details.findViewById(R.id.pickup_details_submit_button));
        // The step keeps both, then completes: the form closes.
        runUntil(details::isFinishing);
        CreateOrderStream2 order = main.orderStream;
        assertEquals(Optional.of("By the blue door"), SubjectValues.current(order.note));
        assertEquals("Gate 2", order.driverRegistry.getItem(0).waypoint.address.name);
        // Confirmed on its page, the order reaches the stand-in with the entrance (its premise).
        android.view.View confirmButton = confirm.findViewById(R.id.estimatedPrice);
        runUntil(() -> confirmButton.isShown() && confirmButton.isEnabled());
        StandIn.tap(confirmButton);
        runUntil(() -> server.state.orderPremises.containsValue("Gate 2"));
    }

    @Test
    public void theFormReadsItsTitleAndHintsAndRefusesAnEntranceLongerThanSixteen() throws Exception {
        CustomerPickupDetailsActivity details = openDetails();
        // The screen's title and description, and each field's hint, not its length pattern.
        assertEquals("Pickup details", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("Tell the driver where to find you", ((TextView) details.findViewById(R.id.description)).getText().toString());
        android.widget.EditText entrance = details.findViewById(R.id.pickup_details_entrance);
        assertEquals("Address", entrance.getHint().toString());
        assertEquals("Note for the driver", ((TextView) details.findViewById(R.id.pickup_details_comment)).getHint().toString());
        // The entrance takes 16 characters: the 17th key is refused, and done puts the 16 on the order.
        StandIn.type(entrance, "Gate 2, north 123");
        assertEquals("Gate 2, north 12", entrance.getText().toString());
        StandIn.tap(details.findViewById(R.id.pickup_details_submit_button));
        runUntil(details::isFinishing);
        assertEquals("Gate 2, north 12", main.orderStream.driverRegistry.getItem(0).waypoint.address.name);
    }

    @Test
    public void theFormsCrossClosesItAndLeavesTheOrder() throws Exception {
        CustomerPickupDetailsActivity details = openDetails();
        StandIn.type(details.findViewById(R.id.pickup_details_comment), "By the blue door");
        // The toolbar's icon (CheckoutStep's CROSS) is the form's EXIT: the step completes and the form closes, the typed note unkept.
        StandIn.tap(details.findViewById(R.id.toolbar_icon_left));
        runUntil(details::isFinishing);
        assertEquals(Optional.empty(), SubjectValues.current(main.orderStream.note));
    }
}
