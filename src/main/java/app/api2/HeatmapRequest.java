/*
 * Carries a company id, a timestamp and a resolution as message 903. companyId and timestamp are
 * required, and resolution is optional. writeTo writes companyId as nested field 2, timestamp as
 * field 3 and resolution as field 4 unless it is zero; mergeField reads the same numbers back, and
 * appendFields prints them, starring the required two.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class HeatmapRequest
implements Message2 {
    public EntityId companyId;
    /**
     * Boxed so that absence is null: isInitialized and writeTo treat null as missing, while 0 is a
     * valid value that is written.
     */
    public Long timestamp;
    /**
     * Primitive and optional: 0 is never written, so a resolution of 0 and an absent one read back
     * alike.
     */
    public int resolution;

    @Override
    public final boolean isInitialized() {
        return this.companyId != null && this.timestamp != null;
    }

    @Override
    public final int getId() {
        return 903;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A foreign expectedClass throws before output; this class is cleared so the fields are
        // written.
        if (expectedClass != null && !expectedClass.equals(HeatmapRequest.class)) {
            throw new RuntimeException(HeatmapRequest.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 903);
        if (expectedClass != null && expectedClass.equals(HeatmapRequest.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.companyId == null) throw new MissingFieldException("HeatmapRequest", "companyId");
        // When withType is true, the nested id is written with EntityId.class as its expected
        // class, otherwise with null.
        writer.writeMessage(2, withType, withType ? EntityId.class : null, (Message2)this.companyId);
        if (this.timestamp == null) throw new MissingFieldException("HeatmapRequest", "timestamp");
        // Auto-unboxes the Long; the null check just above keeps this from throwing
        // NullPointerException.
        writer.writeLong(3, this.timestamp);
        if (this.resolution == 0) return;
        writer.writeInt(4, this.resolution);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: {
                this.companyId = (EntityId)reader.readMessage(extensionRegistry);
                break;
            }
            case 3: {
                this.timestamp = reader.readLong();
                break;
            }
            case 4: {
                this.resolution = reader.readInt();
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
        textBuilder.append("HeatmapRequest{");
        // An enabled filter mode prints HeatmapRequest{..} and hides every field.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendMessageField(2, "companyId*", this.companyId);
        locationFilter.appendObjectField("timestamp*", 3, this.timestamp);
        locationFilter.appendObjectField("resolution", 4, this.resolution);
        textBuilder.append("}");
    }
}
