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
            case 0:
                return new Geometry();
            case 1:
                return new ServiceRequest();
            case 2:
                return new ChangeSet();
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
            case 11:
                return new ProfileState();
            case 12:
                return new WalletStatus();
            case 13:
                return new WalletTopUpRequest();
            case 14:
                return new WalletTransactionsRequest();
            case 15:
                return new WorkingZone();
            default:
                // kinds 3-5 (ids 667, 668): app/messages/MessageRegistry.java; their message classes
                // are not in app.messages yet.
                throw new IllegalStateException("No message class for builder kind " + kind);
        }
    }
}
