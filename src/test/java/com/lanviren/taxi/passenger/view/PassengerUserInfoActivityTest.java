package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.api2.BrandConfig;
import app.api2.Environment;
import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInExchange;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PassengerUserInfoActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theUserStepOpensTheFormForItsPresenter() throws Exception {
        String hosts = System.getProperty("app.api.hosts");
        server = StandInServer.start(hosts == null ? 0 : URI.create(hosts.split(",")[0]).getPort(), StandInExchange::new);
        if (hosts == null) {
            System.setProperty("app.api.hosts", server.url());
        }
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(app.getSubComponent());
        // A new user just signed in: the sign-in answer's properties (not registered yet) and brand, and the
        // account the session holds (a phone, no name yet).
        app.messages.AuthSucceededResponse signedIn = new app.messages.AuthSucceededResponse();
        signedIn.properties = new app.api2.PassengerProperties();
        BrandConfig brand = new BrandConfig();
        brand.serviceSpace = Environment.PRODUCTION;
        signedIn.config = brand;
        flow.getServiceActor().applyAuthSucceeded(signedIn);
        app.messages.AccountInfo account = new app.messages.AccountInfo();
        account.phone = "+9607771234";
        flow.getServiceActor().party = account;

        // The start-up flow's user step (SetupStep 1) opens the form for its UserInfoPresenter.
        flow.deeplinkStep.execute();
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        app.checkout3.UserInfoPresenter presenter = (app.checkout3.UserInfoPresenter) flow.childRegistry.map.get(flow);
        assertEquals(presenter.controllerId, started.requestCode);
        PassengerUserInfoActivity screen = Robolectric.buildActivity(PassengerUserInfoActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(screen, presenter.controllerInteractor.viewHolder.view);
        // The presenter has shown the form its state: the user's phone, split into code and number.
        assertEquals("+960", presenter.phoneCode.getCallingCode());
        assertEquals("7771234", presenter.nationalNumber);
    }

    @Test
    public void theSetupStepOpensTheProfileForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What SetupStep's showUserInfoPage runs (ActionConsumer kind 18) with the flow's navigator.
        navigator.open(PassengerUserInfoActivity.class, 18, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(18, started.requestCode);

        PassengerUserInfoActivity screen =
                Robolectric.buildActivity(PassengerUserInfoActivity.class, started.intent).setup().get();
        ViewGroup phoneHolder = screen.findViewById(R.id.edit_phone_layout);
        assertSame(phoneHolder, screen.phoneBinding().holder);
        ((binding.TextViewBinding<?>) screen.title()).setText("Profile");
        assertEquals("Profile", ((android.widget.TextView) screen.findViewById(R.id.user_info_title)).getText().toString());
    }
}
