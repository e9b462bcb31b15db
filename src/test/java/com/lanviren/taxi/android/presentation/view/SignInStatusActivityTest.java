package com.lanviren.taxi.android.presentation.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import android.os.Looper;
import app.processor.Processor;
import app.session.SessionEvent;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SignInStatusActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSignInStepOpensTheStatusPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What SignInStep's showSignInStatusPage runs (ActionConsumer kind 17) with the flow's navigator.
        navigator.open(SignInStatusActivity.class, 17, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(17, started.requestCode);

        SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class, started.intent).setup().get();
        screen.setEnabled(false);
        assertFalse(screen.findViewById(R.id.sign_in_status_primary_button).isEnabled());
        screen.setVisible(false);
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_status_container).getVisibility());
    }

    /**
     * The connection status controller tells the same operation screen what the session's state
     * is (its commands are the info screens' InfoScreenAction): connecting shows its title and the progress.
     */
    @Test
    public void theConnectionStatusShowsConnecting() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.ConnectionStatusController status = new app.checkout.flow.ConnectionStatusController(navigation.cache, null);
        app.getAppComponent().c.open(SignInStatusActivity.class, status.register(), CardScanResult.RIGHT_TO_LEFT);
        SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView subtitle = screen.findViewById(R.id.sign_in_status_subtitle);
        assertEquals("", subtitle.getText().toString());
        status.applyConnectionStatus(SessionEvent.InitializingApp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(status.serviceActor.strings().connectingTitle(), subtitle.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_status_progress).getVisibility());
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theFirstSignInStepsStatusPageShowsItsProgressAndTitle() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        // Signed in with a permit the stand-in granted, the start-up flow not run: from the launcher the first
        // sign-in step's page follows the new user's profile form, which waits for the form's save (issue 30).
        long permit = server.state.grants.incrementAndGet();
        server.state.permits.put(permit, "+9607771234");
        Processor scope = app.getSubComponent().createScope(this);
        scope.chatController.authPermit = new app.messages.EntityId(0L, permit);
        scope.chatController.flushPendingEvents();
        runUntil(() -> scope.chatController.ready);
        scope.chatController.signIn();
        runUntil(() -> scope.chatController.lastEvent == SessionEvent.SignedIn);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // The start-up flow's first sign-in step opens its status page (FactorySupplier 21, ActionConsumer 14).
        app.creditcard.AddCreditCardController flow = (app.creditcard.AddCreditCardController) scope.getController(0);
        flow.pinStep.execute();
        runUntil(() -> shadowOf(front).peekNextStartedActivityForResult() != null);
        SignInStatusActivity screen = Robolectric.buildActivity(SignInStatusActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Its controller's commands reach the operation screen (StateStore kind 1): the progress shows,
        // the progress title is the text, the update-available check stays off.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_status_progress).getVisibility());
        assertEquals(flow.pinStep.pendingStep.strings.get().getProgressTitle(),
                ((android.widget.TextView) screen.findViewById(R.id.sign_in_status_subtitle)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_status_review).getVisibility());
    }

}
