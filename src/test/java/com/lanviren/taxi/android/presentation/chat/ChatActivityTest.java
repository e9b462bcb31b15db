package com.lanviren.taxi.android.presentation.chat;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.OrderStatus;
import app.emergency.BaseActivity;
import com.lanviren.taxi.android.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerTripActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void theDriverAndThePassengerWriteToEachOther() throws Exception {
        ChatActivity screen = openTheChat();
        RecyclerView list = screen.findViewById(R.id.chat_messages_list);
        // The driver writes (the stand-in pushes OrderChatMessage 799): the message is listed.
        standIn.state.driverWrites(44L, "I am outside");
        runUntil(() -> list.getChildCount() == 1);
        assertEquals("I am outside", text(list, 0));
        assertEquals("Driver", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The passenger's answers go to the stand-in (SendOrderChatMessageRequest), which keeps them in the order's chat,
        // and are listed too.
        send(screen, "Coming down");
        runUntil(() -> list.getChildCount() == 2);
        send(screen, "Two minutes");
        runUntil(() -> list.getChildCount() == 3 && standIn.state.chatMessages.get(44L).size() == 2);
        assertEquals(java.util.List.of("Coming down", "Two minutes"), standIn.state.chatMessages.get(44L));
    }

    @Test
    public void theDriverAnswersAfterThePassengersSends() throws Exception {
        ChatActivity screen = openTheChat();
        RecyclerView list = screen.findViewById(R.id.chat_messages_list);
        send(screen, "Where are you?");
        runUntil(() -> list.getChildCount() == 1);
        send(screen, "I wait at the door");
        runUntil(() -> list.getChildCount() == 2 && standIn.state.chatMessages.get(44L).size() == 2);
        // Once the sends are answered, the driver's later messages are listed as they come.
        standIn.state.driverWrites(44L, "Around the corner");
        standIn.state.driverWrites(44L, "I see you");
        runUntil(() -> list.getChildCount() == 4);
        assertEquals(java.util.Set.of("Around the corner", "I see you"), java.util.Set.of(text(list, 0), text(list, 1)));
        // The sent messages have left their sending state: the chat keeps none waiting for its key.
        app.tasks.ChatMessageStore store = (app.tasks.ChatMessageStore) ((app.flow3.PendingResults)
                ((app.callbacks3.ChatPresenter) screen.screenController).dataHolder.pending).dispatcher.get();
        assertFalse(((java.util.Map) store.messagesStore.parent).containsKey(new app.messages.EntityId(0L, 44L)));
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        ChatActivity screen = openTheChat();
        // Send is enabled only while the draft holds more than blanks.
        View send = screen.findViewById(R.id.chat_input);
        type(screen, "   ");
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        assertFalse(send.isEnabled());
        assertFalse(standIn.state.chatMessages.containsKey(44L));
        type(screen, "a");
        assertTrue(send.isEnabled());
    }

    /** Signed in with an order on its way (its chat on), the trip screen's Messages button opens the chat with the driver. */
    private ChatActivity openTheChat() throws Exception {
        standIn = StandIn.start();
        standIn.state.orders.put(44L, OrderStatus.STARTED.name());
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);
        CustomerTripActivity trip = StandIn.show(StandIn.nextStarted(home));
        TextView messages = trip.findViewById(com.lanviren.taxi.customer.R.id.driver);
        runUntil(() -> "Messages".contentEquals(messages.getText()));
        StandIn.tap(messages);
        return StandIn.show(StandIn.nextStarted(trip));
    }

    /** The text of the listed message at the position. */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.chat_message_text)).getText().toString();
    }

    /** Types the message into the chat's input (the field has the focus) key by key. */
    private static void type(ChatActivity screen, String message) {
        EditText input = screen.findViewById(R.id.chat_send_button);
        input.requestFocus();
        for (char key : message.toCharArray()) {
            input.append(String.valueOf(key));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Types the message and taps send, which the typed message has enabled. */
    private static void send(ChatActivity screen, String message) {
        type(screen, message);
        View send = screen.findViewById(R.id.chat_input);
        assertTrue(send.isShown() && send.isEnabled());
        StandIn.tap(send);
    }
}
