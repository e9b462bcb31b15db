package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static testsupport.StandIn.runUntil;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api2.CancellationReason;
import app.api2.OrderStatus;
import app.dialog.InputDialog;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerCancelOrderActivityTest {

    private StandInServer server;
    /** The trip screen openTheCancel opened the cancel from. */
    private CustomerTripActivity trip;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aChosenReasonCancelsTheOrder() throws Exception {
        CustomerCancelOrderActivity screen = openTheCancel();
        // The reasons the stand-in allows (its CancellationInfoResponse) show by their labels; the first one picked
        // cancels the order there, and the screen closes.
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        // Its title is the one its presenter gives the toolbar.
        assertEquals("Cancel order", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("I changed my mind", ((TextView) reasons.getChildAt(0).findViewById(R.id.content)).getText().toString());
        StandIn.tap(reasons.getChildAt(0));
        runUntil(screen::isFinishing);
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name(), server.state.orders.get(44L));
        // The stand-in pushes the cancelled order: the trip screen closes.
        runUntil(trip::isFinishing);
    }

    @Test
    public void aCustomReasonAsksForItsTextAndCancelsWithIt() throws Exception {
        InputDialog form = customReason(openTheCancel());
        assertEquals("Cancel order|Back", ((TextView) form.buttonRow.getChildAt(0)).getText() + "|" + ((TextView) form.buttonRow.getChildAt(1)).getText());
        // The form (its field and buttons) shows no empty label.
        assertEquals(java.util.List.of(), StandIn.blankViews(form.getWindow().getDecorView()));
        StandIn.type(form.inputField.editText, "Plans changed");
        StandIn.tap(form.buttonRow.getChildAt(0));
        runUntil(() -> "Plans changed".equals(server.state.cancelComments.get(44L)));
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name(), server.state.orders.get(44L));
        // The cancelled order pushed, the trip screen closes.
        runUntil(trip::isFinishing);
    }

    @Test
    public void aCustomReasonSentWithoutTextCancelsWithAnEmptyComment() throws Exception {
        InputDialog form = customReason(openTheCancel());
        // The form takes no text: the order is cancelled all the same, its comment empty.
        StandIn.tap(form.buttonRow.getChildAt(0));
        runUntil(() -> server.state.cancelComments.containsKey(44L));
        assertEquals("", server.state.cancelComments.get(44L));
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name(), server.state.orders.get(44L));
    }

    @Test
    public void theCancelTripButtonOfASearchingOrderAsksAndCancelsIt() throws Exception {
        openTheTrip(48L, OrderStatus.SEARCH);
        // While searching, the trip shows its "Cancel trip" button: tapped, it asks first.
        TextView cancel = trip.findViewById(R.id.status);
        runUntil(() -> cancel.isShown() && "Cancel trip".contentEquals(cancel.getText()));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        StandIn.tap(cancel);
        runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        app.dialog.InfoDialog ask = (app.dialog.InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to cancel the order?|Cancel order", ask.messageView.getText() + "|" + ((TextView) ask.buttonRow.getChildAt(1)).getText());
        StandIn.tap(ask.buttonRow.getChildAt(1));
        // Confirmed, the reasons open; "I changed my mind" cancels the order at the stand-in and the trip screen closes.
        CustomerCancelOrderActivity screen = StandIn.show(StandIn.nextStarted(trip));
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        runUntil(() -> reasons.getChildCount() == server.state.cancelReasons.size());
        assertEquals("I changed my mind", ((TextView) reasons.getChildAt(0).findViewById(R.id.content)).getText().toString());
        StandIn.tap(reasons.getChildAt(0));
        runUntil(() -> OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name().equals(server.state.orders.get(48L)));
        runUntil(trip::isFinishing);
    }

    /** The custom reason tapped: the form dialog that asks for its text. */
    private InputDialog customReason(CustomerCancelOrderActivity screen) throws Exception {
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        StandIn.tap(reasons.getChildAt(server.state.cancelReasons.indexOf(CancellationReason.CUSTOM_REASON)));
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof InputDialog);
        return (InputDialog) ShadowDialog.getLatestDialog();
    }

    /** Signed in, with the stand-in's order in this state: the trip screen the main screen's order tracker opens for it. */
    private void openTheTrip(long order, OrderStatus status) throws Exception {
        server = StandIn.start();
        server.state.orders.put(order, status.name());
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        trip = StandIn.show(StandIn.nextStarted(home));
    }

    /** Signed in with an order whose driver has arrived: the trip screen's Cancel row opens the cancel reasons. */
    private CustomerCancelOrderActivity openTheCancel() throws Exception {
        openTheTrip(44L, OrderStatus.ARRIVED);
        RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        runUntil(() -> operations.getChildCount() == 4);
        // The Cancel row lies under the collapsed sheet's edge: the user drags the sheet up first.
        StandIn.dragUp(trip, operations.getChildAt(0));
        StandIn.tap(operations.getChildAt(3));
        CustomerCancelOrderActivity screen = StandIn.show(StandIn.nextStarted(trip));
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        runUntil(() -> reasons.getChildCount() == server.state.cancelReasons.size());
        return screen;
    }
}
