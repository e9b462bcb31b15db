package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.map.overlay.ActionConsumer;
import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.signup.StartupStep;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInExchange;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerMainActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            standIn.close();
        }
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
}
