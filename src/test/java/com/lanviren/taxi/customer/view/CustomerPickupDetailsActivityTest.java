package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking2.CustomerOrderStep;
import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.order.CreateOrderStream2;
import app.subjects.SubjectValues;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.presentation.order.ViewFieldMapper;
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

    @Test
    public void theWalletRouterOpensThePickupDetails() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; route 10 is the pickup details.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(navigation, 10).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerPickupDetailsActivity.class.getName(), intent.getComponent().getClassName());

        CustomerPickupDetailsActivity screen = Robolectric.buildActivity(CustomerPickupDetailsActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The pickup details presenter's view mapper reads the confirm and skip buttons.
        assertNotNull(new ViewFieldMapper(19).apply(screen));
        assertNotNull(new ViewFieldMapper(20).apply(screen));
        assertNotNull(screen.findViewById(R.id.title));
        assertNotNull(screen.findViewById(R.id.confirm_button));
    }

    private MainScreen main;

    /** Signed in, the details form as the confirm page's pickup details row (OrderDetailsAction.SHOW_PICKUP_DETAILS) opens it. */
    private CustomerPickupDetailsActivity openDetails() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        main = new MainScreen(app.getSubComponent());
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        main.route.add(main.route.createItem(pickup));
        new CustomerOrderStep(main, main, 0).show();
        CustomerConfirmOrderActivity page = Robolectric.buildActivity(CustomerConfirmOrderActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        page.findViewById(R.id.callTaxiHolder).performClick();
        runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        return Robolectric.buildActivity(CustomerPickupDetailsActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void theConfirmPagesPickupDetailsPutTheTypedEntranceAndNoteOnTheOrder() throws Exception {
        CustomerPickupDetailsActivity details = openDetails();
        // The typed entrance names the pickup and the typed comment is the order's note once done is tapped.
        ((TextView) details.findViewById(R.id.pickup_details_entrance)).setText("Gate 2");
        ((TextView) details.findViewById(R.id.pickup_details_comment)).setText("By the blue door");
        details.findViewById(R.id.pickup_details_submit_button).performClick();
        // The step keeps both, then completes: the form closes.
        runUntil(details::isFinishing);
        CreateOrderStream2 order = main.orderStream;
        assertEquals(Optional.of("By the blue door"), SubjectValues.current(order.note));
        assertEquals("Gate 2", order.driverRegistry.getItem(0).waypoint.address.name);
    }

    @Test
    public void theFormsCrossClosesItAndLeavesTheOrder() throws Exception {
        CustomerPickupDetailsActivity details = openDetails();
        ((TextView) details.findViewById(R.id.pickup_details_comment)).setText("By the blue door");
        // The toolbar's icon (CheckoutStep's CROSS) is the form's EXIT: the step completes and the form closes, the typed note unkept.
        details.findViewById(R.id.toolbar_icon_left).performClick();
        runUntil(details::isFinishing);
        assertEquals(Optional.empty(), SubjectValues.current(main.orderStream.note));
    }
}
