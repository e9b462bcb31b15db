package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;

/**
 * Payment request data (id 2087) sent as the JSON of a payment request: one field, value, the card
 * or gateway token the payment is made with (none for a card paid without its CVV, as the checkout sends it).
 */
public final class RequestPayload implements Message2 {
    public String value;

    @Override // app.proto.Message2
    public final int getId() {
        return 2087;
    }

    @Override // app.proto.Message2
    public final void writeTo(MessageWriter out, boolean explicitValues, Class toClass) throws IOException {
        if (toClass != null && !toClass.equals(RequestPayload.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RequestPayload.class), " does not extends ", String.valueOf(toClass)));
        }
        out.writeInt(1, 2087);
        if (toClass != null && toClass.equals(RequestPayload.class)) {
            toClass = null;
        }
        if (toClass == null) {
            String str = this.value;
            if (str != null) {
                out.writeString(2, str);
            }
        }
    }

    @Override // app.proto.Message2
    public final void appendTo(TextBuilder out, ModeSource mode) {
        out.append("RequestPayload{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        new LocationFilter(3, out, mode).appendStringField(2, "value", this.value);
        out.append("}");
    }

    @Override // app.proto.Message2
    public final boolean mergeFrom(MessageReader in, ExtensionRegistry extensionRegistry, int messageId) throws IOException {
        // Only field 2 is recognised. Every other id returns false, so the caller handles it.
        if (messageId != 2) {
            return false;
        }
        this.value = in.readString();
        return true;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }
}
