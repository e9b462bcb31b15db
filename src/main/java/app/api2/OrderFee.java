/*
 * Describes a fee applied to an order, sent as wire message 719. It has an optional source app
 * under field number 2, a required fixed cost under field number 3 and a required trip percentage
 * under field number 4. writeTo writes them in that order and throws on the first required field
 * that is null. mergeFrom decodes one field per call, mapping the source code to ClientAppType
 * inline. isInitialized checks the same two required fields.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class OrderFee implements Message2 {

    /**
     * This is optional, and writeTo skips it when it is null.
     */
    public ClientAppType orderSource;
    public Money fixedCost;
    /**
     * A boxed Double, so null means the value is missing and is not treated as zero.
     */
    public Double tripPercent;

    @Override public final int getId() {
        return 719;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(OrderFee.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderFee.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 719);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(OrderFee.class)) || clazz == null) {

            if (orderSource != null) {
                output.writeEnum(2, orderSource.code);
            }

            if (fixedCost != null) {
                // fixedCost is required. If it is null, the header and any orderSource code have
                // already been written when MissingFieldException is thrown.
                output.writeMessage(3, withClass, withClass ? Money.class : null, fixedCost);
            } else {
                throw new MissingFieldException("OrderFee", "fixedCost");
            }

            if (tripPercent != null) {
                // tripPercent is written as a double, and mergeFrom reads it back with readDouble.
                output.writeDouble(4, tripPercent);
            } else {
                throw new MissingFieldException("OrderFee", "tripPercent");
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("OrderFee{");

        // When modeSource.isEnabled() is true, only OrderFee{..} is produced. Otherwise the two
        // required fields carry a trailing *.
        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendObjectField("orderSource", 2, this.orderSource);
            locationFilter.appendMessageField(3, "fixedCost*", this.fixedCost);
            locationFilter.appendObjectField("tripPercent*", 4, this.tripPercent);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws ParseException {

        switch (field) {
            // Codes 1 to 6 map to the six ClientAppType values listed here. Any other code, such
            // as 7 or 0, stores null and so clears an orderSource set earlier.
            case 2: {
                ClientAppType clientAppType;
                int tmpInt = input.readInt();

                switch (tmpInt) {
                    case 1:
                        clientAppType = ClientAppType.PASSENGER_APP;
                        break;
                    case 2:
                        clientAppType = ClientAppType.DISPATCH_PANEL;
                        break;
                    case 3:
                        clientAppType = ClientAppType.OUT_API;
                        break;
                    case 4:
                        clientAppType = ClientAppType.BUTTON_APP;
                        break;
                    case 5:
                        clientAppType = ClientAppType.DRIVER_APP;
                        break;
                    case 6:
                        clientAppType = ClientAppType.DISPATCH_API;
                        break;
                    default:
                        clientAppType = null;
                        break;
                }
                orderSource = clientAppType;
                return true;
            }
            case 3: {
                fixedCost = (Money) input.readMessage(extensionRegistry);
                return true;
            }
            case 4: {
                tripPercent = input.readDouble();
                return true;
            }
            default: {
                // Field numbers outside 2 to 4 return false and store nothing.
                return false;
            }
        }
    }

    /**
     * Returns true only when fixedCost and tripPercent are both set. orderSource plays no part.
     */
    @Override public final boolean isInitialized() {
        return (fixedCost != null) && (tripPercent != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
