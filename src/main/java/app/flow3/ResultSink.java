/*
 * Consumes events on behalf of PendingResults, reading and updating that object's shared fields.
 * Opcode 0 takes order chat messages and any other opcode takes Optional profile updates.
 */
package app.flow3;

import java.util.Optional;

import app.api2.OrderChatMessage;
import app.tasks.ChatMessageStore;
import app.checkout3.ActionConsumer;
import app.functional.ValueConsumer;
import payment2.RoutingKey;

public final class ResultSink implements ValueConsumer {
    public final PendingResults target;
    public final int opcode;
    public ResultSink(PendingResults target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public void accept(Object value) {
        switch(opcode) {
            case 0:
                OrderChatMessage message = (OrderChatMessage) value;
                // While ready is true the message is only queued in listeners. Otherwise it goes
                // to the dispatcher's store, keyed together with the current pendingRequest, which
                // may still be null.
                if (target.ready) {
                    target.listeners.add(message);
                } else {
                    ChatMessageStore destination = (ChatMessageStore) target.dispatcher.get();
                    RoutingKey routingKey = new RoutingKey(message, target.pendingRequest);
                    destination.onMessageReceived(routingKey);
                }
                break;
            default:
                Optional update = (Optional) value;
                ActionConsumer op = new ActionConsumer(target, 0x19);
                // An empty Optional does nothing; a present value is passed to an ActionConsumer
                // bound to the target.
                update.ifPresent(op);
                break;
        }
    }
}
