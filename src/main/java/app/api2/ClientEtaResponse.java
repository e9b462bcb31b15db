package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 919, the answer to ClientEtaRequest (917): the ETA (ClientEtaMessage, 918) for the
 * order details asked about, absent when no driver can be estimated.
 */
public final class ClientEtaResponse implements Message2 {
    public ClientEtaMessage eta;

    @Override
    public final int getId() {
        return 919;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ClientEtaResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ClientEtaResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 919);
        if (this.eta != null) {
            writer.writeMessage(2, typed, typed ? ClientEtaMessage.class : null, this.eta);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        this.eta = (ClientEtaMessage) reader.readMessage(registry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ClientEtaResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "eta", this.eta);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
