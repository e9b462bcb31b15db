package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.map.overlay.ActionConsumer;
import app.api2.BusinessVerticalType;
import app.checkout3.MainScreen;
import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.messages.EntityId;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.processor.Processor;
import app.repository.Repository;
import app.ride.ui.HomeCommand;
import app.ride.ui.OptionalList;
import app.signup.StartupStep;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInExchange;
import places.suggest.SavedPlace;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerMainActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void theStartUpFlowsMainPageOpensTheHomeScreen() throws Exception {
        // With a screen visible the session connects: to the server stand-in where app.api.hosts points.
        String hosts = System.getProperty("app.api.hosts");
        standIn = StandInServer.start(hosts == null ? 0 : URI.create(hosts.split(",")[0]).getPort(), StandInExchange::new);
        if (hosts == null) {
            System.setProperty("app.api.hosts", standIn.url());
        }
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Controller 0 (the start-up flow) of the screens' scope; its StartupLaunchStep shows the
        // home screen's controller as the main page (ActionConsumer 15, ChildManager.showMainPage)
        // through the scope's navigator.
        Processor scope = app.getSubComponent().createScope(this);
        AddCreditCardController startup = (AddCreditCardController) scope.getController(0);
        List steps = (List) startup.pipeline.steps;
        assertEquals("StartupLaunchStep", ((StartupStep) steps.get(steps.size() - 1)).getStepName());
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionConsumer(startup, 15).accept(4);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));

        CustomerMainActivity home = Robolectric.buildActivity(CustomerMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        assertNotNull(home.getMenuView());
        assertNotNull(home.findViewById(R.id.cost_view_text));
    }

    @Test
    public void thePriorityMessagesAndRecentPlacesShowTheirRows() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Processor scope = StandIn.signIn(app, standIn, this);
        // The start-up flow's main page, as its launch step builds and shows it (StartupStep 1, ActionConsumer 15).
        AddCreditCardController startup = (AddCreditCardController) scope.getController(0);
        MainScreen screen = new MainScreen(startup.context);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionConsumer(startup, 15).accept(screen.register());
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerMainActivity home = Robolectric.buildActivity(CustomerMainActivity.class, intent).setup().get();

        // The home screen's controller posts its priority messages and recent places to its view (HomePresenter).
        screen.post(HomeCommand.SHOW_PRIORITY_MESSAGES, List.of(new Repository(new EntityId(0L, 7L), 0L, "Free ride today", "Use it by midnight", null, null, null, false)));
        // The places card shows while rides are among the screen's verticals.
        OptionalList verticals = new OptionalList();
        verticals.items = new ArrayList<>(List.of(BusinessVerticalType.RIDE));
        screen.post(HomeCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, verticals);
        Waypoint airport = new Waypoint(LocationType.LOCATION);
        airport.displayName = "Airport";
        screen.post(HomeCommand.SHOW_RECENT_PLACES, List.of(new SavedPlace(3, airport, 0L, true)));
        RecyclerView messages = home.findViewById(R.id.product_list);
        RecyclerView places = home.findViewById(R.id.location_list);
        StandIn.runUntil(() -> messages.getChildCount() > 0 && places.getChildCount() > 0);
        assertEquals("Free ride today", ((TextView) messages.getChildAt(0).findViewById(R.id.label)).getText().toString());
        assertEquals("Airport", ((TextView) places.getChildAt(0).findViewById(R.id.content_binder)).getText().toString());
    }
}
