/*
 * Binds a required Passenger to an optional Location2 as message 233. writeTo writes the passenger
 * as nested field 3 and the location as field 4 when present, throwing MissingFieldException if
 * passenger is null; mergeField reads both back by number, and appendFields prints them with
 * passenger starred.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.Location2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class PassengerSession
implements Message2 {
    public Passenger passenger;
    public Location2 location;

    @Override
    public final boolean isInitialized() {
        // Only passenger is checked; location may be null.
        return this.passenger != null;
    }

    @Override
    public final int getId() {
        return 233;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A mismatched expectedClass throws before the id is written; a matching one is cleared.
        if (expectedClass != null && !expectedClass.equals(PassengerSession.class)) {
            throw new RuntimeException(PassengerSession.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 233);
        if (expectedClass != null && expectedClass.equals(PassengerSession.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.passenger == null) throw new MissingFieldException("PassengerSession", "passenger");
        // Fields are numbered 3 and 4, and mergeField returns false for every other number; with
        // withType true, Passenger.class is passed as the nested expected class, otherwise null.
        writer.writeMessage(3, withType, withType ? Passenger.class : null, (Message2)this.passenger);
        // A null location ends the write, and the reader then leaves it null.
        if (this.location == null) return;
        writer.writeMessage(4, withType, withType ? Location2.class : null, (Message2)this.location);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 3: {
                // Cast to Passenger; another message type in field 3 fails with
                // ClassCastException.
                this.passenger = (Passenger)reader.readMessage(extensionRegistry);
                break;
            }
            case 4: {
                this.location = (Location2)reader.readMessage(extensionRegistry);
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("PassengerSession{");
        if (filterModeSource.isEnabled()) {
            // An enabled filter mode prints only PassengerSession{..}.
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendMessageField(3, "passenger*", this.passenger);
        locationFilter.appendMessageField(4, "location", this.location);
        textBuilder.append("}");
    }
}
