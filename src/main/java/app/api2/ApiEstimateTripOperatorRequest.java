/*
 * Carries a trip-estimate request as wire message 1233, keeping its data in public fields that
 * every method reads and writes directly. writeTo checks the target class, writes the header and
 * then each set field under its own field number. mergeFrom stores the value for one field number
 * per call. isInitialized reports whether the two fields that writeTo insists on are present.
 * appendFields and toString render the same fields as text, in the same order writeTo uses.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApiEstimateTripOperatorRequest implements Message2 {

    /**
     * Repeated field 1. It keeps the ApiGeoWaypoint elements in the order they were read or added,
     * and it is null until the first element arrives.
     */
    public ArrayList waypoints;
    public Long pickupTime;
    /**
     * Repeated enum field 3. It holds PaymentMethod2 values, and writeTo skips any null entries in
     * the list.
     */
    public ArrayList paymentMethodTypes;
    public Long timezoneOffset;
    public CarClass vehicleType;
    public TariffType tariffType;
    public SpecialTripPrice specialTripPrice;
    public SpecialTripDiscount specialTripDiscount;
    public EntityId orderId;

    /**
     * This id must stay equal to the number passed to writeHeader in writeTo, so change both
     * together.
     */
    @Override public final int getId() {
        return 1233;
    }

    /**
     * A non-null clazz other than this class throws a RuntimeException before anything is written.
     * withClass decides whether nested messages are given their expected class or null.
     */
    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(ApiEstimateTripOperatorRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiEstimateTripOperatorRequest.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 1233);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(ApiEstimateTripOperatorRequest.class)) || clazz == null) {

            // Each list element becomes one field-1 message, in list order, so three waypoints
            // give three field-1 entries. An empty list writes nothing, the same as a null list.
            if (waypoints != null) {
                ArrayList arrayList = waypoints;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    output.writeMessage(1, withClass, withClass ? ApiGeoWaypoint.class : null, (ApiGeoWaypoint) arrayList.get(i));
                }
            }

            // pickupTime is required. If it is null, the header and any waypoints are already in
            // the output when MissingFieldException is thrown.
            if (pickupTime != null) {
                output.writeLong(2, pickupTime);
            } else {
                throw new MissingFieldException("ApiEstimateTripOperatorRequest", "pickupTime");
            }

            if (paymentMethodTypes != null) {
                ArrayList arrayList = paymentMethodTypes;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PaymentMethod2 paymentMethod2 = (PaymentMethod2) arrayList.get(i);
                    // Null entries are dropped. A list of three values with one null writes two
                    // field-3 codes, and reading them back gives a two-element list.
                    if (paymentMethod2 != null) {
                        output.writeEnum(3, paymentMethod2.code);
                    }
                }
            }

            // timezoneOffset is the second required field. If it is null, fields 1 to 3 may
            // already have been written before the exception is thrown.
            if (timezoneOffset != null) {
                output.writeLong(4, timezoneOffset);
            } else {
                throw new MissingFieldException("ApiEstimateTripOperatorRequest", "timezoneOffset");
            }

            // Optional enums go out as their numeric code and are left out entirely when null.
            if (vehicleType != null) {
                output.writeEnum(5, vehicleType.code);
            }

            if (tariffType != null) {
                output.writeEnum(6, tariffType.code);
            }

            if (specialTripPrice != null) {
                // The nested message gets its own class as target only when withClass is true.
                // Otherwise it gets null, which the writeTo methods of these messages accept as no
                // restriction.
                output.writeMessage(7, withClass, withClass ? SpecialTripPrice.class : null, specialTripPrice);
            }

            if (specialTripDiscount != null) {
                output.writeMessage(8, withClass, withClass ? SpecialTripDiscount.class : null, specialTripDiscount);
            }

            if (orderId != null) {
                output.writeMessage(9, withClass, withClass ? EntityId.class : null, orderId);
            }
        }
    }

    /**
     * A trailing * on a field name marks the fields that writeTo requires. When
     * modeSource.isEnabled() is true, the fields are not listed and the text is just
     * ApiEstimateTripOperatorRequest{..}.
     */
    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("ApiEstimateTripOperatorRequest{");

        if (!modeSource.isEnabled()) {
            // Each field is handed over with its field number, in the same order as in writeTo.
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendMessageListField(1, "waypoints", this.waypoints);
            locationFilter.appendObjectField("pickupTime*", 2, this.pickupTime);
            locationFilter.appendListField(3, "paymentMethodTypes", this.paymentMethodTypes);
            locationFilter.appendObjectField("timezoneOffset*", 4, this.timezoneOffset);
            locationFilter.appendObjectField("vehicleType", 5, this.vehicleType);
            locationFilter.appendObjectField("tariffType", 6, this.tariffType);
            locationFilter.appendMessageField(7, "specialTripPrice", this.specialTripPrice);
            locationFilter.appendMessageField(8, "specialTripDiscount", this.specialTripDiscount);
            locationFilter.appendMessageField(9, "orderId", this.orderId);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Stores the value for the given field number and returns true for numbers 1 to 9. For any
     * other number it returns false and changes nothing. Repeated fields append a value, while
     * single fields overwrite, so a second field-2 value replaces the first.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws ParseException {

        switch (field) {
            case 1: {
                // The list is created on the first element, so a field that is never seen stays
                // null instead of becoming an empty list.
                if (waypoints == null) {
                    waypoints = new ArrayList();
                }
                waypoints.add((ApiGeoWaypoint) input.readMessage(extensionRegistry));
                return true;
            }
            case 2: {
                pickupTime = input.readLong();
                return true;
            }
            case 3: {
                if (paymentMethodTypes == null) {
                    paymentMethodTypes = new ArrayList();
                }
                paymentMethodTypes.add(PaymentMethod2.fromCode(input.readInt()));
                return true;
            }
            case 4: {
                timezoneOffset = input.readLong();
                return true;
            }
            case 5: {
                vehicleType = CarClass.fromCode(input.readInt());
                return true;
            }
            // The code is decoded inline: 1 gives PRECISE, 2 gives HOURLY, and any other code,
            // such as 3, stores null. A null stored this way clears any tariffType set earlier.
            case 6: {
                TariffType tariffType;
                int tmpInt = input.readInt();

                switch (tmpInt) {
                    case 1:
                        tariffType = TariffType.PRECISE;
                        break;
                    case 2:
                        tariffType = TariffType.HOURLY;
                        break;
                    default:
                        tariffType = null;
                        break;
                }
                this.tariffType = tariffType;
                return true;
            }
            case 7: {
                this.specialTripPrice = (SpecialTripPrice) input.readMessage(extensionRegistry);
                return true;
            }
            case 8: {
                specialTripDiscount = (SpecialTripDiscount) input.readMessage(extensionRegistry);
                return true;
            }
            case 9: {
                orderId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Returns true only when both required fields are set, which are the same two whose absence
     * makes writeTo throw. Optional fields and lists play no part.
     */
    @Override public final boolean isInitialized() {
        return (this.pickupTime != null) && (this.timezoneOffset != null);
    }

    /**
     * Renders with ModeSource.MODE_PRIMARY, so the text depends on what that mode's isEnabled and
     * flags return.
     */
    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
