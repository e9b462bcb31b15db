package com.lanviren.taxi.android.presentation.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theTopicsRouterOpensTheDetailsWhoseSubmitSendsItsText() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation.KindWrapper(new app.base.BaseComponent(app, new Cache(), navigator), 0).accept(4);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(FeedbackDetailsActivity.class.getName(), started.intent.getComponent().getClassName());

        FeedbackDetailsActivity screen = Robolectric.buildActivity(FeedbackDetailsActivity.class, started.intent).setup().get();
        app.widget.ButtonWidget submit = (app.widget.ButtonWidget) screen.submitLazy.getValue();
        String[] sent = new String[1];
        submit.bindConsumer(text -> sent[0] = text);
        submit.setValue("Send");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Send", sent[0]);
    }

    @Test
    public void aFeedbackWithAnEmailIsSentToTheServer() throws Exception {
        server.StandInServer standIn = testsupport.StandIn.start();
        try {
            PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
            app.base.BaseComponent source = new app.base.BaseComponent(application, application.getSubComponent(), application.getAppComponent().c);
            Activity front = Robolectric.buildActivity(Activity.class).setup().get();
            // A returning user, signed in with a permit the stand-in granted.
            StandIn.signIn(application, standIn, this);

            // A topic chosen on the topics screen (TopicsController): its screen (ScreenFactory 10) on KindWrapper 0.
            app.checkout.flow.Controller controller = (app.checkout.flow.Controller) new app.checkout.flow.ScreenFactory(
                    10, source, app.messages.FeedbackCategory.PROPOSE_AN_IDEA).get();
            new app.navigation.KindWrapper(source, 0).accept(controller.register());
            FeedbackDetailsActivity screen = Robolectric.buildActivity(FeedbackDetailsActivity.class,
                    shadowOf(front).getNextStartedActivity()).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            // The send button is enabled once an e-mail is typed; sending asks the server, which keeps the feedback.
            View send = screen.findViewById(R.id.btnTrip);
            assertFalse(send.isEnabled());
            ((EditText) screen.findViewById(R.id.btnSubmit)).setText("rider@example.org");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(send.isEnabled());
            send.performClick();
            runUntil(() -> !standIn.state.feedback.isEmpty());
            assertEquals("rider@example.org", standIn.state.feedback.get(0).email);
            assertEquals(app.messages.FeedbackCategory.PROPOSE_AN_IDEA, standIn.state.feedback.get(0).category);
            // The server's answer shows on the screen's message bar.
            runUntil(() -> {
                TextView bar = screen.findViewById(R.id.message_bottom_bar_text);
                return bar != null && "Your feedback has been sent".contentEquals(bar.getText());
            });
        } finally {
            standIn.close();
        }
    }

}
