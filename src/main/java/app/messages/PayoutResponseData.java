package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.io.MessageWriter;
import java.io.IOException;

/**
 * Message 1955 extends AbstractPaymentResponse with an optional paymentLink (2): the answer for a
 * top-up paid out through the payout provider.
 */
public final class PayoutResponseData extends AbstractPaymentResponse {
    public String paymentLink;

    @Override
    public final void writeFields(MessageWriter output, boolean cache, Class base) throws IOException {
        boolean extend = base != null && base.equals(PayoutResponseData.class);
        super.writeFields(output, cache, extend ? null : base);
        // paymentLink is written only when serializing as this class; an ancestor base limits the
        // output to that ancestor's fields.
        if (extend || base == null) {
            // Field 'paymentLink'.
            String st1 = this.paymentLink;
            if (st1 != null) {
                output.writeString(2, st1);
            }
        }
    }

    @Override
    public final int getId() {
        return 1955;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        // A foreign base hands the whole write to the parent, which then writes the parent's own
        // type id.
        if (base != null && ! base.equals(PayoutResponseData.class)) {
            super.writeTo(output, cache, base);
            return;
        }
        output.writeTypeId(1, 1955);
        this.writeFields(output, cache, base);
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("PayoutResponseData{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, mode);
        FieldPrinterFactory.appendSeparator(out, ", ", out, mode)
                .appendString(2, "paymentLink", this.paymentLink);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        switch (id) {
            case 2: {
                this.paymentLink = input.readString();
                break;
            }
            default:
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
