package app.messages;

import app.api2.Admin;
import app.wire.Message2;
import app.wire.MessageBuilder;

/** Maps a fixed index to a new empty message: index 27 is the admin profile (message 242), the one the registry keys here. */
public final class MessageFactory10 implements MessageBuilder {
    public final int type;

    public MessageFactory10(int type) {
        this.type = type;
    }

    @Override
    public final Message2 build() {
        if (this.type == 27) {
            return new Admin();
        }
        // The add-card settings of a gateway (message 1116) and their request (1114).
        if (this.type == 28) {
            return new app.api2.AddPaymentAccountInfo();
        }
        if (this.type == 29) {
            return new app.api2.AddPaymentAccountInfoRequest();
        }
        throw new IllegalStateException("No message class for factory index " + this.type);
    }
}
