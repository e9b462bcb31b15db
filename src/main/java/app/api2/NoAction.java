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
import java.util.ArrayList;

/**
 * Wire message 1975, one page of the account's notification items; an empty page means there are
 * no more.
 */
public final class NoAction implements Message2 {
    public ArrayList items;

    @Override
    public final int getId() {
        return 1975;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(NoAction.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(NoAction.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1975);
        if (this.items != null) {
            for (Object item : this.items) {
                Message2 message = (Message2) item;
                writer.writeMessage(2, typed, typed ? message.getClass() : null, message);
            }
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(reader.readMessage(registry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("NoAction{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        new LocationFilter(3, builder, mode).appendMessageListField(2, "items", this.items);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
