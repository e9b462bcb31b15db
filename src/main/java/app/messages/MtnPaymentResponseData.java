/*
 * Payment response that adds one optional string, paymentInstruction, to AbstractPaymentResponse,
 * with type id 1486. writeTo adds the type id. writeFields writes the parent's fields before tag
 * 2. readField fills tag 2 only.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.io.MessageWriter;
import java.io.IOException;

public final class MtnPaymentResponseData extends AbstractPaymentResponse {
    public String paymentInstruction;

    @Override
    public final void writeFields(MessageWriter output, boolean cache, Class base) throws IOException {
        // Passing null up when base is this class makes the parent write every field it owns.
        boolean extend = base != null && base.equals(MtnPaymentResponseData.class);
        super.writeFields(output, cache, extend ? null : base);
        if (extend || base == null) {
            // Field 'paymentInstruction'.
            String st1 = this.paymentInstruction;
            // A null instruction is left out, and readField then leaves the field null.
            if (st1 != null) {
                output.writeString(2, st1);
            }
        }
    }

    @Override
    public final int getId() {
        return 1486;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(MtnPaymentResponseData.class)) {
            // A base naming an ancestor is written entirely by the parent, without this class's
            // type id.
            super.writeTo(output, cache, base);
            return;
        }
        output.writeTypeId(1, 1486);
        this.writeFields(output, cache, base);
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("MtnPaymentResponseData{");
        // An enabled mode prints '..}' and skips the parent's fields and this class's field.
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, mode);
        FieldPrinterFactory.appendSeparator(out, ", ", out, mode)
                .appendString(2, "paymentInstruction", this.paymentInstruction);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        switch (id) {
            case 2: {
                this.paymentInstruction = input.readString();
                break;
            }
            default:
                // Every id other than 2 is reported as unknown by returning false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
