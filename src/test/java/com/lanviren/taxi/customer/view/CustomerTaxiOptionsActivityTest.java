package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.api2.OptionType;
import app.checkout3.ActionHandler;
import app.checkout3.MainScreen;
import app.order.CreateOrderStream2;
import server.StandInServer;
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
    public void theNavigationHandlerOpensTheTaxiOptions() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; destination 23 is the taxi options.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigationHandler(navigation, 23).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerTaxiOptionsActivity.class.getName(), intent.getComponent().getClassName());

        CustomerTaxiOptionsActivity screen = Robolectric.buildActivity(CustomerTaxiOptionsActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.list));
        assertNotNull(screen.findViewById(R.id.done_button));
    }

    @Test
    public void theOptionsAreListedAndAChosenOneGoesOnTheOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        StandIn.signIn(app, server, this);
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The options screen's controller for the order's options (the order form's options, route 23).
        CreateOrderStream2 order = new MainScreen(app.getSubComponent()).orderStream;
        ActionHandler controller = new ActionHandler(navigation.cache, order.discounts);
        new NavigationHandler(navigation, 23).accept(controller.register());
        CustomerTaxiOptionsActivity screen = Robolectric.buildActivity(CustomerTaxiOptionsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.taxi_options_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Every option type is listed, none chosen; a tapped option and done put it on the order.
        assertEquals(OptionType.values().length, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.done_button).performClick();
        runUntil(() -> java.util.Collections.singletonList(OptionType.OPTION_3).equals(order.discounts.getValue()));
        assertTrue(screen.isFinishing());
    }
}
