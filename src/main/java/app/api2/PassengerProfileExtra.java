/*
 * A passenger profile add-on with optional location, timing and limit settings and two repeated
 * lists, platform geo service request types and company documents. write skips fields at their
 * defaults and emits one tag per list element. readField rebuilds each list one element per tag
 * and creates it on first use. Three more fields, locationTime, preorderEnabled and
 * pickupTimeUpdates, live only on the object and take no part in write, readField or print.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Location2;
import app.messages.MapsRequestType;
import app.messages.ProfileDocument;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class PassengerProfileExtra implements Message2 {
    /**
     * @opt nullable
     */
    public Location2 lastLocation;

    public long debugLocationsUntil;

    /**
     * @opt repeated
     */
    public ArrayList<MapsRequestType> usePlatformGeoServices;

    public int autocompleteRequestMinLength;

    public long autocompleteRequestMinDelay;

    /**
     * @opt repeated
     */
    public ArrayList<ProfileDocument> companyDocuments;

    public int maxWaypointsCount;

    /**
     * Not on the wire (write and the field reader leave it alone): the time only newer locations
     * are posted after, as the session controller sets its location tracker from it; 0 posts all.
     */
    public long locationTime;
    /** Whether the passenger may book ahead (the order screen offers a pickup time); not on the wire. */
    public boolean preorderEnabled;
    /** Whether the order screen follows pickup time updates; not on the wire. */
    public boolean pickupTimeUpdates;

    @Override
    public final int getId() {
        return 307;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(PassengerProfileExtra.class))
            throw new RuntimeException(PassengerProfileExtra.class + " does not extends " + selectedClass);
        writer.writeInt(1, 307);
        if (selectedClass != null && selectedClass.equals(PassengerProfileExtra.class)) selectedClass = null;
        if (selectedClass == null) {
            // The location is sent as a nested message only when set.
            if (this.lastLocation != null)
                writer.writeMessage(3, writeHeader, (writeHeader) ? Location2.class : null, this.lastLocation);
            if (this.debugLocationsUntil != 0)
                writer.writeLong(4, this.debugLocationsUntil);
            {
                // Each non-null element is written as its own tag 6 carrying the element's value,
                // and null entries are dropped. Example: a list of A, null, B sends two tags and
                // reads back as the two-element list A, B.
                final ArrayList<MapsRequestType> items = this.usePlatformGeoServices;
                if (items != null) {
                    final int s = items.size();
                    for (int i = 0; i < s; i++)
                        if (items.get(i) != null)
                            writer.writeEnum(6, items.get(i).value);
                }
            }
            // Zero counts as unset, so it is not written and reads back as 0; the same holds for
            // tags 4, 8 and 10.
            if (this.autocompleteRequestMinLength != 0)
                writer.writeInt(7, this.autocompleteRequestMinLength);
            if (this.autocompleteRequestMinDelay != 0)
                writer.writeLong(8, this.autocompleteRequestMinDelay);
            {
                // Each document is written as its own nested message under tag 9, in list order.
                final ArrayList<ProfileDocument> items = this.companyDocuments;
                if (items != null) {
                    final int s = items.size();
                    for (int i = 0; i < s; i++)
                        writer.writeMessage(9, writeHeader, (writeHeader) ? ProfileDocument.class : null, items.get(i));
                }
            }
            if (this.maxWaypointsCount != 0)
                writer.writeInt(10, this.maxWaypointsCount);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("PassengerProfileExtra{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        // Only wire fields are printed, so the three object-only fields never appear in the text.
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendMessageField(3, "lastLocation", this.lastLocation);
        stringFilter.appendObjectField("debugLocationsUntil", 4, this.debugLocationsUntil);
        // The repeated fields go through the list printers: enums through appendListField and
        // documents through appendMessageListField.
        stringFilter.appendListField(6, "usePlatformGeoServices", this.usePlatformGeoServices);
        stringFilter.appendObjectField("autocompleteRequestMinLength", 7, this.autocompleteRequestMinLength);
        stringFilter.appendObjectField("autocompleteRequestMinDelay", 8, this.autocompleteRequestMinDelay);
        stringFilter.appendMessageListField(9, "companyDocuments", this.companyDocuments);
        stringFilter.appendObjectField("maxWaypointsCount", 10, this.maxWaypointsCount);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 3:
                this.lastLocation = (Location2) m.readMessage(extensionRegistry);
                break;
            case 4:
                this.debugLocationsUntil = m.readLong();
                break;
            case 6: {
                // The list is created on the first tag 6, so a profile with no such tags keeps a
                // null list, and an empty list from the sender also reads back as null.
                if (this.usePlatformGeoServices == null) this.usePlatformGeoServices = new ArrayList<>();
                // Each tag adds one element, so repeated tags pile up in arrival order, and
                // reading into an already filled object appends to the existing list.
                this.usePlatformGeoServices.add(MapsRequestType.fromValue(m.readInt()));
                break;
            }
            case 7:
                this.autocompleteRequestMinLength = m.readInt();
                break;
            case 8:
                this.autocompleteRequestMinDelay = m.readLong();
                break;
            case 9: {
                if (this.companyDocuments == null) this.companyDocuments = new ArrayList<>();
                // This accumulates the same way as tag 6, and the cast throws ClassCastException
                // for a nested message of another type.
                this.companyDocuments.add((ProfileDocument) m.readMessage(extensionRegistry));
                break;
            }
            case 10:
                this.maxWaypointsCount = m.readInt();
                break;
            default:
                // Tags 1, 2 and 5 and any unlisted tag return false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // No field is required, which matches write never throwing MissingFieldException.
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }

    /** The passenger's last known location (lastLocation), under the name the session controller reads it by. */
    public final Location2 getDefaultLocation() {
        return lastLocation;
    }
}
