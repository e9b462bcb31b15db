/*
 * Response message, type id 168, holding a required success flag on field 1 and an optional reason
 * enum on field 2. writeTo checks the class filter, writes the header, then writes success
 * (throwing if it is null) and the reason's code. readField decodes the same ids, and
 * isInitialized checks the one required field.
 */
package app.messages;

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
import java.io.IOException;

public final class DeleteProfileResponse implements Message2 {
    public Boolean success;
    public OrderBlockReason reason;

    @Override
    public final boolean isInitialized() {
        // Only success is required; reason may stay null.
        return success != null;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DeleteProfileResponse{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // The trailing asterisk marks the field that isInitialized requires.
        locationFilter.appendObjectField("success*", 1, success);
        locationFilter.appendObjectField("reason", 2, reason);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 168;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if(cls != null && !cls.equals(DeleteProfileResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DeleteProfileResponse.class), " does not extends ", String.valueOf(cls)));
        }

        messageWriter.writeHeader(1, 168);

        if(cls != null && cls.equals(DeleteProfileResponse.class))
            cls = null;

        if(cls != null)
            return;

        Boolean success = this.success;

        // Because the header is written first, a null success throws MissingFieldException after
        // the header is already on the writer; isInitialized reports the same condition and can be
        // checked before writing.
        if(success == null) {
            throw new MissingFieldException("DeleteProfileResponse", "success");
        }

        messageWriter.writeBool(1, success);

        OrderBlockReason reason = this.reason;

        if(reason != null) {
            // The enum is written by its code field, and readField maps that number back to a
            // constant.
            messageWriter.writeEnum(2, reason.code);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws ParseException {
        switch(id) {
            case 1: {
                success = reader.readBool();
                return true;
            }
            case 2: {
                // Unknown enum values are read as null.
                int value = reader.readEnum();
                // Wire value 1 becomes HAS_ACTIVE_ORDERS and 2 becomes HAS_WALLET_DEBT; a value of
                // 3, for example, sets reason to null, which writeTo then omits.
                reason = value != 1 ? value != 2 ? null : OrderBlockReason.HAS_WALLET_DEBT : OrderBlockReason.HAS_ACTIVE_ORDERS;
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
