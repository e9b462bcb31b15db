/*
 * Keeps per-chat message state. Three Preferences-backed stores (messages, external-to-internal
 * ids, read timestamps) are read through each FormatContext's parent map, alongside in-memory
 * message sets, latest timestamps and subjects. onMessageReceived is the entry point. It may
 * replace a stored message and record its external id, then updates the in-memory state and emits
 * the message. Last, it emits an unread flag unless the message is already read.
 */
package app.tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.messages.EntityId;
import app.messages.MessageKey;
import app.mapping.ValueMapper;
import app.ride.TripValueMapper;
import app.document.Preferences;
import app.trip.state.FormatContext;
import payment2.KeyData;
import payment2.RoutingKey;
import subjects.Subject;

public class ChatMessageStore {
    public final HashMap messagesByChat = new HashMap();
    public final HashMap lastTimestamps = new HashMap();
    public final HashMap newMessageSubjects = new HashMap();
    public final HashMap unreadSubjects = new HashMap();
    public final FormatContext messagesStore;
    public final FormatContext externalIdsStore;
    public final FormatContext readTimestampsStore;

    public ChatMessageStore(Preferences prefs) {
        this.messagesStore = new FormatContext(prefs, "chat_internal_messages_tag", new TripValueMapper(15), new TripValueMapper(16));
        this.externalIdsStore = new FormatContext(prefs, "chat_external_internal_ids_tag", new TripValueMapper(17), new TripValueMapper(18));
        this.readTimestampsStore = new FormatContext(prefs, "chat_read_messages_timestamps", new TripValueMapper(19), new TripValueMapper(20));
    }

    public final void onMessageReceived(RoutingKey key) {
        KeyData data = key.keyData;
        MessageKey ref = data.ref;
        EntityId chatId = key.primaryId;
        // Replace the stored message with the same label and remember its external id
        if (data.ref != null && key.mode == 2) {
            Map messages = (Map) ((Map) this.messagesStore.parent).get(chatId);
            if (messages != null) {
                Iterator it = messages.entrySet().iterator();
                while (it.hasNext()) {
                    Object obj = ((Map.Entry) it.next()).getValue();
                    if (((RoutingKey) obj).label.equals(key.label)) {
                        Object obj2 = obj;
                        RoutingKey routingKey = (RoutingKey) obj2;
                        removeMessage(routingKey);
                        storeExternalId(routingKey, ref);
                        break;
                    }
                }
            }
        }
        // Runs after the replacement above, so an id just stored for ref is copied into data.id in
        // this same call.
        Map externalIds = (Map) ((Map) this.externalIdsStore.parent).get(chatId);
        if (externalIds != null && ref != null) {
            Long timestamp = (Long) externalIds.get(ref);
            if (timestamp != null) {
                Long timestampMillis = timestamp;
                data.id = timestampMillis;
            }
        }
        TripValueMapper mapper = new TripValueMapper(21);
        ((Set) this.messagesByChat.computeIfAbsent(chatId, mapper)).add(key);
        Long timestamp = key.resolveId(1);
        Long currentTimestamp = (Long) this.lastTimestamps.computeIfAbsent(chatId, new ValueMapper(timestamp, 9));
        // Keeps the largest timestamp per chat: with 100 stored, 150 replaces it and 90 leaves it.
        if (currentTimestamp < timestamp) {
            this.lastTimestamps.put(chatId, timestamp);
        }
        TripValueMapper newMessageMapper = new TripValueMapper(14);
        Subject newMessageSubject = (Subject) this.newMessageSubjects.computeIfAbsent(chatId, newMessageMapper);
        newMessageSubject.onNext(key);
        Long readTimestamp = (Long) ((Map) this.readTimestampsStore.parent).get(chatId);
        if (readTimestamp != null) {
            Long readTs = readTimestamp;
            // A message at or before the read mark raises no unread flag. With the mark at 200, a
            // message at 200 stays silent and one at 201 emits true; with no mark, every message
            // emits.
            if (timestamp <= readTs) {
                return;
            }
        }
        TripValueMapper unreadMapper = new TripValueMapper(12);
        Subject unreadSubject = (Subject) this.unreadSubjects.computeIfAbsent(chatId, unreadMapper);
        unreadSubject.onNext(true);
    }

    public final void storeExternalId(RoutingKey key, MessageKey messageKey) {
        FormatContext ctx = this.externalIdsStore;
        Map map = (Map) ctx.parent;
        EntityId chatId = key.primaryId;
        TripValueMapper mapper = new TripValueMapper(13);
        Map chatExternalIds = (Map) map.computeIfAbsent(chatId, mapper);
        // Publishes only when ref is new for the chat. Overwriting an existing entry changes the
        // stored id without publishing.
        Object put = chatExternalIds.put(messageKey, key.resolveId(2));
        if (put == null) {
            ctx.publish(chatId);
        }
    }

    public final void removeMessage(RoutingKey key) {
        FormatContext ctx = this.messagesStore;
        Map map = (Map) ctx.parent;
        EntityId chatId = key.primaryId;
        // Expects the chat to already have a messages map, since the result is used without a null
        // check. Messages are keyed by resolveId(2).
        Map messages = (Map) map.get(chatId);
        Long id = key.resolveId(2);
        Object removed = messages.remove(id);
        // Identity check: the chat entry is dropped when emptied, and the change is published,
        // only when the removed value is this very key.
        if (removed == key) {
            if (messages.size() == 0) {
                ((Map) ctx.parent).remove(chatId);
            }
            ctx.publish(chatId);
        }
    }
}
