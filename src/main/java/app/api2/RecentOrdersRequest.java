package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

import java.io.IOException;

/**
 * Asks for a page of the passenger's recent orders. Its one required field, generation, is the
 * paging cursor: -1 asks for the newest page, a later value for the page after it.
 */
public final class RecentOrdersRequest implements Message2 {
    public Long generation;

    @Override
    public final int getId() {
        return 2088;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
        if (truncate != null && !truncate.equals(RecentOrdersRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RecentOrdersRequest.class), " does not extends ", String.valueOf(truncate)));
        }
        writer.writeInt(1, getId());
        if (generation == null) {
            throw new MissingFieldException("RecentOrdersRequest", "generation");
        }
        writer.writeLong(2, generation);
    }

    @Override
    public final void print(TextBuilder builder, ModeSource src) {
        builder.append("RecentOrdersRequest{");
        builder.append("generation*=");
        builder.append(String.valueOf(generation));
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) {
        if (tag != 2) {
            return false;
        }
        this.generation = reader.readLong();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return generation != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        print(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
