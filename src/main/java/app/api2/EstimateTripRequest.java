/*
 * Asks for a trip estimate as wire message 988. It carries the required order details under field
 * number 2 and an optional recalculation flag under field number 3. writeTo and mergeFrom handle
 * only these two numbers, and isInitialized checks the order details.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class EstimateTripRequest implements Message2 {

    /**
     * Field 2. It is required, and no field 1 exists in this message.
     */
    public OrderDetails orderDetails;
    /**
     * This is a primitive boolean, so it is false until it is set and can never be absent.
     */
    public boolean recalculateEstimations;

    @Override public final int getId() {
        return 988;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(EstimateTripRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(EstimateTripRequest.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 988);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(EstimateTripRequest.class)) || clazz == null) {

            if (orderDetails != null) {
                output.writeMessage(2, withClass, withClass ? OrderDetails.class : null, orderDetails);
            } else {
                throw new MissingFieldException("EstimateTripRequest", "orderDetails");
            }

            // Written only when true. On the wire, false looks the same as absent, and reading
            // such a stream leaves the default false.
            if (recalculateEstimations) {
                output.writeBool(3, recalculateEstimations);
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("EstimateTripRequest{");

        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendMessageField(2, "orderDetails*", orderDetails);
            locationFilter.appendObjectField("recalculateEstimations", 3, recalculateEstimations);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns false for any field number other than 2 and 3, including 1.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws ParseException {

        switch (field) {
            case 2: {
                this.orderDetails = (OrderDetails) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.recalculateEstimations = input.readBool();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * orderDetails is the only requirement, because recalculateEstimations always has a value.
     */
    @Override public final boolean isInitialized() {
        return (orderDetails != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
