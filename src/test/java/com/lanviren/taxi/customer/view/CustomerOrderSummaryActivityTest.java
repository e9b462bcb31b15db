package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.util6.JsonHelper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerOrderSummaryActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theSummaryShowsThePickupWhereTheDeviceIsAndTheRegionsServiceClass() throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen, the device at a place the stand-in knows (in its area): "Where to?", and the
        // pickup confirmed without a destination (the region asks for none).
        StandIn.allowLocation();
        CustomerMainActivity home = StandIn.mainScreen(app, server, this);
        MainScreen main = (MainScreen) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.tap(home.findViewById(R.id.map_fragment));
        CustomerEditWaypointsActivity waypoints = StandIn.show(StandIn.nextStarted(home));
        StandIn.runUntil(() -> JsonHelper.placeOf(main.orderStream).region != null);
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        // Its pickup row describes the address the stand-in gave for the point (665), its list the region's one
        // service class by the stand-in's tariff name.
        TextView pickup = summary.findViewById(R.id.pickup_address);
        RecyclerView services = summary.findViewById(R.id.services);
        StandIn.runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText().toString()) && services.getChildCount() > 0);
        assertEquals(1, services.getChildCount());
        StandIn.runUntil(() -> server.state.walletMerchantName.equals(((TextView) services.getChildAt(0)).getText().toString()));
        // On a phone's screen the rows the ordering path taps lie on it: the pickup, the classes, payment, order and time.
        for (int row : new int[] {R.id.pickup_address, R.id.services, R.id.payment, R.id.order_button, R.id.schedule_button}) {
            testsupport.OnScreen.assertOnScreen(summary.findViewById(row));
        }
        // No label or button it shows is blank.
        assertEquals(java.util.List.of(), StandIn.blankViews(summary.getWindow().getDecorView()));
    }

    @Test
    public void afterTheBackKeyOnTheSummaryWhereToOpensTheRouteFormAgain() throws Exception {
        // Signed in where the stand-in takes rides: Where to?, a hint picked as the dropoff, the summary.
        MainScreen[] main = new MainScreen[1];
        CustomerMainActivityTest booking = new CustomerMainActivityTest();
        booking.standIn = server = StandIn.start();
        CustomerOrderSummaryActivity summary = booking.toSummary(main, "airport", "Velana International Airport");
        // The back key leaves the summary; the main screen's Where to? opens the route form again.
        summary.onBackPressed();
        StandIn.runUntil(summary::isFinishing);
        CustomerMainActivity home = (CustomerMainActivity) main[0].controllerInteractor.viewHolder.view;
        StandIn.tap(home.findViewById(R.id.map_fragment));
        assertEquals(CustomerEditWaypointsActivity.class.getName(), StandIn.nextStarted(home).getComponent().getClassName());
    }

    /** The intent of the page or sheet the activity opened, once it has opened one, which is the expected screen. */
    static Intent sheetOf(Activity page, Class<?> expected) throws Exception {
        StandIn.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
