package app.sendqueue;

import java.util.function.UnaryOperator;

/**
 * Moves a sending queue on at the end of a step, picked by index: 0 (the in-flight limit is
 * reached) to WAITING_ACK, 1 (nothing more to send, or a delivery failed) to IDLE. A queue that
 * isn't SENDING keeps its state.
 */
public final class StateByIndex implements UnaryOperator {
    public final int index;

    public StateByIndex(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object current) {
        if (current != CancelActionFactory.SENDING) {
            return current;
        }
        return index == 0 ? CancelActionFactory.WAITING_ACK : CancelActionFactory.IDLE;
    }
}
