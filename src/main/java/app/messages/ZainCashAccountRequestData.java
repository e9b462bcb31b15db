/*
 * Account request message that declares no fields of its own. It only gives
 * PaymentAccountRequestData the type id 1716 and its own name in text output. writeTo writes the
 * type id and then calls writeFields, which passes straight to the parent. readField claims no
 * field numbers, and isInitialized always holds.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ZainCashAccountRequestData extends PaymentAccountRequestData {

    @Override
    public final void writeFields(MessageWriter writer, boolean includeFields, Class clazz) throws IOException {
        if (clazz != null && clazz.equals(ZainCashAccountRequestData.class)) {
            clazz = null;
        }
        // With no own fields, this call is the whole body of writeFields.
        super.writeFields(writer, includeFields, clazz);
    }

    @Override
    public final int getId() {
        return 1716;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean includeFieldNumbers, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(ZainCashAccountRequestData.class)) {
            writer.writeTypeId(1, 1716);
            writeFields(writer, includeFieldNumbers, clazz);
            return;
        }
        // Any class other than null or this one goes to the parent's writeTo unchanged.
        super.writeTo(writer, includeFieldNumbers, clazz);
    }

    @Override
    public final void appendTo(TextBuilder builder, ModeSource modeSource) {
        builder.append("ZainCashAccountRequestData{");
        if (modeSource.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.appendTo(builder, modeSource);
        // The separator is appended even though no field follows it, so the text ends in ", }".
        builder.append(", ");
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) {
        // Returns false for every field number, since this level declares none.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
