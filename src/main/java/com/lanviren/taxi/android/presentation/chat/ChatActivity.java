package com.lanviren.taxi.android.presentation.chat;

import android.os.Bundle;

import app.chat.ChatItemFactory;
import app.compose.ComposeView;
import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * Chat with the driver (or support): the messages, newest at the bottom, the message input and the
 * send button; the views are made on first read by ChatItemFactory and bound by the chat presenter
 * through app.payment.ValueExtractor (kinds 13 to 15).
 */
public class ChatActivity extends LazyViewHolderBase implements ComposeView {

    /** The list mode the chat's views are made in (one mode). */
    public static final int mode = 0;

    /** The messages (chat_messages_list). */
    public final LazyValue dialogView = Lazies.create(new ChatItemFactory(this, 0));
    /** Send (chat_send_button). */
    public final LazyValue sendButtonWidget = Lazies.create(new ChatItemFactory(this, 1));
    /** The message being written (chat_input). */
    public final LazyValue buttonHolder = Lazies.create(new ChatItemFactory(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);
    }
}
