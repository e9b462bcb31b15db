package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.customer.R;
import app.api2.Order;
import app.api2.OrderLog;
import app.api2.CancellationReason;
import app.api2.OrderStatus;
import app.dialog.InputDialog;
import app.api2.UpdateOrderPassengerMessage;
import app.checkout.flow.Controller;
import app.messages.EntityId;
import app.navigation2.FragmentFactory;
import app.navigation2.WalletScreenRouter;
import app.passenger.PassengerOrder;
import app.timing.TimeSyncer;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerCancelOrderActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void aChosenReasonCancelsTheOrder() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);

        // An order the stand-in holds, still searching; the order details open its cancel (FragmentFactory 0) through wallet route 2.
        server.state.orders.put(44L, OrderStatus.SEARCH.name());
        UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
        message.order = new Order();
        message.order.orderId = new EntityId(0L, 44L);
        message.order.orderStatus = OrderStatus.SEARCH;
        message.order.orderLog = new OrderLog();
        Controller cancel = new FragmentFactory(navigation, new PassengerOrder(new TimeSyncer(), message), 0).get();
        new WalletScreenRouter(navigation, 2).accept(cancel.register());
        CustomerCancelOrderActivity screen = Robolectric.buildActivity(CustomerCancelOrderActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();

        // The reasons the stand-in allows (its CancellationInfoResponse) show; the first one picked cancels the order there.
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        runUntil(() -> reasons.getAdapter().getItemCount() == server.state.cancelReasons.size());
        // Each row shows its reason's text (the stand-in's first: CHANGED_MY_MIND).
        assertEquals("I changed my mind", ((android.widget.TextView) reasons.getChildAt(0).findViewById(R.id.content)).getText().toString());
        reasons.getChildAt(0).performClick();
        runUntil(() -> cancel.isFinished);
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name(), server.state.orders.get(44L));
    }

    @Test
    public void aCustomReasonAsksForItsTextAndCancelsWithIt() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        server.state.orders.put(44L, OrderStatus.SEARCH.name());
        UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
        message.order = new Order();
        message.order.orderId = new EntityId(0L, 44L);
        message.order.orderStatus = OrderStatus.SEARCH;
        message.order.orderLog = new OrderLog();
        Controller cancel = new FragmentFactory(navigation, new PassengerOrder(new TimeSyncer(), message), 0).get();
        new WalletScreenRouter(navigation, 2).accept(cancel.register());
        CustomerCancelOrderActivity screen = Robolectric.buildActivity(CustomerCancelOrderActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.reasonsList);
        runUntil(() -> reasons.getAdapter().getItemCount() == server.state.cancelReasons.size());

        // The custom reason asks for its text in a form dialog; the text typed and sent cancels the order with it.
        reasons.getChildAt(server.state.cancelReasons.indexOf(CancellationReason.CUSTOM_REASON)).performClick();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof InputDialog);
        InputDialog form = (InputDialog) ShadowDialog.getLatestDialog();
        form.inputField.editText.setText("Plans changed");
        form.press(0);
        runUntil(() -> cancel.isFinished);
        assertEquals(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO.name(), server.state.orders.get(44L));
        assertEquals("Plans changed", server.state.cancelComments.get(44L));
    }

    @Test
    public void theRideRouterOpensTheCancelScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The ride screens open the order cancel through RideScreenRouter route 11.
        new RideScreenRouter(new Context2(app, null, navigator), 11).accept(31);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(31, started.requestCode);

        CustomerCancelOrderActivity screen = Robolectric.buildActivity(CustomerCancelOrderActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.cancelReasonLazy.getValue());
        assertNotNull(screen.cancelButtonLazy.getValue());
    }
}
