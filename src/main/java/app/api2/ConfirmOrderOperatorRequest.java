/*
 * Asks an operator to confirm an order, sent as wire message 1673. It carries three nested
 * messages: the order id, a confirmation id and secondary operator order details. All three are
 * required by both writeTo and isInitialized. mergeFrom fills one of them per call, and
 * appendFields marks each name with * to show it is required.
 */
package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ConfirmOrderOperatorRequest implements Message2 {

    /**
     * Field 1. It is required, as are confirmationId (field 2) and secondaryOperatorOrderDetails
     * (field 3).
     */
    public EntityId orderId;
    public EntityId confirmationId;
    public OperatorOrderDetails secondaryOperatorOrderDetails;

    @Override public final int getId() {
        return 1673;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(ConfirmOrderOperatorRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ConfirmOrderOperatorRequest.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 1673);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(ConfirmOrderOperatorRequest.class)) || clazz == null) {

            if (orderId != null) {
                output.writeMessage(1, withClass, withClass ? EntityId.class : null, orderId);
            } else {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "orderId");
            }

            if (confirmationId != null) {
                output.writeMessage(2, withClass, withClass ? EntityId.class : null, confirmationId);
            } else {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "confirmationId");
            }

            if (secondaryOperatorOrderDetails != null) {
                output.writeMessage(3, withClass, withClass ? OperatorOrderDetails.class : null, secondaryOperatorOrderDetails);
            } else {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "secondaryOperatorOrderDetails");
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("ConfirmOrderOperatorRequest{");

        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendMessageField(1, "orderId*", this.orderId);
            locationFilter.appendMessageField(2, "confirmationId*", this.confirmationId);
            locationFilter.appendMessageField(3, "secondaryOperatorOrderDetails*", this.secondaryOperatorOrderDetails);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns true for field numbers 1 to 3 and false for any other number, with nothing stored in
     * that case. A repeated field number replaces the earlier message.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) {

        switch (field) {
            case 1: {
                orderId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 2: {
                confirmationId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                secondaryOperatorOrderDetails = (OperatorOrderDetails) input.readMessage(extensionRegistry);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Returns true only when all three fields are non-null, which are exactly the cases in which
     * writeTo completes without throwing.
     */
    @Override public final boolean isInitialized() {
        return (orderId != null) && (confirmationId != null) && (secondaryOperatorOrderDetails != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
