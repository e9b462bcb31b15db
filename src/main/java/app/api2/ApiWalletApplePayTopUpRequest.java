/*
 * Serializes, parses and prints an Apple Pay wallet top-up request, which adds a token-data
 * message (field 6) and a payment method id string (field 7) to the fields of WalletTopUpRequest.
 * writeTo writes the type id 1182 and calls writeFields, which writes the parent's fields first
 * and then these two. readField takes fields 6 and 7 and hands every other number to the parent.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.wire.MessageReader;
import java.io.IOException;

public final class ApiWalletApplePayTopUpRequest extends WalletTopUpRequest {
    public ApiApplePayTokenData applePayTokenData;
    public String paymentMethodId;

    @Override
    public final int getId() {
        return 1182;
    }

    @Override
    public final void writeFields(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Writing as this exact class is treated like writing with no class, so the own-field
        // block below runs. For any other requested class, the parent gets it unchanged and fields
        // 6 and 7 are skipped.
        if(messageClass != null && messageClass.equals(ApiWalletApplePayTopUpRequest.class)) {
            messageClass = null;
        }

        super.writeFields(out, writeClassIds, messageClass);
        if(messageClass == null) {
            if(applePayTokenData != null) {
                out.writeMessage(6, writeClassIds, writeClassIds ? ApiApplePayTokenData.class : null, applePayTokenData);
            }

            String methodId = paymentMethodId;
            if(methodId != null) {
                out.writeString(7, methodId);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Example: writeTo(out, false, null) writes 1182 under field 1, then the parent's fields,
        // then fields 6 and 7 if they are set. Any other class goes to the parent's writeTo
        // instead.
        if(messageClass == null || messageClass.equals(ApiWalletApplePayTopUpRequest.class)) {
            out.writeInt(1, 1182);
            this.writeFields(out, writeClassIds, messageClass);
        } else {
            super.writeTo(out, writeClassIds, messageClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ApiWalletApplePayTopUpRequest{");
        // When the mode is enabled, the body is replaced by "..", so no field values are printed.
        if(mode.isEnabled()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, mode);
            var printer = FieldPrinterFactory.createPrinter(builder, ", ", builder, mode);
            printer.appendMessageField(6, "applePayTokenData", applePayTokenData);
            printer.appendStringField(7, "paymentMethodId", paymentMethodId);
            builder.append("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch(field) {
            case 6:
                this.applePayTokenData = (ApiApplePayTokenData)reader.readMessage(registry);
                return true;
            case 7:
                this.paymentMethodId = reader.readString();
                return true;
            default:
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public final String toString() {
        TextBuilder _builder = new TextBuilder();
        this.appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }
}
