// Written from its callers: the element message of TimestampResponse.timestamps (wire id 51, builder kind 6 in MessageRegistry).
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
 * Message with wire id 51, listed by TimestampResponse: one server time (field 2) for the local time
 * asked, with its zone's UTC offset in milliseconds (field 3), which TariffTransform reads.
 */
public final class Timestamp implements Message2 {
    public long timestamp;
    public long offset;

    public Timestamp() {
    }

    @Override
    public final int getId() {
        return 51;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean nested, Class cls) throws IOException {
        if (cls != null && !cls.equals(Timestamp.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Timestamp.class), " does not extends ", String.valueOf(cls)));
        }
        messageWriter.writeInt32(1, 51);
        messageWriter.writeInt64(2, timestamp);
        messageWriter.writeInt64(3, offset);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource metadataMode) {
        textBuilder.append("Timestamp{");
        if (metadataMode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        textBuilder.append("timestamp=" + timestamp + ", offset=" + offset + "}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        if (fieldNumber == 2) {
            timestamp = messageReader.readInt64();
        } else if (fieldNumber == 3) {
            offset = messageReader.readInt64();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
