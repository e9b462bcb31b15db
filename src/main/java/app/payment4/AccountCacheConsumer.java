package app.payment4;

import java.util.Map;

import app.functional.ValueConsumer;
import app.messages.EntityId;
import app.messages.MessageKey;
import app.flow3.PendingResults;
import app.tasks.ChatMessageStore;
import app.holder.ResultPair;
import app.trip.state.FormatContext;
import payment2.RoutingKey;

/**
 * Updates the message store after a send. Mode 0 handles success, with a MessageKey, and any other
 * mode handles failure, with a Throwable.
 */
public final class AccountCacheConsumer
implements ValueConsumer {
    public final int mode;
    public final ResultPair holder;
    public final RoutingKey entry;

    public AccountCacheConsumer(ResultPair resultPair, RoutingKey routingKey, int n) {
        this.mode = n;
        this.holder = resultPair;
        this.entry = routingKey;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                MessageKey messageKey = (MessageKey)object;
                PendingResults pendingResults = (PendingResults)this.holder.target;
                ChatMessageStore store = (ChatMessageStore)pendingResults.dispatcher.get();
                RoutingKey routingKey = this.entry;
                // The pending entry is removed before its external id is stored under the same
                // routing key.
                store.removeMessage(routingKey);
                ((ChatMessageStore)pendingResults.dispatcher.get()).storeExternalId(routingKey, messageKey);
                return;
            }
            default: {
                Throwable error = (Throwable)object;
                ResultPair resultPair = this.holder;
                resultPair.getClass();
                RoutingKey routingKey = this.entry;
                // Marks the entry with state 2 before it is put back into the cache.
                routingKey.state = 2;
                ChatMessageStore store = (ChatMessageStore)((PendingResults)resultPair.target).dispatcher.get();
                FormatContext cache = store.messagesStore;
                Map byId = (Map)cache.parent;
                EntityId primaryId = routingKey.primaryId;
                // Only an entry that replaced an existing one triggers a refresh
                if ((RoutingKey)((Map)byId.get(primaryId)).put(routingKey.resolveId(2), routingKey) != null) {
                    cache.publish(primaryId);
                    store.onMessageReceived(routingKey);
                }
                return;
            }
        }
    }
}
