/*
 * Answers a customer's order confirmation as wire message 1508. It holds a required success flag
 * plus an optional order id, an error code and raw payment bytes. writeTo checks the target class,
 * writes the header and then fields 1 to 4. mergeFrom stores one field per call. isInitialized
 * checks the single field that writeTo requires.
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

public final class ConfirmOrderCustomerResponse implements Message2 {

    public Boolean success;
    public EntityId orderId;
    public ConfirmOrderError error;
    /**
     * Written and read as a raw byte array. The field holds a reference to the array, so changes
     * made to that array before writeTo appear in the output.
     */
    public byte[] paymentResponseData;

    @Override public final int getId() {
        return 1508;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(ConfirmOrderCustomerResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ConfirmOrderCustomerResponse.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 1508);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(ConfirmOrderCustomerResponse.class)) || clazz == null) {

            // success is the first and only required field. If it is null, just the header has
            // been written when MissingFieldException is thrown.
            if (success != null) {
                output.writeBool(1, success);
            } else {
                throw new MissingFieldException("ConfirmOrderCustomerResponse", "success");
            }

            if (orderId != null) {
                output.writeMessage(2, withClass, withClass ? EntityId.class : null, orderId);
            }

            if (error != null) {
                // The error goes out as its numeric code, and mergeFrom turns the code back into a
                // value with ConfirmOrderError.fromCode.
                output.writeEnum(3, error.code);
            }

            if (paymentResponseData != null) {
                // This call takes the bytes first and the field number second, unlike the other
                // write calls in these messages.
                output.writeBytes(paymentResponseData, 4);
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("ConfirmOrderCustomerResponse{");

        // A trailing * marks success as required. When modeSource.isEnabled() is true, only {..}
        // follows the class name.
        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendObjectField("success*", 1, this.success);
            locationFilter.appendMessageField(2, "orderId", this.orderId);
            locationFilter.appendObjectField("error", 3, this.error);
            locationFilter.appendObjectField("paymentResponseData", 4, this.paymentResponseData);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns false for any field number outside 1 to 4. A repeated field number overwrites the
     * earlier value.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws IOException {

        switch (field) {
            case 1: {
                this.success = input.readBool();
                return true;
            }
            case 2: {
                orderId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                error = ConfirmOrderError.fromCode(input.readInt());
                return true;
            }
            case 4: {
                paymentResponseData = input.readBytes();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only success decides the result. A response with success set and every other field null
     * counts as complete.
     */
    @Override public final boolean isInitialized() {
        return (this.success != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
