package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Wire message 234: a passenger found by a search, as its session (2, required); the passenger
 * twin of FoundDriver. The field number is chosen after FoundDriver, as no registry gives it.
 */
public final class FoundPassenger implements Message2 {
    public PassengerSession passengerSession;

    @Override
    public final int getId() {
        return 234;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(FoundPassenger.class)) {
            throw new RuntimeException(FoundPassenger.class + " does not extends " + declared);
        }
        writer.writeInt(1, 234);
        if (this.passengerSession == null) {
            throw new MissingFieldException("FoundPassenger", "passengerSession");
        }
        writer.writeMessage(2, typed, typed ? PassengerSession.class : null, this.passengerSession);
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field == 2) {
            this.passengerSession = (PassengerSession) reader.readMessage(registry);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return this.passengerSession != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("FoundPassenger{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, builder, mode);
        filter.appendMessageField(2, "passengerSession*", this.passengerSession);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
