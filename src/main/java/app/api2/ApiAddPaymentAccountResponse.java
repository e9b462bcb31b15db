package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

import java.io.IOException;

/**
 * Wire message 1106, the answer to ApiAddPaymentAccountRequest: the payment account the server
 * added (required).
 */
public final class ApiAddPaymentAccountResponse implements Message2 {
    public ApiPaymentAccount paymentAccount;

    @Override
    public final int getId() {
        return 1106;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ApiAddPaymentAccountResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiAddPaymentAccountResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1106);
        if (this.paymentAccount == null) {
            throw new MissingFieldException("ApiAddPaymentAccountResponse", "paymentAccount");
        }
        writer.writeMessage(2, typed, typed ? ApiPaymentAccount.class : null, this.paymentAccount);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        this.paymentAccount = (ApiPaymentAccount) reader.readMessage(registry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.paymentAccount != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ApiAddPaymentAccountResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "paymentAccount*", this.paymentAccount);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
