/*
 * Carries an optional profile EntityId and a list of RecentPlace entries as message 313. Nothing
 * is required, so isInitialized is always true. writeTo writes the profile as nested field 2 and
 * each place as its own field 3 entry; mergeField rebuilds the list one entry at a time in arrival
 * order. appendFields prints both through a LocationFilter.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class PassengerRecentPlaces
implements Message2 {
    public EntityId profileId;
    /**
     * Null until the first field 3 arrives; an empty list writes nothing, so it reads back as
     * null.
     */
    public ArrayList<RecentPlace> places;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 313;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(PassengerRecentPlaces.class)) {
            // Other expectedClass values throw; this class is cleared so the fields are written.
            throw new RuntimeException(PassengerRecentPlaces.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 313);
        if (expectedClass != null && expectedClass.equals(PassengerRecentPlaces.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.profileId != null) {
            writer.writeMessage(2, withType, withType ? EntityId.class : null, (Message2)this.profileId);
        }
        if (this.places != null) {
            // For example, three places produce three field 3 entries, in list order.
            for (RecentPlace recentPlace : this.places) {
                writer.writeMessage(3, withType, withType ? RecentPlace.class : null, (Message2)recentPlace);
            }
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: {
                this.profileId = (EntityId)reader.readMessage(extensionRegistry);
                break;
            }
            case 3: {
                // Created lazily, so a message without places keeps the list null.
                if (this.places == null) {
                    this.places = new ArrayList<>();
                }
                // Appends rather than replaces: two field 3 entries give a list of two, in the
                // order read.
                this.places.add((RecentPlace)reader.readMessage(extensionRegistry));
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
        textBuilder.append("PassengerRecentPlaces{");
        // An enabled filter mode shows only PassengerRecentPlaces{..}.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendMessageField(2, "profileId", this.profileId);
        locationFilter.appendMessageListField(3, "places", this.places);
        textBuilder.append("}");
    }
}
