/*
 * Wraps a list of fixed-price fare responses as message type 321, with every element sent as its
 * own field 2 entry. mergeField rebuilds the list one entry at a time. isInitialized is always
 * true because no field is required.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class FixedPriceFaresListResponse implements Message2 {
    @Override
    public final int getId() {
        return 321;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean base_encoded, Class class_val) throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !FixedPriceFaresListResponse.class.equals(class_val)) {
            // Rejects any target class other than null or this one, naming both in the message.
            throw new RuntimeException(TextFormatter.concat(String.valueOf(FixedPriceFaresListResponse.class),
                    " does not extends ", String.valueOf(class_val))
            );
        }
        writer.writeTypeId(1, getId());
        if (class_val != null && class_val.equals(FixedPriceFaresListResponse.class)) {
            class_val = null;
        }
        if (class_val == null) {
            // A null list and an empty list both write nothing after the type id. Each element
            // becomes one field 2 message, in list order.
            if (fixedPriceFaresResponses != null) {
                for (FixedPriceFaresResponse response : fixedPriceFaresResponses) {
                    writer.writeMessage(2, base_encoded, (base_encoded ? FixedPriceFaresResponse.class : null), response);
                }
            }

        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("FixedPriceFaresListResponse{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        var appender = new LocationFilter(3, builder, mode_src);
        // The label has no star because this message has no required field.
        appender.appendList(2, "fixedPriceFaresResponses", fixedPriceFaresResponses);
        builder.append("}");
    }

    public ArrayList<FixedPriceFaresResponse> fixedPriceFaresResponses;

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num) {
        if (field_num == 2) {
            // The list is created on the first field 2 seen, so a message with no entries leaves
            // it null rather than empty. Entries are appended in arrival order; for example, three
            // field 2 records give a list of size three.
            if (fixedPriceFaresResponses == null) {
                fixedPriceFaresResponses = new ArrayList<>();
            }
            fixedPriceFaresResponses.add((FixedPriceFaresResponse) reader.readMessage(extreg));
            return true;
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
