package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;

/**
 * Message 1612, the payment data of a wallet top-up: the reference the user gave (optional, field
 * 2). It is sent as a top-up request's payload. (No caller gives its id or field number; they are
 * chosen here.)
 */
public final class TopUpDetails extends AbstractPaymentRequest {
    public String reference;

    @Override
    public int getId() {
        return 1612;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(TopUpDetails.class)) {
            super.writeTo(writer, typed, cls);
            return;
        }
        writer.writeTypeId(1, 1612);
        writeFields(writer, typed, cls);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        super.writeFields(writer, typed, cls);
        if (reference != null) {
            writer.writeString(2, reference);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field == 2) {
            reference = reader.readString();
            return true;
        }
        return super.readField(reader, registry, field);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("TopUpDetails{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("reference=").append(String.valueOf(reference));
        builder.append("}");
    }
}
