/*
 * Serializes and prints an Apple Pay payment account that adds no fields of its own, so both
 * output paths defer to the superclass. writeTo tags the message with type id 1179, the decimal
 * form of getId's 0x49B, when asked for this exact type or none. appendFields wraps the superclass
 * text in this class's name.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiApplePayAccount extends ApiPaymentAccount {

    @Override
    public void writeFields(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        // Naming this class itself counts as no restriction: null is passed so the superclass
        // writes all of its fields, while any other requested type is forwarded unchanged.
        if (messageType != null && messageType.equals(ApiApplePayAccount.class)) {
            actualType = null;
        } else {
            actualType = messageType;
        }
        super.writeFields(writer, inline, actualType);
    }

    @Override
    public int getId() {
        return 0x49B;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(ApiApplePayAccount.class)) {
            writer.writeTypeId(1, 1179);
            writeFields(writer, inline, messageType);
            return;
        }
        super.writeTo(writer, inline, messageType);
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("ApiApplePayAccount{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        super.appendFields(tb, mode);
        tb.appendText(", ");
        tb.appendText("}");
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
