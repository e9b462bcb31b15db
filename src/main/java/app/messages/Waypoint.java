/*
 * Describes a route point under wire id 26: a required LocationType at field 2, and an optional
 * address, displayName, location and passengerDisplayName at fields 3 to 6. writeTo throws
 * MissingFieldException when type is null, the same condition isInitialized reports, and
 * mergeField turns wire numbers 1 to 4 back into LocationType constants. Title, distance and
 * driver live only in memory: no method here writes, reads, prints or copies them.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import java.io.IOException;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

public final class Waypoint implements Message2 {
    public Address address;
    /** The title a search result waypoint shows (its region's name); not sent on the wire. */
    public String title;
    /** The distance to a search result waypoint, as its address gave it; not sent on the wire. */
    public float distance;
    public String displayName;
    public String passengerDisplayName;
    /**
     * The one required field; without it writeTo throws and isInitialized is false.
     */
    public LocationType type;
    public Location2 location;

    public Waypoint() {
    }

    /**
     * Sets just the required type, which is enough for writeTo to succeed.
     */
    public Waypoint(LocationType type) {
        this.type = type;
    }

    @Override
    public final int getId() {
        return 26;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean nested, Class cls) throws IOException {
        if (cls != null && !cls.equals(Waypoint.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Waypoint.class), " does not extends ", String.valueOf(cls)));
        }
        // The id goes out before the type check, so a Waypoint without a type throws after field 1
        // is already in the writer.
        writer.writeInt32(1, 26);
        Class locationClass = null;
        // After the check above, cls can only be null or Waypoint.class, and both become null, so
        // the field block runs on every call that gets this far.
        if (cls == null || cls.equals(Waypoint.class)) {
            cls = null;
        }
        if (cls == null) {
            if (this.type != null) {
                writer.writeEnum(2, this.type.value);
                if (this.address != null) {
                    writer.writeMessage(3, nested, nested ? Address.class : null, this.address);
                }
                if (this.displayName != null) {
                    writer.writeString(4, this.displayName);
                }
                if (this.location != null) {
                    // As with the address, the nested flag decides whether Location2.class or null
                    // is passed as the element class.
                    if (nested) {
                        locationClass = Location2.class;
                    }
                    writer.writeMessage(5, nested, locationClass, this.location);
                }
                if (this.passengerDisplayName != null) {
                    writer.writeString(6, this.passengerDisplayName);
                    return;
                }
                return;
            }
            // Reached only when type is null; none of fields 3 to 6 has been written by then.
            throw new MissingFieldException("Waypoint", "type");
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterMode) {
        textBuilder.append("Waypoint{");
        if (filterMode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter fieldFilter = new LocationFilter(3, textBuilder, filterMode);
        fieldFilter.appendObjectField("type*", 2, this.type);
        fieldFilter.appendMessageField(3, "address", this.address);
        fieldFilter.appendStringField(4, "displayName", this.displayName);
        fieldFilter.appendMessageField(5, "location", this.location);
        fieldFilter.appendStringField(6, "passengerDisplayName", this.passengerDisplayName);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        switch (i) {
            case 2:
                // For example, 3 gives ADDRESS_POINT and 4 gives OBSOLETE_TEXT_POINT; any other
                // number, such as 0 or 5, leaves null. That null also overwrites a type read
                // earlier and makes isInitialized false.
                int readInt32 = reader.readInt32();
                LocationType locationType = null;
                if (readInt32 != 1) {
                    if (readInt32 != 2) {
                        if (readInt32 != 3) {
                            if (readInt32 == 4) {
                                locationType = LocationType.OBSOLETE_TEXT_POINT;
                            }
                        } else {
                            locationType = LocationType.ADDRESS_POINT;
                        }
                    } else {
                        locationType = LocationType.POINT_ON_MAP;
                    }
                } else {
                    locationType = LocationType.LOCATION;
                }
                this.type = locationType;
                return true;
            case 3:
                // A repeated field replaces the earlier value rather than merging with it.
                this.address = (Address) reader.readMessage(extensionRegistry);
                return true;
            case 4:
                this.displayName = reader.readString();
                return true;
            case 5:
                this.location = (Location2) reader.readMessage(extensionRegistry);
                return true;
            case 6:
                this.passengerDisplayName = reader.readString();
                return true;
            // False tells the caller this message has no such field number.
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.type != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /**
     * Address and location go through their own copy methods, while type and the strings are
     * assigned directly. Title, distance and driver are not carried over, so on the copy they stay
     * null, zero and null.
     */
    public final Waypoint copy() {
        Waypoint waypoint = new Waypoint();
        waypoint.type = this.type;
        if (this.address != null) {
            waypoint.address = this.address.copy();
        }
        waypoint.displayName = this.displayName;
        if (this.location != null) {
            waypoint.location = this.location.copy();
        }
        waypoint.passengerDisplayName = this.passengerDisplayName;
        return waypoint;
    }

    /** The driver who serves this point, where the trip screen hands one along (not on the wire). */
    public app.api2.Driver driver;

    /** The driver (driver), as the trip screen reads it; null when none is set. */
    public app.api2.Driver driver() {
        // Returns the field as is; it is null unless set directly, and copy() does not pass it on.
        return driver;
    }
}
