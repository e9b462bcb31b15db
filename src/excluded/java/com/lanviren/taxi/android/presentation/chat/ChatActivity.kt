package com.lanviren.taxi.android.presentation.chat

import android.os.Bundle
import app.chat.ChatItemFactory
import app.compose.ComposeView
import app.emergency.LazyViewHolderBase
import app.layouts.ActivityLayouts
import com.lanviren.taxi.android.R
import delegates.Lazies

/** Chat screen of one order: the message list, the message input and the send button. */
class ChatActivity : LazyViewHolderBase(), ComposeView {

    /** Each index selects one view from ChatItemFactory: 0 the message list, 1 the send button, 2 the input. */
    @JvmField
    val dialogView = Lazies.lazy(ChatItemFactory(this, 0))
    @JvmField
    val sendButtonWidget = Lazies.lazy(ChatItemFactory(this, 1))
    @JvmField
    val buttonHolder = Lazies.lazy(ChatItemFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_chat)
    }

    companion object {
        /** The views are made on first read, under a lock (Lazies.lazy). */
        @JvmField
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
    }
}
