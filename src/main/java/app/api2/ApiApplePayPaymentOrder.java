/*
 * Serializes, parses and prints an Apple Pay payment order that adds nested token data (field 19)
 * and a client secret string (field 20) to the superclass order. writeTo tags it with type id
 * 1197, matching getId's 0x4AD, and writeFields appends the two own fields after the superclass
 * fields. readField claims fields 19 and 20 and hands every other number to the superclass, so
 * writing and reading use the same numbers.
 */
package app.api2;

import app.wire.MessageReader;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;

public final class ApiApplePayPaymentOrder extends ApiPaymentOrder {

    public ApiApplePayTokenData applePayTokenData;
    public String clientSecret;

    @Override
    public void writeFields(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        if (messageType == null || !messageType.equals(ApiApplePayPaymentOrder.class)) {
            actualType = messageType;
        } else {
            actualType = null;
        }
        super.writeFields(writer, inline, actualType);
        // Own fields are written only when no narrower type was requested (null or this class); a
        // request for another type stops after the superclass fields.
        if (actualType != null) {
            return;
        }
        ApiApplePayTokenData v = this.applePayTokenData;
        // Null fields are skipped rather than written, so after a read they stay null; the class
        // hint is passed only in inline mode.
        if (v != null) {
            writer.writeMessage(19, inline, inline ? ApiApplePayTokenData.class : null, v);
        }
        String secret = this.clientSecret;
        if (secret != null) {
            writer.writeString(20, secret);
        }
    }

    @Override
    public int getId() {
        return 0x4AD;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(ApiApplePayPaymentOrder.class)) {
            writer.writeTypeId(1, 1197);
            writeFields(writer, inline, messageType);
            return;
        }
        super.writeTo(writer, inline, messageType);
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("ApiApplePayPaymentOrder{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        super.appendFields(tb, mode);
        // The printer adds the two own fields after the superclass text, which is appended first.
        LocationFilter printer = FieldPrinterFactory.create(tb, ", ", tb, mode);
        printer.appendMessageField(19, "applePayTokenData", this.applePayTokenData);
        printer.appendStringField(20, "clientSecret", this.clientSecret);
        tb.appendText("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        if (fieldNumber != 19) {
            if (fieldNumber != 20) {
                return super.readField(reader, extensionRegistry, fieldNumber);
            }
            this.clientSecret = reader.readString();
            return true;
        }
        this.applePayTokenData = (ApiApplePayTokenData) reader.readMessage(extensionRegistry);
        return true;
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
