package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

/**
 * Message 1495, the payment account data of a coupon account; it adds no fields to the account
 * response data.
 */
public final class Coupon extends PaymentAccountResponseData {
    @Override
    public final int getId() {
        return 1495;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean recursive, Class extendsClazz) throws IOException {
        if (extendsClazz != null && !extendsClazz.equals(Coupon.class)) {
            super.writeTo(output, recursive, extendsClazz);
            return;
        }
        output.writeInt32(1, 1495);
        writeFields(output, recursive, null);
    }

    @Override
    public final void appendTo(TextBuilder text, ModeSource configSource) {
        text.append("Coupon{");
        if (configSource.isEnabled()) {
            text.append("..}");
            return;
        }
        super.appendTo(text, configSource);
        text.append("}");
    }
}
