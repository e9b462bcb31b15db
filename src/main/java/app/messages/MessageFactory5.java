package app.messages;

import app.wire.Message2;
import app.wire.MessageBuilder;

/**
 * Builds a new ZainCash wallet message from a fixed index chosen at construction (16 to 19, as
 * the extension registry registers them); each call returns a fresh instance.
 */
public final class MessageFactory5 implements MessageBuilder {
    public final int type;

    public MessageFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        switch (this.type) {
            case 16:
                return new ZainCashAccountRequestData();
            case 17:
                return new ZainCashAccountResponseData();
            case 18:
                return new ZainCashPaymentRequestData();
            case 19:
                return new ZainCashPaymentResponseData();
            default:
                throw new IllegalArgumentException("No message for factory index " + this.type);
        }
    }
}
