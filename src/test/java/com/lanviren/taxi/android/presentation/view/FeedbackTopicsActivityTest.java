package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTopicsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theMenusFeedbackRowShowsTheTopicsAndATopicOpensTheFeedbackForm() throws Exception {
        server = testsupport.StandIn.start();
        FeedbackTopicsActivity screen = openTopics(server, this);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.feedback_topics_list);
        testsupport.StandIn.runUntil(() -> list.getChildCount() == 5 && list.getChildAt(3).isShown());
        assertEquals("I want to propose an idea", ((TextView) list.getChildAt(3).findViewById(R.id.confirm_button)).getText().toString());
        // A tap on a topic opens the feedback form for it.
        testsupport.StandIn.tap(list.getChildAt(3));
        assertEquals(FeedbackDetailsActivity.class.getName(), testsupport.StandIn.nextStarted(screen).getComponent().getClassName());
    }

    /** Signed in from the launcher on the main screen (the brand's feedback open at the stand-in): the side menu's Feedback row opens the topics. */
    static FeedbackTopicsActivity openTopics(server.StandInServer server, Object owner) throws Exception {
        server.state.feedbackOpen = true;
        com.lanviren.taxi.customer.view.CustomerMainActivity main = testsupport.StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, owner);
        testsupport.StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(main, "Feedback"));
        return testsupport.StandIn.show(testsupport.StandIn.nextStarted(main));
    }
}
