package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Message 1473, the base of the payment requests of each payment provider. It has no fields of its
 * own; a subclass writes its id, then the base's fields (none), then its own.
 */
public class AbstractPaymentRequest implements Message2 {

    public AbstractPaymentRequest() {
    }

    @Override
    public int getId() {
        return 1473;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.isAssignableFrom(getClass())) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // Written as the base type: the base id and no fields.
        writer.writeTypeId(1, 1473);
        writeFields(writer, typed, AbstractPaymentRequest.class);
    }

    /** The base has no fields to write. */
    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** Prints the base's fields; a subclass prints its own name and braces around this. */
    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        if (getClass() != AbstractPaymentRequest.class) {
            return;
        }
        builder.append("AbstractPaymentRequest{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
