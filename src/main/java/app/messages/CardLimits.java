package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 1478: a card's limits (MessageRegistry2 maps 1478 to it). No caller reads a field
 * of it, so it carries none: on reading, every field number is left to the reader (skipped).
 */
public final class CardLimits implements Message2 {

    @Override
    public final int getId() {
        return 1478;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(CardLimits.class)) {
            throw new RuntimeException(CardLimits.class + " does not extends " + declared);
        }
        writer.writeInt(1, 1478);
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("CardLimits{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
