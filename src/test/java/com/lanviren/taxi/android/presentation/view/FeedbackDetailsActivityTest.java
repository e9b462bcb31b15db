package com.lanviren.taxi.android.presentation.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.view.View;
import android.widget.EditText;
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
public class FeedbackDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void aFeedbackWithAnAddressIsSentAsTypedToTheServer() throws Exception {
        server.StandInServer standIn = testsupport.StandIn.start();
        try {
            // The feedback topics (the side menu's row after the launcher sign-in): "I want to propose an idea" tapped.
            FeedbackTopicsActivity topics = FeedbackTopicsActivityTest.openTopics(standIn, this);
            androidx.recyclerview.widget.RecyclerView list = topics.findViewById(R.id.feedback_topics_list);
            runUntil(() -> list.getChildCount() == 5 && list.getChildAt(3).isShown());
            StandIn.tap(list.getChildAt(3));
            FeedbackDetailsActivity screen = StandIn.show(StandIn.nextStarted(topics));
            shadowOf(android.os.Looper.getMainLooper()).idle();

            // The send button is enabled once an address is typed (MessageSendController's DETAILS_CHANGED asks for a
            // non-empty one, not a well-formed one), so a malformed one is sent as typed; the server keeps the feedback.
            View send = screen.findViewById(R.id.btnTrip);
            assertFalse(send.isEnabled());
            EditText address = screen.findViewById(R.id.btnSubmit);
            StandIn.type(address, "not-an-address");
            StandIn.tap(send);
            // The tap goes out once the button has been quiet for a moment (a debounce on the app's scheduler, in real time).
            runUntil(() -> !standIn.state.feedback.isEmpty());
            assertEquals("not-an-address", standIn.state.feedback.get(0).email);
            assertEquals(app.messages.FeedbackCategory.PROPOSE_AN_IDEA, standIn.state.feedback.get(0).category);
            // The server's answer shows on the screen's message bar.
            runUntil(() -> {
                TextView bar = screen.findViewById(R.id.message_bottom_bar_text);
                return bar != null && "Your feedback has been sent".contentEquals(bar.getText());
            });
        } finally {
            StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
        }
    }

}
