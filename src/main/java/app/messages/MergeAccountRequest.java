/*
 * Extends ChangeAccountIdentityRequest with an optional mergePassword under field 10. writeTo
 * writes type id 178 and then calls writeFields, where the superclass fields come before the
 * password; a different target class goes straight to super.writeTo. mergeFrom claims field 10 and
 * forwards every other number to the superclass.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.format.TextBuilder;
import java.io.IOException;

public final class MergeAccountRequest extends ChangeAccountIdentityRequest {
    public String mergePassword;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Only this class is cleared to null; the resulting value also decides what the superclass
        // writes.
        if (cls != null) {
            if (cls.equals(MergeAccountRequest.class)) {
                cls = null;
            }
        }
        super.writeFields(messageWriter, z, cls);
        if (cls == null) {
            String str = this.mergePassword;
            // Optional: a null password is skipped rather than rejected.
            if (str != null) {
                messageWriter.writeString(10, str);
            }
        }
    }

    @Override
    public final int getId() {
        return 178;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(MergeAccountRequest.class)) {
            super.writeTo(messageWriter, z, cls);
            return;
        }
        messageWriter.writeInt(1, 178);
        writeFields(messageWriter, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("MergeAccountRequest{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Superclass fields are printed first, then a separator and field 10.
        super.appendTo(textBuilder, modeSource);
        FieldPrinterFactory.appendSeparator(textBuilder, ", ", textBuilder, modeSource).appendStringField(10, "mergePassword", this.mergePassword);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        if (i != 10) {
            return super.mergeFrom(messageReader, extensionRegistry, i);
        }
        // A later field 10 replaces an earlier one.
        this.mergePassword = messageReader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
