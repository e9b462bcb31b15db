/*
 * Marks a wallet top-up request as the Pix variant under type id 1196. It adds no fields of its
 * own and relies on WalletTopUpRequest for writing and printing.
 */
package app.api2;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApiWalletPixTopUpRequest extends WalletTopUpRequest {
    @Override
    public final void writeFields(MessageWriter writer, boolean z, Class cls) throws IOException {
        // A target that names this class is cleared to null, so the superclass writes its fields
        // as it would for the concrete type. Any other class is passed up unchanged.
        Class cls2 = (cls == null || !cls.equals(ApiWalletPixTopUpRequest.class)) ? cls : null;
        super.writeFields(writer, z, cls2);
    }

    @Override
    public final int getId() {
        return 1196;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiWalletPixTopUpRequest.class)) {
            writer.writeTypeId(1, 1196);
            writeFields(writer, z, cls);
            return;
        }
        // Classes other than this one are handed to the superclass, which decides whether to
        // accept them.
        super.writeTo(writer, z, cls);
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiWalletPixTopUpRequest{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFieldsTo(textBuilder, mode);
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
