package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.api2.OptionType;
import app.checkout3.MainScreen;
import server.StandInServer;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.messages.Location2;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerTaxiOptionsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theOptionsAreListedAndAChosenOneGoesOnTheOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        CustomerMainActivity home = StandIn.mainScreen(app, server, this);
        // At a place the stand-in knows: "Where to?", the destination typed and its hint picked, the summary's options row.
        ((Processor) app.getSubComponent().createScope(this)).onLocation(new Location2(4.1727, 73.5094, System.currentTimeMillis()));
        home.findViewById(R.id.map_fragment).performClick();
        CustomerEditWaypointsActivity waypoints = StandIn.show(StandIn.nextStarted(home));
        ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) waypoints.findViewById(R.id.edit_waypoints_second_address)).editText.setText("airport");
        RecyclerView hints = waypoints.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> CustomerMainActivityTest.hintRow(hints, "Velana International Airport") != null);
        CustomerMainActivityTest.hintRow(hints, "Velana International Airport").performClick();
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        TextView options = summary.findViewById(R.id.comment);
        assertEquals("Options", options.getText().toString());
        StandIn.tap(options);
        CustomerTaxiOptionsActivity screen = StandIn.show(StandIn.nextStarted(summary));
        RecyclerView list = screen.findViewById(R.id.taxi_options_list);
        // Every option type is listed; a tapped option and done put it on the order.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == OptionType.values().length);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.done_button).performClick();
        MainScreen main = (MainScreen) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        runUntil(() -> java.util.Collections.singletonList(OptionType.OPTION_3).equals(main.orderStream.discounts.getValue()));
        assertTrue(screen.isFinishing());
    }
}
