package app.text;

import java.util.function.Supplier;

import app.localization.MessageSource;

/**
 * Supplies one text of the message source, picked by kind (0: the waiting text of the order
 * cancel screen's request, 1 and 4: the pending payment text of the payment sheet's and the trip
 * payment's request), read when the request queue asks for it.
 */
public final class MessageSupplier implements Supplier {
    public final MessageSource messages;
    public final int kind;

    public MessageSupplier(MessageSource messages, int kind) {
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return messages.waitingLabel();
            case 1:
            case 4:
                return messages.getPendingText();
            default:
                throw new IllegalStateException("MessageSupplier: unknown kind " + kind);
        }
    }
}
