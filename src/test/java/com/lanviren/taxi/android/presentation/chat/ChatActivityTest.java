package com.lanviren.taxi.android.presentation.chat;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.session.SessionManager2;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (standIn != null) {
            standIn.close();
        }
    }

    @Test
    public void aSentMessageIsAnsweredByTheServer() throws Exception {
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it: with a screen visible the session connects.
        DefaultViewModel navigator = app.getAppComponent().c;
        Robolectric.buildActivity(Activity.class).setup();
        SessionManager2 session = StandIn.signIn(app, standIn, this).chatController;

        ChatActivity screen = openTheChat();
        send(screen, "I am at the gate");
        // The message goes to the stand-in (SendOrderChatMessageRequest), which keeps it in the order's chat
        // and answers with its key: the request leaves the session's queue, and the message shows.
        runUntil(() -> standIn.state.chatMessages.containsKey(7L));
        assertEquals(java.util.List.of("I am at the gate"), standIn.state.chatMessages.get(7L));
        runUntil(() -> session.config.queue.items.isEmpty());
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.chat_messages_list);
        runUntil(() -> list.getChildCount() == 1);
        android.widget.TextView text = list.getChildAt(0).findViewById(com.lanviren.taxi.android.R.id.chat_message_text);
        assertEquals("I am at the gate", text.getText().toString());
    }

    @Test
    public void theRideRouterOpensTheChat() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The ride screens open the chat with the driver through RideScreenRouter route 7.
        new RideScreenRouter(new Context2(app, null, navigator), 7).accept(27);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(27, started.requestCode);

        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.dialogView.getValue());
        assertNotNull(screen.sendButtonWidget.getValue());
    }

    @Test
    public void theChatSendsTheTypedMessageAndShowsIt() throws InterruptedException {
        ChatActivity screen = openTheChat();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.chat_messages_list);
        assertEquals(0, list.getAdapter().getItemCount());
        send(screen, "I am at the gate");
        // ChatPresenter keeps the message in the chat's store and shows it at once.
        runUntil(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView text = list.getChildAt(0).findViewById(com.lanviren.taxi.android.R.id.chat_message_text);
        assertEquals("I am at the gate", text.getText().toString());
    }

    @Test
    public void aBlankMessageIsNotSent() throws InterruptedException {
        ChatActivity screen = openTheChat();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.chat_messages_list);
        send(screen, "   ");
        // Past the send button's debounce: the presenter ignores input made only of whitespace.
        Thread.sleep(2 * app.operators.ScheduleOperator.WINDOW_MS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The trip opens the chat with its driver (FragmentFactory 2: the order's id and its driver's id) through ride route 7. */
    private static ChatActivity openTheChat() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller chat = new app.callbacks3.ChatPresenter(navigation.cache,
                new app.messages.EntityId(1, 7), new app.messages.EntityId(2, 9));
        new RideScreenRouter(navigation, 7).accept(chat.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** Types the message into the chat's input (the field has the focus) and taps send. */
    private static void send(ChatActivity screen, String message) {
        android.widget.EditText input = screen.findViewById(com.lanviren.taxi.android.R.id.chat_send_button);
        input.requestFocus();
        input.setText(message);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(com.lanviren.taxi.android.R.id.chat_input).performClick();
    }

    /** The send button's clicks are debounced on the background scheduler, then handled on the main thread. */
}
