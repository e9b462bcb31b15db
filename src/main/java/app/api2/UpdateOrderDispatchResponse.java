/*
 * Serializes, parses and prints a dispatch-update response that adds a search id (field 10) and an
 * error enum (field 11) to BaseResponse. writeTo writes type id 505 and calls writeFields, which
 * writes the parent's fields first and then these two. readField takes fields 10 and 11 and passes
 * every other number to BaseResponse.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.BaseResponse;
import app.messages.EntityId;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.wire.MessageReader;
import java.io.IOException;

public final class UpdateOrderDispatchResponse extends BaseResponse {
    public EntityId searchId;
    public ErrorCode error;

    @Override
    public final int getId() {
        return 505;
    }

    @Override
    public final void writeFields(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Writing as this class counts as writing with no class, so the own fields below are
        // written. Any other class reaches the parent unchanged, and fields 10 and 11 are skipped.
        if(messageClass != null && messageClass.equals(UpdateOrderDispatchResponse.class)) {
            messageClass = null;
        }

        super.writeFields(out, writeClassIds, messageClass);
        if(messageClass == null) {
            if(searchId != null) {
                out.writeMessage(10, writeClassIds, writeClassIds ? EntityId.class : null, searchId);
            }

            if(error != null) {
                // The error is written as its integer code, and readField turns it back with
                // ErrorCode.fromCode.
                out.writeEnum(11, error.code);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Any other requested class is handed to BaseResponse.writeTo instead of writing id 505
        // here.
        if(messageClass == null || messageClass.equals(UpdateOrderDispatchResponse.class)) {
            out.writeInt(1, 505);
            this.writeFields(out, writeClassIds, messageClass);
        } else {
            super.writeTo(out, writeClassIds, messageClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("UpdateOrderDispatchResponse{");
        // In enabled mode only the name and ".." are printed, and the parent's fields are skipped
        // as well.
        if(mode.isEnabled()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, mode);
            var printer = FieldPrinterFactory.createPrinter(builder, ", ", builder, mode);
            printer.appendMessageField(10, "searchId", searchId);
            printer.appendObjectField("error", 11, error);
            builder.append("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch(field) {
            case 10:
                this.searchId = (EntityId)reader.readMessage(registry);
                return true;
            case 11:
                this.error = ErrorCode.fromCode(reader.readInt());
                return true;
            default:
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public final String toString() {
        TextBuilder _builder = new TextBuilder();
        this.appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }
}
