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
 * Wire message 1210 as this app meets it: the app reads none of its fields (the reader skips
 * them) and writes only its type id. It is an event of the app's message stream (the message handler
 * AppComponents kind 5 puts it there), which the state tracker (app.document.StateTracker) follows.
 */
public final class Type6Message implements Message2, MessageEvent {

    @Override
    public int getId() {
        return 1210;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(Type6Message.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Type6Message.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 1210);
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
        builder.append(mode.isCollapsed() ? "Type6Message{..}" : "Type6Message{}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
