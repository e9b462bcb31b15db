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
 * Message 1474 with no fields: the base of the payment responses of each method (Mpesa, Mtn,
 * Pix, GoPay, ...). The subclasses extend it under several method names (writeFields or
 * writeFieldsTo, appendTo, appendFields or appendFieldsTo, readField or mergeFrom); each name here
 * passes on to the next one of its kind, so whichever a subclass overrides is reached, and the
 * base's own part of each is empty.
 */
public class AbstractPaymentResponse implements Message2 {
    public static final int TYPE_ID = 1474;

    public AbstractPaymentResponse() {
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        if (base != null && !base.equals(AbstractPaymentResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, TYPE_ID);
        writeFields(writer, typed, base);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        writeFieldsTo(writer, typed, base);
    }

    /** The base has no fields, so nothing is written at this level. */
    public void writeFieldsTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return mergeFrom(reader, registry, field);
    }

    /** No field belongs to the base: every field is left to the subclass or skipped. */
    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        appendFields(builder, mode);
    }

    @Override
    public void appendFields(TextBuilder builder, ModeSource mode) {
        if (getClass() == AbstractPaymentResponse.class) {
            builder.append(mode.isEnabled() ? "AbstractPaymentResponse{..}" : "AbstractPaymentResponse{}");
            return;
        }
        appendFieldsTo(builder, mode);
    }

    /** The base has no fields to print. */
    @Override
    public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
