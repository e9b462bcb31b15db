/*
 * Callback for ChatPresenter whose mode is fixed at construction. Mode 0 takes a message, adds it
 * to the presenter's set, raises latestTimestamp and republishes; any other mode takes a
 * Disposable and shows progress.
 */
package app.callbacks3;

import app.events2.MessageAction;
import app.functional.ValueConsumer;
import app.disposables.Disposable;
import payment2.RoutingKey;

public final class ChatUpdateConsumer implements ValueConsumer {
    public final int behavior;
    public final ChatPresenter chat;

    public ChatUpdateConsumer(ChatPresenter consumer, int i) {
        this.behavior = i;
        this.chat = consumer;
    }

    @Override
	public final void accept(Object query) {
		int i = this.behavior;
		if (i != 0) {
			Disposable disposable = (Disposable) query;
			ChatPresenter consumer = chat;
			consumer.emitActionWithValue(MessageAction.SHOW_PROGRESS, Boolean.TRUE);
			return;
		}
		RoutingKey routingKey = (RoutingKey) query;
		ChatPresenter consumer = chat;
		consumer.messages.add(routingKey);
		// Example: with latestTimestamp at 250, an incoming message at 300 moves it to 300, while
		// a late message at 200 keeps 250.
		consumer.latestTimestamp = Math.max(consumer.latestTimestamp, routingKey.resolveId(1).longValue());
		consumer.publishMessages();
	}
}
