package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

/**
 * Request with no fields; on the wire it is only a header.
 */
public final class DeleteProfileRequest implements Message2 {
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DeleteProfileRequest{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 167;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // Only this class or null is accepted as a target, since there is no parent to delegate
        // to.
        if (cls != null && !cls.equals(DeleteProfileRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DeleteProfileRequest.class), " does not extends ", String.valueOf(cls)));
        }

        // The header is written before the trailing cls checks, which change nothing after it.
        messageWriter.writeHeader(1, 167);

        if (cls != null && cls.equals(DeleteProfileRequest.class))
            cls = null;

        // This message has no fields to write.
        if (cls != null)
            return;
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) {
        // No field id is recognised.
        return false;
    }

    @Override
    public final String toString() {
        // Built directly, without the mode check appendFieldsTo applies.
        StringBuilder stringBuilder = new StringBuilder().append("DeleteProfileRequest{").append("}");
        return stringBuilder.substring(0);
    }
}
