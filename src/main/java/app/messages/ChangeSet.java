// Written from its callers (MessageRegistry's message set, ResponseFactory): wire message 50, known by id only.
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
 * Wire message 50 as this app meets it: the app reads none of its fields (the reader skips
 * them) and writes only its type id.
 */
public final class ChangeSet implements Message2 {

    @Override
    public int getId() {
        return 50;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(ChangeSet.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ChangeSet.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 50);
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append(mode.isCollapsed() ? "ChangeSet{..}" : "ChangeSet{}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
