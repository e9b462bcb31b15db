/*
 * Carries a customer order's route as a list of waypoints, plus a pickup time and a time-zone
 * offset, none of them required. writeTo emits type id 1504, then one nested message per waypoint
 * under number 1, then the two longs only when nonzero. mergeField appends waypoints one at a time
 * and overwrites the longs. Since nothing is required, hasType is always true.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.io.MessageWriter;
import app.messages.Waypoint;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PrimaryCustomerOrderDetails implements Message2 {

    /**
     * Raw list; every element must be a Waypoint, or writeTo fails on the cast.
     */
    public List waypoints;
    public long pickupTime;
    public long timezoneOffset;

    @Override
    public final int getId() {
        return 1504;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null
                && !expectedClass.equals(PrimaryCustomerOrderDetails.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(PrimaryCustomerOrderDetails.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1504);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(PrimaryCustomerOrderDetails.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        if (waypoints != null) {
            // Each element becomes its own field-1 message, so three waypoints yield three
            // entries, written in list order.
            for (Object value : waypoints) {
                Waypoint item = (Waypoint) value;
                writer.writeMessage(1, isTopLevel, isTopLevel ? Waypoint.class : null, item);
            }
        }

        // Zero is treated as "not set": a pickup time or offset of 0 is omitted and reads back as
        // the default 0.
        if (pickupTime != 0) {
            writer.writeInt64(2, pickupTime);
        }

        if (timezoneOffset != 0) {
            writer.writeInt64(3, timezoneOffset);
        }
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("PrimaryCustomerOrderDetails{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        // The list is printed as a whole through appendMessageListField, while the longs are
        // passed to appendObjectField even when they are zero.
        locationFilter.appendMessageListField(1, "waypoints", waypoints);
        locationFilter.appendObjectField("pickupTime", 2, pickupTime);
        locationFilter.appendObjectField("timezoneOffset", 3, timezoneOffset);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws ParseException {
        switch (fieldNumber) {
            case 1:
                {
                    // The list is created lazily on the first waypoint, so it stays null when none
                    // arrive; repeated merges keep appending to it.
                    if (waypoints == null) {
                        waypoints = new ArrayList();
                    }
                    waypoints.add((Waypoint) reader.readMessage(registry));
                    return true;
                }
            case 2:
                {
                    pickupTime = reader.readInt64();
                    return true;
                }
            case 3:
                {
                    timezoneOffset = reader.readInt64();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
