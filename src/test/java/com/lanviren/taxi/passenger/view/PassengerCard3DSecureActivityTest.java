package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.payment.threeds2.RetryableTask;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerCard3DSecureActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void navigatorOpensThe3DSecurePage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigateToActivity(new AppComponent(app, app.getSubComponent(), app.getAppComponent().c), 0).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        PassengerCard3DSecureActivity screen = Robolectric.buildActivity(PassengerCard3DSecureActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_3ds_web_view));
        // The 3-D Secure flow loads the bank's page in the layout's web view (RetryableTask kind 9).
        org.junit.Assert.assertSame(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_3ds_web_view), new RetryableTask(screen, 9).invoke());
    }

    /**
     * A card that asks for 3-D Secure (the stand-in keeps its save processing, with its check's
     * page) opens the 3-D Secure page for its check (CardAuthController) over the add-card form;
     * the page's challenge is the 3-D Secure SDK's, whose stand-in answers not authorised: the
     * check reports the card failed and the page closes.
     */
    @Test
    public void aCardAskingFor3DSecureOpensThePageAndItsCheckReportsTheAnswer() throws Exception {
        server = com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest.signIn(this);
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity form =
                com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest.addCard(application, "4000 0027 6000 3184");
        testsupport.StandIn.runUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PassengerCard3DSecureActivity.class.getName(), started.intent.getComponent().getClassName());
        PassengerCard3DSecureActivity page = Robolectric.buildActivity(PassengerCard3DSecureActivity.class, started.intent).setup().get();
        app.checkout.flow.CardAuthController check = (app.checkout.flow.CardAuthController) page.screenController;

        // The page asks for its challenge.
        check.handleAction(new app.intents.CardAuthEffect(app.intents.CardAuthState.START_CHALLENGE, null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(check.threeDSecureSucceeded);
        org.junit.Assert.assertTrue(page.isFinishing());
        payment.checkout.CheckoutFlow cardCheck = ((app.checkout3.RideMapScreen) form.screenController).presenter.threeDsQueue.check;
        assertEquals(1, ((java.util.Set) cardCheck.failedCards).size());
        org.junit.Assert.assertTrue(((java.util.Set) cardCheck.completedCards).isEmpty());
    }
}
