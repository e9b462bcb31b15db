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
        throw new IllegalStateException("No message class for factory index " + this.type);
    }
}
