package app.messages;

import app.wire.Message2;
import app.wire.MessageBuilder;

/**
 * Builds a new, empty message of the type its kind names (kinds follow the message classes'
 * alphabetical order, as in the other message factories); each call returns a fresh instance.
 */
public final class ResponseFactory implements MessageBuilder {
    public final int kind;

    public ResponseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Message2 build() {
        switch (kind) {
            case 6:
                return new Timestamp();
            case 7:
                return new TimestampResponse();
            case 8:
                return new TopUpRequest();
            case 9:
                return new UpdatePushTokenRequest();
            case 10:
                return new User();
            case 13:
                return new WalletTopUpRequest();
            case 14:
                return new WalletTransactionsRequest();
            case 15:
                return new WorkingZone();
            default:
                // kinds 0-5, 11, 12 (ids 764, 166, 50, 667, 668, 0, 976): app/messages/MessageRegistry.java;
                // their message classes are not in app.messages yet (12 sorts as WalletStatus).
                throw new IllegalStateException("No message class for builder kind " + kind);
        }
    }
}
