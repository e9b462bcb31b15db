/*
 * Payment request with no fields of its own, identified by type id 1952. Serialization and text
 * output come from AbstractPaymentRequest, with this class's type id and name added.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.io.MessageWriter;
import java.io.IOException;

public final class RahalPaymentRequestData extends AbstractPaymentRequest {
    @Override
    public final void writeFields(MessageWriter output, boolean cache, Class base) throws IOException {
        boolean extend = base != null && base.equals(RahalPaymentRequestData.class);
        // With base equal to this class, the parent receives null and writes all of its fields.
        super.writeFields(output, cache, extend ? null : base);
    }

    @Override
    public final int getId() {
        return 1952;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(RahalPaymentRequestData.class)) {
            // Any other non-null base is handed to the parent's writeTo, which decides what is
            // written.
            super.writeTo(output, cache, base);
            return;
        }
        output.writeTypeId(1, 1952);
        this.writeFields(output, cache, base);
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("RahalPaymentRequestData{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, mode);
        out.append(", ");
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) {
        // No tag belongs to this class, so every id returns false.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return (true);
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
