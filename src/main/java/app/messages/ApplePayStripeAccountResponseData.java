/*
 * Marks a payment account response with its own type id, 1656, and adds no fields of its own, so
 * writing, reading and text output take all their content from the parent class. writeTo emits the
 * header and then calls writeFieldsTo, which hands the parent whatever class filter remains.
 * appendFieldsTo wraps the parent's text in this type's name.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApplePayStripeAccountResponseData extends PaymentAccountResponseData {
    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // A filter naming this exact class means "write everything", so it is cleared to null
        // before the parent sees it.
        if(cls != null && cls.equals(ApplePayStripeAccountResponseData.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) {
        // No field ids belong to this type, so every id is reported as unhandled.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ApplePayStripeAccountResponseData{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1656;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // A filter naming a different class goes to the parent's writeTo, so this type's header
        // 1656 is not written here.
        if (cls != null && !cls.equals(ApplePayStripeAccountResponseData.class)) {
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        messageWriter.writeHeader(1, 1656);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
