/*
 * Tests map entries against a chat id. matchType chooses how the entry's value is unwrapped to an
 * endpointLog, which is then compared by equals.
 */
package app.tasks;

import java.util.Map;
import java.util.function.Predicate;

import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.request.PairedStringRequest;
import wrapper.WrappedValue;
import services.ServiceWrapper;
import configs.ConfigWrapper;
import searches.SearchWrapper;

public final class ChatKeyPredicate implements Predicate {
    public final EntityId chatId;
    /**
     * Any value outside 0 to 4 takes the default SearchWrapper branch. A value of the wrong
     * wrapper type fails with ClassCastException.
     */
    public final int matchType;

    public ChatKeyPredicate(EntityId chatId, int matchType) {
        this.matchType = matchType;
        this.chatId = chatId;
    }

    @Override
    public final boolean test(Object entry) {
        int type = this.matchType;
        Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) entry;
        switch (type) {
            case 0:
                // Types 0 and 1 reach the EndpointManager through a value field, while types 2, 3
                // and the default go through an endpoint field.
                return ((EntityId) ((EndpointManager) ((WrappedValue) mapEntry.getValue()).value).endpointLog).equals(this.chatId);
            case 1:
                return ((EntityId) ((EndpointManager) ((PairedStringRequest) mapEntry.getValue()).value).endpointLog).equals(this.chatId);
            case 2:
                return ((EntityId) ((ServiceWrapper) mapEntry.getValue()).endpoint.endpointLog).equals(this.chatId);
            case 3:
                return ((EntityId) ((ConfigWrapper) mapEntry.getValue()).endpoint.endpointLog).equals(this.chatId);
            case 4:
                // Drop the chat from the nested map; the entry goes once nothing is left
                Map innerMap = (Map) mapEntry.getValue();
                innerMap.remove(this.chatId);
                // Unlike the other types, this one mutates the inner map. A map holding only this
                // chat gives true, and one that still holds other chats gives false.
                return innerMap.isEmpty();
            default:
                return ((EntityId) ((SearchWrapper) mapEntry.getValue()).endpoint.endpointLog).equals(this.chatId);
        }
    }
}
