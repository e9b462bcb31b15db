/*
 * Extends BaseResponse with the order id and error code returned when an operator creates an
 * order, under wire type id 991. writeTo emits the type id and delegates to writeFields.
 * writeFields first lets BaseResponse write its own fields, then adds orderId as field 3 and error
 * as field 4 when they are set. mergeField handles fields 3 and 4 and passes every other number to
 * BaseResponse. Both added fields are optional.
 */
package app.api2;

import java.io.IOException;

import app.wire.MessageReader;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.BaseResponse;
import app.messages.EntityId;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class CreateOrderOperatorResponse extends BaseResponse {
    public CreateOrderOperatorError error;
    public EntityId orderId;

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        TextBuilder textBuilder2 = textBuilder;
        ModeSource cls2 = mode;
        textBuilder2.append("CreateOrderOperatorResponse{");
        if (cls2.isEnabled()) {
            textBuilder2.append("..}");
            return;
        }
        super.appendFieldsTo(textBuilder2, cls2);
        LocationFilter printer = FieldPrinterFactory.create(textBuilder2, ", ", textBuilder2, cls2);
        printer.printMessage(3, "orderId", this.orderId);
        printer.printValue("error", 4, this.error);
        textBuilder2.append("}");
    }

    @Override
    public final int getId() {
        return 991;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(CreateOrderOperatorResponse.class)) {
            messageWriter.writeTypeId(1, 991);
            writeFields(messageWriter, z, cls);
            return;
        }
        // Other target classes are left to BaseResponse to accept or reject.
        super.writeTo(messageWriter, z, cls);
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean z, Class cls) throws IOException {
        // When the target is this class, it becomes null so that the BaseResponse part and this
        // class's own fields are both written. For any other class, the target goes up unchanged
        // and the own fields below are skipped.
        Class cls2 = (cls == null || !cls.equals(CreateOrderOperatorResponse.class)) ? cls : null;
        super.writeFields(writer, z, cls2);
        if (cls2 == null) {
            if (this.orderId != null) {
                writer.writeMessage(3, z, z ? EntityId.class : null, this.orderId);
            }
            if (this.error != null) {
                // Only the enum's numeric code is written; mergeField maps it back through
                // fromCode.
                writer.writeEnum(4, this.error.code);
            }
        }
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        if (i == 3) {
            this.orderId = (EntityId) messageReader.readMessage(extensionRegistry);
        } else if (i == 4) {
            // CreateOrderOperatorError.fromCode converts the code, and what it returns for an
            // unknown code is decided there.
            this.error = CreateOrderOperatorError.fromCode(messageReader.readInt());
        } else {
            return super.mergeField(messageReader, extensionRegistry, i);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
