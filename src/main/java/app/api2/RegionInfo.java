/*
 * Region settings sent as message 711: a zIndex, three optional geocoding strings, a required
 * Visibility destinationAddressMode and a required DistanceUnit measurement. Field numbers have
 * gaps (3, 6, 7, 8, 11, 12), and writeFields, mergeField and appendTo all use the same numbers.
 * The two enums are decoded differently: Visibility through an inline switch, DistanceUnit through
 * DistanceUnit.fromValue.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.messages.DistanceUnit;
import app.text.LocationFilter;
import java.io.IOException;

public final class RegionInfo implements Message2 {
    @Override
    public final int getId() {
        return 711;
    }

    /**
     * 0 is the unset value. It is not written, and after reading it cannot be told apart from a
     * missing field.
     */
    public long zIndex;
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    public Visibility destinationAddressMode;
    public DistanceUnit measurement;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(RegionInfo.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RegionInfo.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 711);
        if ((rootType != null && rootType.equals(RegionInfo.class) ? null : rootType) != null) {
            return;
        }
        // A zero zIndex is skipped. Any other value, negative values included, is written as field
        // 3.
        if (this.zIndex != 0) {
            writer.writeInt64(3, this.zIndex);
        }
        if (this.geocodeSource != null) {
            writer.writeString(6, this.geocodeSource);
        }
        if (this.geocodeLanguage != null) {
            writer.writeString(7, this.geocodeLanguage);
        }
        if (this.geocodeRegion != null) {
            writer.writeString(8, this.geocodeRegion);
        }
        // Both enums are required, and they are checked after the optional strings are written. A
        // missing one therefore throws with fields 1 to 8 already in writer.
        if (this.destinationAddressMode == null) {
            throw new MissingFieldException("RegionInfo", "destinationAddressMode");
        }
        writer.writeEnum(11, this.destinationAddressMode.code);
        if (this.measurement == null) {
            throw new MissingFieldException("RegionInfo", "measurement");
        }
        // DistanceUnit exposes its wire code as value, where Visibility uses code.
        writer.writeEnum(12, this.measurement.value);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("RegionInfo{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        // zIndex is boxed for printing and passed even when it is 0.
        visibilityFilter.appendObjectField("zIndex", 3, this.zIndex);
        visibilityFilter.appendBytesField(6, "geocodeSource", this.geocodeSource);
        visibilityFilter.appendBytesField(7, "geocodeLanguage", this.geocodeLanguage);
        visibilityFilter.appendBytesField(8, "geocodeRegion", this.geocodeRegion);
        visibilityFilter.appendObjectField("destinationAddressMode*", 11, this.destinationAddressMode);
        visibilityFilter.appendObjectField("measurement*", 12, this.measurement);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 3:
                this.zIndex = reader.readInt64();
                return true;
            case 6:
                this.geocodeSource = reader.readString();
                return true;
            case 7:
                this.geocodeLanguage = reader.readString();
                return true;
            case 8:
                this.geocodeRegion = reader.readString();
                return true;
            case 11:
                // Codes 1 to 3 map to HIDDEN, OPTIONAL and REQUIRED. Code 0 or any other code
                // clears the field, so isInitialized fails.
                switch (reader.readInt32()) {
                    case 1:
                        this.destinationAddressMode = Visibility.HIDDEN;
                        break;
                    case 2:
                        this.destinationAddressMode = Visibility.OPTIONAL;
                        break;
                    case 3:
                        this.destinationAddressMode = Visibility.REQUIRED;
                        break;
                    default:
                        this.destinationAddressMode = null;
                        break;
                }
                return true;
            case 12:
                // Decoding is left to fromValue. If it returns null for an unknown code,
                // isInitialized fails just as with the switch above.
                this.measurement = DistanceUnit.fromValue(reader.readInt32());
                return true;
            // Unlisted numbers, including 1, 2, 4, 5, 9 and 10, return false.
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // The optional strings and zIndex do not affect completeness.
        return this.destinationAddressMode != null && this.measurement != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /** The region's dropoff address mode (destinationAddressMode), under the name the order steps read. */
    public Visibility getVisibility() {
        return destinationAddressMode;
    }
}
