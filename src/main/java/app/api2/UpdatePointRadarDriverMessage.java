/*
 * Carries a list of obsolete driver EntityIds and a list of DriverInfo entries as message 317.
 * Neither is required, so isInitialized is always true. writeTo writes each id as a separate field
 * 2 entry and each DriverInfo as a field 3 entry, and mergeField rebuilds both lists one entry at
 * a time, creating each on first use. appendFields prints the lists through a LocationFilter.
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

public final class UpdatePointRadarDriverMessage
implements Message2 {
    /**
     * Null until a field 2 entry is read; an empty list writes nothing and so reads back as null.
     */
    public ArrayList<EntityId> obsoleteDriverIds;
    public ArrayList<DriverInfo> driverInfos;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 317;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // Other expectedClass values throw; this class is cleared so the lists are written.
        if (expectedClass != null && !expectedClass.equals(UpdatePointRadarDriverMessage.class)) {
            throw new RuntimeException(UpdatePointRadarDriverMessage.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 317);
        if (expectedClass != null && expectedClass.equals(UpdatePointRadarDriverMessage.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        // Ids are written before driver infos; with withType true, each carries EntityId.class as
        // its expected class.
        if (this.obsoleteDriverIds != null) {
            for (EntityId entityId : this.obsoleteDriverIds) {
                writer.writeMessage(2, withType, withType ? EntityId.class : null, (Message2)entityId);
            }
        }
        if (this.driverInfos != null) {
            for (DriverInfo driverInfo : this.driverInfos) {
                // For example, two infos produce two field 3 entries, which read back as a list of
                // two in the same order.
                writer.writeMessage(3, withType, withType ? DriverInfo.class : null, (Message2)driverInfo);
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
                if (this.obsoleteDriverIds == null) {
                    this.obsoleteDriverIds = new ArrayList<>();
                }
                // Appends one id per field 2 entry, keeping arrival order.
                this.obsoleteDriverIds.add((EntityId)reader.readMessage(extensionRegistry));
                break;
            }
            case 3: {
                if (this.driverInfos == null) {
                    this.driverInfos = new ArrayList<>();
                }
                this.driverInfos.add((DriverInfo)reader.readMessage(extensionRegistry));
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
        textBuilder.append("UpdatePointRadarDriverMessage{");
        // An enabled filter mode prints only UpdatePointRadarDriverMessage{..}.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendMessageListField(2, "obsoleteDriverIds", this.obsoleteDriverIds);
        locationFilter.appendMessageListField(3, "driverInfos", this.driverInfos);
        textBuilder.append("}");
    }
}
