package app.sendqueue;

import java.util.function.UnaryOperator;

/**
 * Applies a requested state to the send queue's state. DISCONNECTED and WAITING_ACK requests are
 * taken as they are; a request to process (IDLE or SENDING) starts sending, unless the queue is
 * waiting for acks of the messages in flight, which keeps it waiting.
 */
public final class StateSetter implements UnaryOperator {
    public final CancelActionFactory requested;

    public StateSetter(CancelActionFactory requested) {
        this.requested = requested;
    }

    @Override
    public Object apply(Object current) {
        switch (requested) {
            case DISCONNECTED:
            case WAITING_ACK:
                return requested;
            default:
                return current == CancelActionFactory.WAITING_ACK ? current : CancelActionFactory.SENDING;
        }
    }
}
