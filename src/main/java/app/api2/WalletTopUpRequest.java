package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message 1118, a request to top up a wallet: the wallet (field 2), the account the money comes
 * from (3), the amount as text (4) and the payment method's own data as a message's bytes (5).
 * The top-ups of each payment method extend it from field 6 on.
 */
public class WalletTopUpRequest implements Message2 {
    public EntityId walletId;
    public EntityId destinationId;
    public String amount;
    public byte[] payload;

    public WalletTopUpRequest() {
    }

    public WalletTopUpRequest(EntityId walletId, EntityId destinationId, String amount) {
        this.walletId = walletId;
        this.destinationId = destinationId;
        this.amount = amount;
    }

    /** A request with the other one's values. */
    public WalletTopUpRequest(WalletTopUpRequest other) {
        this(other.walletId, other.destinationId, other.amount);
        this.payload = other.payload;
    }

    @Override
    public int getId() {
        return 1118;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(WalletTopUpRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(messageClass)));
        }
        writer.writeTypeId(1, 1118);
        writeFields(writer, isRequest, null);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(WalletTopUpRequest.class)) {
            return;
        }
        if (walletId != null) {
            writer.writeMessage(2, isRequest, isRequest ? EntityId.class : null, walletId);
        }
        if (destinationId != null) {
            writer.writeMessage(3, isRequest, isRequest ? EntityId.class : null, destinationId);
        }
        if (amount != null) {
            writer.writeString(4, amount);
        }
        if (payload != null) {
            writer.writeBytes(payload, 5);
        }
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                walletId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                destinationId = (EntityId) reader.readMessage(registry);
                return true;
            case 4:
                amount = reader.readString();
                return true;
            case 5:
                payload = reader.readBytes();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
        builder.append("WalletTopUpRequest{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("walletId=").append(String.valueOf(walletId));
        builder.append(", destinationId=").append(String.valueOf(destinationId));
        builder.append(", amount=").append(String.valueOf(amount));
        builder.append(", payload=").append(payload == null ? "null" : payload.length + " bytes");
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
