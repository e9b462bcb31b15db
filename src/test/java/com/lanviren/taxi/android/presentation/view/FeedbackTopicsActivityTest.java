package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
public class FeedbackTopicsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theMenuRouterOpensTheFeedbackTopics() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new app.navigation2.NavigationHandler(new app.navigation2.Context2(app, new Cache(), navigator), 14).accept(14);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(FeedbackTopicsActivity.class.getName(), started.intent.getComponent().getClassName());

        FeedbackTopicsActivity screen = Robolectric.buildActivity(FeedbackTopicsActivity.class, started.intent).setup().get();
        assertNotNull(screen.findViewById(R.id.feedback_topics_title));
        assertNotNull(screen.findViewById(R.id.feedback_topics_list));
    }

    @Test
    public void theTopicsShowAndATopicOpensTheFeedbackForm() throws Exception {
        server = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        testsupport.StandIn.signIn(app, server, this);
        // The menu's feedback item (MainMenuPresenter item 6): the topics controller (ScreenFactory 7) on NavigationHandler 14.
        app.checkout.flow.Controller topics = (app.checkout.flow.Controller) new app.navigation2.ScreenFactory(navigation, 7).get();
        new app.navigation2.NavigationHandler(navigation, 14).accept(topics.register());
        FeedbackTopicsActivity screen = Robolectric.buildActivity(FeedbackTopicsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.feedback_topics_list);
        testsupport.StandIn.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("I want to propose an idea", ((TextView) list.getChildAt(3).findViewById(R.id.confirm_button)).getText().toString());
        // A tap on a topic opens the feedback form for it.
        list.getChildAt(3).performClick();
        testsupport.StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FeedbackDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
