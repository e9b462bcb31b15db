package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire message 632: the drivers a driver search found (3, FoundDriver each) for the search it
 * answers (2, required).
 */
public final class FoundDriversMessage implements Message2 {
    public EntityId searchId;
    public List<FoundDriver> foundDrivers;

    @Override
    public final int getId() {
        return 632;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(FoundDriversMessage.class)) {
            throw new RuntimeException(FoundDriversMessage.class + " does not extends " + declared);
        }
        writer.writeInt(1, 632);
        if (this.searchId == null) {
            throw new MissingFieldException("FoundDriversMessage", "searchId");
        }
        writer.writeMessage(2, typed, typed ? EntityId.class : null, this.searchId);
        if (this.foundDrivers != null) {
            for (FoundDriver driver : this.foundDrivers) {
                writer.writeMessage(3, typed, typed ? FoundDriver.class : null, driver);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.searchId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                if (this.foundDrivers == null) {
                    this.foundDrivers = new ArrayList<>();
                }
                this.foundDrivers.add((FoundDriver) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.searchId != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("FoundDriversMessage{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, builder, mode);
        filter.appendMessageField(2, "searchId*", this.searchId);
        filter.appendMessageListField(3, "foundDrivers", this.foundDrivers);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
